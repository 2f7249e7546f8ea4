/*
 * Semantics callback that tags a scope with the marker key, storing Unit as its value. INSTANCE
 * lets callers share one object.
 */
package app.ui.toggle;

import base.Unit;

import functions.Action1;

import kotlin.reflect.KProperty;

import runtime.Lambda;

import semantics.SemanticsKt;
import semantics.SemanticsPropertyKey;
import semantics.SemanticsPropertyKeys;
import semantics.SemanticsScope;

public final class ToggleSemanticsLambda extends Lambda implements u6.Function1 {
    /**
     * Built with arity 1, which matches the single scope argument that invoke takes.
     */
    public static final ToggleSemanticsLambda INSTANCE = new ToggleSemanticsLambda(1);

    public ToggleSemanticsLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        SemanticsScope semanticsScope = (SemanticsScope) o;
        KProperty[] propertyMetadataArr = SemanticsKt.properties;
        SemanticsPropertyKey semanticsPropertyKey = SemanticsPropertyKeys.marker;
        kotlin.Unit unit = Unit.INSTANCE;
        // Only the presence of the key matters here, since Unit carries no data.
        semanticsScope.put(semanticsPropertyKey, unit);
        return unit;
    }
}
