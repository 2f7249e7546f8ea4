/*
 * Composable list rows. LabeledChip and CheckboxWithLabel build the same node tree by hand: a
 * full-width row holding ChipIcon, then a weighted column with a title and an optional subtitle,
 * then a trailing element. FilterChip and LabeledText hand their work to VaultUtils.CheckableRow
 * and ActionButton. Each function opens a restart group and builds a changed mask from the
 * caller's bits and composer.changed calls. It skips when every argument reads same, and on exit
 * it stores an invalidator holding its arguments. Every startRestartGroup, startReplaceableGroup
 * and startNode must be matched, in reverse order, by its end call.
 */
package app.ui2;

import app.ui.ActionButton;
import app.ui.EffectAction;
import app.ui.IconHelpers;
import app.ui.SwitchWrapper;
import foundation.Arrangement;
import foundation.ColumnKt;
import foundation.ColumnMeasurePolicy;
import foundation.RowKt;
import foundation.RowMeasurePolicy;
import foundation.RowScopeInstance;
import functions.Action0;
import functions.Action1;
import functions.Action3;
import graphics.Color;
import graphics.ColorUtils;
import helpers.CompositeKeyHelper;
import app.icons.IconBuilder;
import jvm.Intrinsics;
import material.ColorScheme;
import material.LocalColorScheme;
import material.LocalTheme;
import material.SnackbarState;
import material.SwitchColors;
import material.TextLabel;
import modifier.Alignment;
import modifier.ComposedModifier;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.VerticalAlignment;
import node.ComposeUiNode;
import node.ComposeUiNodeSetters;
import node.NodeFactory;
import node.NodeUpdater;
import state.Composer;
import runtime.ComposerConstants;
import state.ComposerFunctions;
import state.CompositionContext;
import state.CompositionLocal;
import state.SnapshotObserver;
import semantics.Modifiers;
import semantics.Role;
import text.FontFamilyHolder;
import tokens.Elevation;
import app.vault.util.VaultUtils;
import vector.SettingsFlow;

public abstract class ChipsKt {
    /**
     * Height value passed, together with the full-width modifier, to the rows built in LabeledChip
     * and CheckboxWithLabel.
     */
    public static final float chipMinHeight = 56;

    /**
     * Draws settingsFlow with the theme contentColor as its color argument. A null icon draws
     * nothing. In i, slot 0 (bits 1 to 3) carries settingsFlow's changed state.
     */
    public static final void ChipIcon(final SettingsFlow settingsFlow, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(1787182326);
        // A zero value in bits 1 and 2 means the caller left slot 0 uncertain. In that case
        // changed() is asked, and 4 (different) or 2 (same) is recorded; otherwise the caller's
        // bits are kept as given.
        if ((i & 6) == 0) {
            i2 = (composer.changed(settingsFlow) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Skips when bit 1 is set (same, 2, or static, 6) and bit 0 is clear. A different value,
        // 4, always redraws.
        if ((i2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A null icon ends the restart group and returns at once, so endRestartGroup still
            // runs exactly once on this path. Its invalidator gets 0 as the last argument, where
            // the normal path below passes 1.
            if (settingsFlow == null) {
                SnapshotObserver scopeEndRestartGroup = composer.endRestartGroup();
                if (scopeEndRestartGroup != null) {
                    scopeEndRestartGroup.invalidator = new FavoriteIconLambda(settingsFlow, i, 0);
                }
                return;
            }
            long j = ((SnackbarState) composer.consume(LocalTheme.current)).contentColor;
            Modifier modifierSize = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.b_2.i(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 16, 0.0f, 11), 24);
            // i2 & 14 passes settingsFlow's own slot-0 bits through to the icon call. The 432 sets
            // both low bits of slots 1 and 2, marking those fixed arguments static.
            IconHelpers.Icon(settingsFlow, null, modifierSize, j, composer, i2 & 14 | 432, 0);
        }
        // Reached after either drawing or skipping. This keeps the restart group balanced.
        SnapshotObserver scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.invalidator = new FavoriteIconLambda(settingsFlow, i, 1);
        }
    }

    /**
     * A checkable row showing str with the checked state z. action0 is required and is checked for
     * null before the group opens.
     */
    public static final void FilterChip(String str, boolean z, Action0 action0, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(action0, "onClick");
        composer.startRestartGroup(-1375032428);
        // The caller's bits are not tested first here. The changed results for all three arguments
        // are ORed straight into i.
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changedBoolean(z) ? 32 : 16) | (composer.changedInstance(action0) ? 256 : 128);
        // 147 is bit 0 plus the same bit of slots 0 to 2 (2, 16 and 128). Skipping needs all three
        // to read same and the force bit to be clear.
        if ((i2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 1022 keeps bits 1 to 9, the three argument slots, and drops bit 0 before the mask is
            // handed on.
            VaultUtils.CheckableRow(i2 & 1022, 24, null, str, composer, action0, z, false);
        }
        SnapshotObserver scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.invalidator = new SwitchWrapper(str, z, action0, i, 7);
        }
    }

    public static final void LabeledText(final String str, final c1.a_2 clickAction, Composer composer, final int i) {
        composer.startRestartGroup(1624228902);
        // Uses only the caller's mask and makes no changed() calls. 19 covers bit 0 and the same
        // bits of slots 0 and 1, so uncertain bits always lead to a full run.
        if ((i & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ActionButton.Label(str, null, composer, i & 14);
            ActionButton.Button(null, androidx.compose.foundation.layout.b_2.a(0.0f, 4, 1), clickAction, composer, 432, 1);
        }
        SnapshotObserver scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.invalidator = new EffectAction(i, 11, str, clickAction);
        }
    }

    /**
     * Row with ChipIcon, the label str, an optional subtitle str2, and action3 as extra column
     * content. When action0 is set, the row is clickable and gets a trailing icon. In i2, bits 8,
     * 16 and 32 mean str2, j and action3 were omitted.
     */
    public static final void LabeledChip(String str, SettingsFlow settingsFlow, Action0 action0, String str2, long j, Action3 action3, Composer composer, final int i, final int i2) {
        int i3;
        Intrinsics.checkNotNullParameter(str, "label");
        composer.startRestartGroup(-1069943039);
        if ((i & 6) == 0) {
            i3 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(settingsFlow) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changedInstance(action0) ? 256 : 128;
        }
        // An omitted str2 has slot 3 marked static (3072), so it never blocks a skip. Its default
        // of null is applied only in the non-skipping branch below.
        int i4 = i2 & 8;
        String str3;
        if (i4 != 0) {
            i3 |= 3072;
            str3 = str2;
        } else if ((i & 3072) == 0) {
            str3 = str2;
            i3 |= composer.changed(str2) ? 2048 : 1024;
        } else {
            str3 = str2;
        }
        int i5 = i2 & 16;
        int i6;
        // j has no caller-bit test. Unless it is omitted (slot 4 set to static, 24576),
        // changedLong is always asked.
        if (i5 != 0) {
            i6 = i3 | 24576;
        } else {
            i6 = i3 | (composer.changedLong(j) ? 16384 : 8192);
        }
        int i7 = i2 & 32;
        Action3 action32;
        if (i7 != 0) {
            i6 |= 196608;
            action32 = action3;
        } else if ((196608 & i) == 0) {
            action32 = action3;
            i6 |= composer.changedInstance(action3) ? 131072 : 65536;
        } else {
            action32 = action3;
        }
        // 74899 is bit 0 plus the same bit of all six slots. The row is skipped only when every
        // slot reads same or static and the composer allows skipping.
        if ((i6 & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are filled in only here. On a skipped pass str3, j and action32 keep the
            // passed values, and those are what the invalidator receives.
            if (i4 != 0) {
                str3 = null;
            }
            if (i5 != 0) {
                j = Color.Unspecified;
            }
            if (i7 != 0) {
                action32 = RowLambdas.trailingLambda;
            }
            SnackbarState snackbarState = (SnackbarState) composer.consume(LocalTheme.current);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifierHeight = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f), chipMinHeight, 0.0f, 2);
            composer.startReplaceableGroup(1064991216);
            Modifier modifierClickable;
            // With action0 the row is made clickable. Without it, a semantics modifier carrying a
            // remembered SwitchFunction(12) is applied instead.
            if (action0 != null) {
                modifierClickable = androidx.compose.foundation.a_2.d(modifierHeight, false, null, null, action0, 7);
            } else {
                // The inner replaceable group gives the remembered slot a stable position. The
                // function object is created only while the slot holds ComposerConstants.empty, so
                // later passes reuse the same instance.
                composer.startReplaceableGroup(1064995116);
                Object objRemembered = composer.rememberedValue();
                if (objRemembered == ComposerConstants.empty) {
                    objRemembered = new SwitchFunction(12);
                    composer.updateRememberedValue(objRemembered);
                }
                Action1 action1 = (Action1) objRemembered;
                composer.endGroup(false);
                modifierClickable = Modifiers.semantics(modifierHeight, true, action1);
            }
            composer.endGroup(false);
            Modifier modifierPadding = androidx.compose.foundation.layout.b_2.f(modifierClickable, 16, 10);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
            // The key hash and composition context are read before startNode, so the new node
            // receives the values of this call position.
            int compositeKeyHash = composer.compoundKeyHash;
            CompositionContext compositionContext = composer.getCompositionContext();
            Modifier modifierC = ComposedModifier.materialize(modifierPadding, composer);
            ComposeUiNode.Companion.getClass();
            NodeFactory nodeFactory = ComposeUiNodeSetters.constructor;
            // inserting is true the first time this position is composed. A node is then built
            // from nodeFactory; on later passes the existing node is reused and only updated.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
            ComposerFunctions.updateNode(rowMeasurePolicy, composer, setMeasurePolicy);
            NodeUpdater setCompositionLocalMap = ComposeUiNodeSetters.setCompositionLocalMap;
            ComposerFunctions.updateNode(compositionContext, composer, setCompositionLocalMap);
            NodeUpdater setCompositeKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
            // The key hash is written only for a new node or when the remembered hash differs from
            // the current one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                CompositeKeyHelper.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            NodeUpdater setModifier = ComposeUiNodeSetters.setModifier;
            ComposerFunctions.updateNode(modifierC, composer, setModifier);
            // i6 >> 3 & 14 moves settingsFlow's slot-1 bits into slot 0, which is where ChipIcon
            // reads them.
            ChipIcon(settingsFlow, composer, i6 >> 3 & 14);
            // The weight lets the text column take the row width left over between the leading
            // icon and the trailing element.
            Modifier modifierA = RowScopeInstance.weight(modifierCompanion);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
            int compositeKeyHash2 = composer.compoundKeyHash;
            CompositionContext compositionContext2 = composer.getCompositionContext();
            Modifier modifierC2 = ComposedModifier.materialize(modifierA, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerFunctions.updateNode(columnMeasurePolicy, composer, setMeasurePolicy);
            ComposerFunctions.updateNode(compositionContext2, composer, setCompositionLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                CompositeKeyHelper.applyCompositeKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            ComposerFunctions.updateNode(modifierC2, composer, setModifier);
            CompositionLocal localColorScheme = LocalColorScheme.current;
            FontFamilyHolder fontFamilyHolder = ((ColorScheme) composer.consume(localColorScheme)).primaryStyle;
            // i6 & 14 hands str's slot-0 bits to the title render.
            TextLabel.render(str, null, snackbarState.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, fontFamilyHolder, composer, i6 & 14, 0, 65530);
            composer.startReplaceableGroup(-1768615473);
            if (str3 != null) {
                FontFamilyHolder fontFamilyHolder2 = ((ColorScheme) composer.consume(localColorScheme)).secondaryStyle;
                long jColor;
                // Any j other than 16L is used as the subtitle color. 16L falls back to the theme
                // contentColor.
                if (j != 16L) {
                    jColor = j;
                } else {
                    jColor = snackbarState.contentColor;
                }
                // (i6 >> 9) & 14 moves str2's slot-3 bits down to slot 0 for the subtitle render.
                TextLabel.render(str3, null, jColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, fontFamilyHolder2, composer, (i6 >> 9) & 14, 0, 65530);
            }
            composer.endGroup(false);
            // Slot 5 bits (458752) shifted right by 12 land in slot 1 (112). The 6 sets both bits
            // of slot 0 for the column scope.
            Integer integer = (i6 >> 12) & 112 | 6;
            action32.invoke(f0.x_2.a, composer, integer);
            // Closes the column node opened by the second startNode.
            composer.endGroup(true);
            composer.startReplaceableGroup(1018415889);
            // Only a clickable row shows the trailing icon. Its image is read from
            // IconBuilder.currentIconState on each pass.
            if (action0 != null) {
                SettingsFlow settingsFlow2 = (SettingsFlow) IconBuilder.currentIconState.getValue();
                long j4 = snackbarState.contentColor;
                IconHelpers.Icon(settingsFlow2, null, androidx.compose.foundation.layout.b_2.i(modifierCompanion, 8, 0.0f, 0.0f, 0.0f, 14), j4, composer, 432, 0);
            }
            composer.endGroup(false);
            // Closes the row node opened first.
            composer.endGroup(true);
        }
        SnapshotObserver scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            // The original i and i2 are stored, so a restart sees the same defaults mask and
            // applies the same defaults again.
            scopeEndRestartGroup.invalidator = new FavoriteContentLambda(str, settingsFlow, action0, str3, j, action32, i, i2);
        }
    }

    /**
     * Same layout as LabeledChip, but the whole row is the toggle target and a switch replaces the
     * trailing icon. z is the checked state and action1 its change callback. In i2, bit 16 makes
     * str2 null and bit 32 makes z2 true.
     */
    public static final void CheckboxWithLabel(final String str, final SettingsFlow settingsFlow, final boolean z, final Action1 action1, String str2, boolean z2, Composer composer, final int i, final int i2) {
        int i3;
        Intrinsics.checkNotNullParameter(str, "label");
        Intrinsics.checkNotNullParameter(action1, "onCheckedChange");
        composer.startRestartGroup(-1027318027);
        if ((i & 6) == 0) {
            i3 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(settingsFlow) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changedBoolean(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composer.changedInstance(action1) ? 2048 : 1024;
        }
        // Same handling of omitted arguments as in LabeledChip: an omitted slot is marked static,
        // and its value is substituted only when not skipping.
        int i4 = i2 & 16;
        String str3;
        if (i4 != 0) {
            i3 |= 24576;
            str3 = str2;
        } else if ((i & 24576) == 0) {
            str3 = str2;
            i3 |= composer.changed(str2) ? 16384 : 8192;
        } else {
            str3 = str2;
        }
        int i5 = i2 & 32;
        if (i5 != 0) {
            i3 |= 196608;
        } else if ((196608 & i) == 0) {
            i3 |= composer.changedBoolean(z2) ? 131072 : 65536;
        }
        if ((i3 & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                str3 = null;
            }
            if (i5 != 0) {
                z2 = true;
            }
            CompositionLocal compositionLocal = LocalTheme.current;
            SnackbarState snackbarState = (SnackbarState) composer.consume(compositionLocal);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The selection call receives z, z2, Role(2) and action1 and wraps the size modifiers.
            // The padding is applied after it, inside the row, so the toggle area includes the
            // padding.
            Modifier modifierPadding = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.selection.b_2.c(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f), chipMinHeight, 0.0f, 2), z, z2, new Role(2), action1), 16, 10);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
            int compositeKeyHash = composer.compoundKeyHash;
            CompositionContext compositionContext = composer.getCompositionContext();
            Modifier modifierC = ComposedModifier.materialize(modifierPadding, composer);
            ComposeUiNode.Companion.getClass();
            NodeFactory nodeFactory = ComposeUiNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
            ComposerFunctions.updateNode(rowMeasurePolicy, composer, setMeasurePolicy);
            NodeUpdater setCompositionLocalMap = ComposeUiNodeSetters.setCompositionLocalMap;
            ComposerFunctions.updateNode(compositionContext, composer, setCompositionLocalMap);
            NodeUpdater setCompositeKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                CompositeKeyHelper.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            NodeUpdater setModifier = ComposeUiNodeSetters.setModifier;
            ComposerFunctions.updateNode(modifierC, composer, setModifier);
            // i7 is shared by two calls. & 14 gives settingsFlow's bits for ChipIcon, and & 57344
            // later carries z2's slot-5 bits into the switch's mask.
            int i7 = i3 >> 3;
            ChipIcon(settingsFlow, composer, i7 & 14);
            Modifier modifierA = RowScopeInstance.weight(modifierCompanion);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
            int compositeKeyHash2 = composer.compoundKeyHash;
            CompositionContext compositionContext2 = composer.getCompositionContext();
            Modifier modifierC2 = ComposedModifier.materialize(modifierA, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerFunctions.updateNode(columnMeasurePolicy, composer, setMeasurePolicy);
            ComposerFunctions.updateNode(compositionContext2, composer, setCompositionLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                CompositeKeyHelper.applyCompositeKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            ComposerFunctions.updateNode(modifierC2, composer, setModifier);
            CompositionLocal localColorScheme = LocalColorScheme.current;
            FontFamilyHolder fontFamilyHolder = ((ColorScheme) composer.consume(localColorScheme)).primaryStyle;
            TextLabel.render(str, null, snackbarState.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, fontFamilyHolder, composer, i3 & 14, 0, 65530);
            composer.startReplaceableGroup(701188096);
            if (str3 != null) {
                FontFamilyHolder fontFamilyHolder2 = ((ColorScheme) composer.consume(localColorScheme)).secondaryStyle;
                // Unlike LabeledChip, the subtitle always uses contentColor. (i3 >> 12) & 14 moves
                // str2's slot-4 bits into slot 0.
                TextLabel.render(str3, null, snackbarState.contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, fontFamilyHolder2, composer, (i3 >> 12) & 14, 0, 65530);
            }
            composer.endGroup(false);
            // The column is closed before the switch, so the switch becomes the row's last child
            // after the weighted text.
            composer.endGroup(true);
            // The switch colors come from the theme. They are primary and secondary, transparent
            // entries, tokens from LocalTheme.colorAlpha, and entries made by compositing a token
            // at alpha 1.0, 0.12 or 0.38 over the surface color.
            long j = snackbarState.primary;
            long j2 = snackbarState.secondary;
            long transparent = Color.Transparent;
            float elevation = Elevation.level;
            long jColorAlpha = LocalTheme.colorAlpha(11, composer);
            long jColorAlpha2 = LocalTheme.colorAlpha(24, composer);
            long jColorAlpha3 = LocalTheme.colorAlpha(39, composer);
            long jColorAlpha4 = LocalTheme.colorAlpha(24, composer);
            long jColorAlpha5 = LocalTheme.colorAlpha(39, composer);
            long jA = ColorUtils.compositeOver(Color.withAlpha(1.0f, LocalTheme.colorAlpha(35, composer)), ((SnackbarState) composer.consume(compositionLocal)).surface);
            long jA2 = ColorUtils.compositeOver(Color.withAlpha(0.12f, LocalTheme.colorAlpha(18, composer)), ((SnackbarState) composer.consume(compositionLocal)).surface);
            long jA3 = ColorUtils.compositeOver(Color.withAlpha(0.38f, LocalTheme.colorAlpha(18, composer)), ((SnackbarState) composer.consume(compositionLocal)).surface);
            long jA4 = ColorUtils.compositeOver(Color.withAlpha(0.38f, LocalTheme.colorAlpha(18, composer)), ((SnackbarState) composer.consume(compositionLocal)).surface);
            long jA5 = ColorUtils.compositeOver(Color.withAlpha(0.12f, LocalTheme.colorAlpha(39, composer)), ((SnackbarState) composer.consume(compositionLocal)).surface);
            long jA6 = ColorUtils.compositeOver(Color.withAlpha(0.12f, LocalTheme.colorAlpha(18, composer)), ((SnackbarState) composer.consume(compositionLocal)).surface);
            long jA7 = ColorUtils.compositeOver(Color.withAlpha(0.38f, LocalTheme.colorAlpha(39, composer)), ((SnackbarState) composer.consume(compositionLocal)).surface);
            SwitchColors switchColors = new SwitchColors(j, j2, transparent, jColorAlpha, jColorAlpha2, jColorAlpha3, jColorAlpha4, jColorAlpha5, jA, jA2, transparent, jA3, jA4, jA5, jA6, jA7);
            Modifier modifierPadding2 = androidx.compose.foundation.layout.b_2.i(modifierCompanion, 8, 0.0f, 0.0f, 0.0f, 14);
            // (i3 >> 6) & 14 moves z's slot-2 bits into slot 0. 432 marks slots 1 and 2 static.
            androidx.compose.material3.a_2.a(z, modifierPadding2, z2, switchColors, composer, (i3 >> 6) & 14 | 432 | i7 & 57344);
            // Closes the row node, which balances the first startNode.
            composer.endGroup(true);
        }
        SnapshotObserver scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.invalidator = new FavoriteRowLambda(str, settingsFlow, z, action1, str3, z2, i, i2);
        }
    }
}
