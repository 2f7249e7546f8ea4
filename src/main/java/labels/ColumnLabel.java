package labels;

import kotlin.jvm.functions.Function1;

/** Shows a CSV column name in a message, in double quotes. */
public final class ColumnLabel implements Function1<Object, CharSequence> {
    private final int kind;

    public ColumnLabel(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object column) {
        return "\"" + column + "\"";
    }
}
