/*
 * Toggleable node that publishes its state field under the toggle-state semantics key, so the
 * holder can set any ToggleableState value.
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

import androidx.compose.ui.state.ToggleableState;

public final class SwitchStateNode extends ToggleableNode {
    /**
     * The constructor does not set this field, so it stays null until assigned, and applySemantics
     * then writes null.
     */
    public ToggleableState state;

    public SwitchStateNode(DerivedState state, ItemFields itemFields, boolean enabled, String label, InteractionSource interactionSource, Action0 streakTask) {
        super(state, itemFields, enabled, label, interactionSource, streakTask);
    }

    @Override public final void applySemantics(SemanticsScope scope) {
        ToggleableState toggleableState = this.state;
        SemanticsPropertyKey key = SemanticsPropertyKeys.toggleState;
        key.set(scope, toggleableState);
    }
}
