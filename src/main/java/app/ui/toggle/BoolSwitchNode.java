/*
 * Toggleable node for a boolean switch. Its click action is built from onCheckedChange and the
 * checked value given to the constructor, and applySemantics reports the checked field as a toggle
 * state.
 */
package app.ui.toggle;

import clickable.ItemFields;
import clickable.ToggleableNode;

import functions.Action1;

import handlers.ToggleClickLambda;

import interaction.DerivedState;

import semantics.InteractionSource;
import semantics.SemanticsPropertyKey;
import semantics.SemanticsPropertyKeys;
import semantics.SemanticsScope;

import androidx.compose.ui.state.ToggleableState;

import app.contacts.SwitchTask;

public final class BoolSwitchNode extends ToggleableNode {
    public boolean checked;
    public Action1 onCheckedChange;
    public final SwitchTask semanticsAction;

    public BoolSwitchNode(boolean checked, DerivedState state, ItemFields itemFields, boolean enabled, InteractionSource interactionSource, Action1 onCheckedChange) {
        // The click lambda gets the checked value as passed here, so assigning the field later
        // does not change what it holds.
        super(state, itemFields, enabled, null, interactionSource, new ToggleClickLambda(2, onCheckedChange, checked));
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.semanticsAction = new SwitchTask(19, this);
    }

    @Override public final void applySemantics(SemanticsScope scope) {
        // True maps to On and false to Off, so this node never reports an indeterminate state.
        ToggleableState toggleableState = this.checked ? ToggleableState.On : ToggleableState.Off;
        SemanticsPropertyKey key = SemanticsPropertyKeys.toggleState;
        key.set(scope, toggleableState);
    }
}
