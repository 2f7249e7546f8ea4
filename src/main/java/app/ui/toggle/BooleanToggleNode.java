/*
 * Toggleable node that publishes its checked flag under the checked semantics key each time
 * semantics are applied.
 */
package app.ui.toggle;

import clickable.ItemFields;
import clickable.ToggleableNode;

import functions.Action0;

import interaction.DerivedState;

import semantics.InteractionSource;
import semantics.SemanticsPropertyKey;
import semantics.SemanticsPropertyKeys;
import semantics.SemanticsScope;

/**
 * Toggleable node that reports its state through a boolean semantics key.
 */
public final class BooleanToggleNode extends ToggleableNode {
    /**
     * The constructor does not set this field, so it reads false until it is assigned.
     */
    public boolean checked;

    public BooleanToggleNode(
        DerivedState interactionSource,
        ItemFields indication,
        boolean enabled,
        String value,
        InteractionSource accessibilityLabel,
        Action0 role) {
        super(interactionSource, indication, enabled, value, accessibilityLabel, role);
    }

    @Override public final void applySemantics(SemanticsScope scope) {
        // The field is read on every call, so a later assignment shows up on the next semantics
        // pass.
        boolean v = checked;
        SemanticsPropertyKey key = SemanticsPropertyKeys.checked;
        key.set(scope, v);
    }
}
