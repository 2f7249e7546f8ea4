package semantics;

import androidx.compose.ui.semantics.SemanticsProperties;

/** SemanticsProperties keys: toggleState = ToggleableState, checked = Selected, marker = SelectableGroup (a Unit key). */
public final class SemanticsPropertyKeys {
    public static final SemanticsPropertyKey toggleState = new SemanticsPropertyKey(SemanticsProperties.INSTANCE.getToggleableState()),
            checked = new SemanticsPropertyKey(SemanticsProperties.INSTANCE.getSelected()),
            marker = new SemanticsPropertyKey(SemanticsProperties.INSTANCE.getSelectableGroup());
}
