// animation-core's TwoWayConverter as SetCopier reads it: converter = convertToVector.
package app.contacts;

import kotlin.jvm.functions.Function1;

public class PlanKind {
    public final Function1 converter;

    public PlanKind(Function1 converter) {
        this.converter = converter;
    }
}
