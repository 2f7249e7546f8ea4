package app.autofill2;

import kotlin.jvm.functions.Function1;

/**
 * An R8-merged function class of this package; kind 9 (HostFilter.siteDomain) steps a host to its parent domain:
 * "a.b.c" gives "b.c", a host without a dot ends the sequence (null).
 */
public final class AnimationRunner implements Function1<Object, Object> {
    public final int kind;

    public AnimationRunner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 9: {
                String host = (String) value;
                int dot = host.indexOf('.');
                return dot < 0 ? null : host.substring(dot + 1);
            }
            default:
                throw new IllegalStateException("AnimationRunner kind " + kind);
        }
    }
}
