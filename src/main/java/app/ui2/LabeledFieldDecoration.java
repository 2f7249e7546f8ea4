/*
 * Emits a column node that holds an optional label, followed by a box node that stacks a
 * placeholder under a caller-supplied inner field. invoke checks whether inner changed and may
 * skip the whole body. Otherwise it opens the column and sets its measure policy, locals, key hash
 * and modifier, then repeats those steps for the box. Each conditional piece sits in its own
 * replace group closed by end(false), so showing or hiding it only touches that group. The two
 * end(true) calls at the end close the box first and then the column, in reverse order of opening.
 */
package app.ui2;

import androidx.compose.foundation.layout.SizeKt;
import app.ui.PriviTraColors;
import app.ui.AppTheme;
import app.ui.UiComponents;
import base.Unit;
import checks.Intrinsics;
import functions.Action2;
import functions.Action3;
import helpers.ComposeHelpers;
import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import material.TextLabel;
import measure.MeasurePolicy;
import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import state.Composer;
import state.ComposerUtils;
import state.CompositionLocalMap;
import text.TextStyle;
import ui.Alignment;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;

/** Decoration around a text field: an optional label above it and a placeholder while the value is empty. */
public final class LabeledFieldDecoration implements Action3 {
    /**
     * Shown above the field only when it is non-null, and description is passed along with it.
     */
    public final String label;
    public final String description;
    /**
     * Passed as the first size argument to the box modifier call.
     */
    public final float minWidth;
    /**
     * When true, the box contents align bottom-start instead of center-start.
     */
    public final boolean alignBottom;
    /**
     * Only the emptiness of this value matters here, since it decides whether the placeholder
     * shows. It must be non-null, because length() is called on it.
     */
    public final String value;
    public final String placeholder;
    /**
     * The base style for the placeholder, with only its color overridden.
     */
    public final TextStyle textStyle;

    public LabeledFieldDecoration(String label, String description, float minWidth, boolean alignBottom, String value, String placeholder, TextStyle textStyle) {
        this.label = label;
        this.description = description;
        this.minWidth = minWidth;
        this.alignBottom = alignBottom;
        this.value = value;
        this.placeholder = placeholder;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Action2 inner = (Action2) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(inner, "inner");
        // If bits 1 and 2 of $changed (mask 6) are both clear, composer.changed(inner) adds 4 when
        // inner differs from last time and 2 when it matches. For example, $changed=0 with inner
        // unchanged gives $dirty=2.
        int $dirty = ($changed & 6) == 0 ? $changed | ($composer.changed(inner) ? 4 : 2) : $changed;
        // Skips only when the masked bits equal 18, meaning bit 0 is clear and bits 1 and 4 are
        // set. For example, $dirty=2 masks to 2 rather than 18, so the body is composed even if
        // the composer allows skipping.
        if (($dirty & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Column holding the optional label and the field box
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, $composer, 0);
            int columnKeyHash = $composer.compoundKeyHash;
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier columnModifier = ComposedModifiers.materialize(modifier, $composer);
            NodeFactory factory = ComposeUiNode.Constructor;
            // While inserting, this position is composed for the first time and needs a new node.
            // Otherwise the existing node is reused.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            ComposerUtils.set(columnPolicy, $composer, setMeasurePolicy);
            NodeSetter setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            ComposerUtils.set(columnLocals, $composer, setLocals);
            NodeSetter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            // The key hash is written only on insert or when the remembered value differs from the
            // current hash.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                ComposeHelpers.updateCompositeKeyHash(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeUiNode.SetModifier;
            ComposerUtils.set(columnModifier, $composer, setModifier);
            // This group wraps the optional label so that its presence or absence changes only
            // this group.
            $composer.startReplaceGroup(-1244483836);
            String label = this.label;
            if (label != null) {
                UiComponents.fieldLabel(label, description, $composer, 0, 0);
            }
            $composer.end(false);
            // Box holding the placeholder and the field itself
            Modifier boxModifier = androidx.compose.foundation.layout.c_2.n(modifier, minWidth, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignBottom ? Alignment.BottomStart : Alignment.CenterStart, false);
            int boxKeyHash = $composer.compoundKeyHash;
            CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifiers.materialize(boxModifier, $composer);
            $composer.startReusableNode();
            // Uses the same node factory and setters as the column.
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerUtils.set(boxPolicy, $composer, setMeasurePolicy);
            ComposerUtils.set(boxLocals, $composer, setLocals);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                ComposeHelpers.updateCompositeKeyHash(boxKeyHash, $composer, boxKeyHash, setKeyHash);
            }
            ComposerUtils.set(boxMaterialized, $composer, setModifier);
            $composer.startReplaceGroup(489498219);
            // The placeholder appears only while value is empty and a placeholder is set. For
            // example, value "" with placeholder "PIN" shows it, while value "1" shows nothing.
            if (value.length() == 0) {
                String placeholder = this.placeholder;
                if (placeholder != null) {
                    // The color comes from the theme's tertiary text color, read through the
                    // composition local.
                    long color = ((PriviTraColors) $composer.consume(AppTheme.colorProvider)).textTertiary;
                    // copy overrides only the color of textStyle for the placeholder text.
                    TextLabel.text(placeholder, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            TextStyle.copy(textStyle, color, 0L, null, null, 0L, 0L, null, null, 16777214), $composer, 0, 0, 65534);
                }
            }
            $composer.end(false);
            // Inner is composed after the placeholder, so it draws on top inside the box. It
            // receives only bits 1 to 3 of $dirty (mask 0xe), which describe inner itself.
            inner.invoke($composer, Integer.valueOf($dirty & 0xe));
            // Closes the box node and then the column node.
            $composer.end(true);
            $composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
