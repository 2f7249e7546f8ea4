/*
 * Renders one of five composable bodies chosen by variant. Each is called with the Composer and an
 * int of change flags, and each is skipped when the low two bits equal 2 and the composer is
 * skipping. Variant 0 forwards to showSection, and 1 shows an unlocker with a callback remembered
 * for each density. 2 emits a padded box holding a title field that is disabled while busy, and 3
 * draws a reveal or hide icon. The default emits a filling layout holding a row with a back
 * button, then a box of text content.
 */
package app.ui;

import androidx.compose.foundation.layout.c_2.FillElement;

import app.alerts.StringFormat;
import app.collections.ComposableLambda;
import app.collections.ComposableLambdas;
import app.icons.IconBuilder;
import app.ui2.CallbackDispatcher;
import app.ui2.LargeTypeInks;
import app.ui2.PageComposables;
import app.ui2.VaultScreensKt;
import app.vault.LoginEntry;
import app.vault.ScopedAction;
import app.vault2.AuthUi;
import app.vault2.UiState;
import checks.Intrinsics;
import kotlin.Lazy;
import core.Unit;
import density.Density;
import foundation.Arrangement;
import foundation.BoxLayout;
import foundation.BoxLayouts;
import foundation.RowLayout;
import foundation.RowMeasurePolicy;
import foundation.RowScope;
import foundation.RowScope2;
import foundation.Spacers;
import functions.Action0;
import functions.Action1;
import functions.Action2;
import functions.Action3;
import material.ColorScheme;
import material.LocalColorScheme;
import material.SnackbarState;
import material.Themes;
import material.VaultUnlocker;
import measure.ItemState;
import modifiers.Alignment;
import modifiers.BoxAlignment;
import modifiers.FillSize;
import modifiers.Modifier;
import modifiers.ModifierChain;
import node.SemanticsAction;
import node.SemanticsNodes;
import node.SemanticsProperties;
import node.SemanticsProperty;
import state.Composer;
import state.ComposerEmpty;
import state.ComposerFunctions;
import state.CompositionContext;
import state.DerivedStateSource;
import state.Dispatchers;
import state.MutableState;
import vector.SettingsFlow;

public final class ScreenContent3 implements u6.Function2 {
    public final int variant;
    /**
     * first, second and third change type with the variant, and each branch casts them to what it
     * expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ScreenContent3(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int variant = this.variant;
        // Marks a slot that was never written. Comparing rememberedValue with it detects first
        // composition.
        Object dispatchers = ComposerEmpty.instance;
        FillSize fillSize = FillSize.instance;
        kotlin.Unit unit = Unit.instance;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) p0;
                // Example: flags 2 on a skipping composer skip the section, while 3 always
                // composes it.
                if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ActionButton.showSection((ComposableLambda) first, (Action0) second, (Action3) third, composer, 0);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p0;
                int changedFlags = ((Number) p1).intValue();
                Density density = (Density) second;
                if ((changedFlags & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VaultUnlocker vaultUnlocker = (VaultUnlocker) first;
                    composer.startReplaceableGroup(215600296);
                    // The callback is rebuilt only on first composition or when density changes.
                    // Otherwise the cached ScopedAction is reused.
                    boolean changed = composer.changed(density);
                    MutableState mutableState = (MutableState) third;
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == dispatchers) {
                        remembered = new ScopedAction(density, 13, mutableState);
                        composer.updateRememberedValue(remembered);
                    }
                    Action1 callback = (Action1) remembered;
                    composer.endReplaceableGroup(false);
                    // The remembered callback is combined with the fill modifier and passed,
                    // together with the unlocker, to AuthUi.showState.
                    AuthUi.showState(vaultUnlocker, androidx.compose.ui.layout.a_2.e(fillSize, callback), composer, 0);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier padded = androidx.compose.foundation.layout.b_2.g(fillSize, 14, 0.0F, 2);
                    BoxAlignment alignment = Alignment.startVertical;
                    LoginEntry loginEntry = (LoginEntry) first;
                    Action1 onTitleChange = (Action1) second;
                    UiState uiState = (UiState) third;
                    // Builds a start-aligned box policy. The node is then emitted by hand, writing
                    // the measure policy, context, locals and modifier in that order.
                    ItemState measurePolicy = BoxLayouts.measurePolicy(alignment, false);
                    int key = composer.currentKey;
                    CompositionContext compositionContext = composer.compositionContext();
                    Modifier materialized = ModifierChain.materialize(padded, composer);
                    SemanticsNodes.companion.getClass();
                    SemanticsProperty constructor = SemanticsProperties.constructor;
                    // Emit the layout node, creating it on first composition.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerFunctions.set(measurePolicy, composer, SemanticsProperties.setMeasurePolicy);
                    ComposerFunctions.set(compositionContext, composer, SemanticsProperties.setDensity);
                    SemanticsAction setCompositionLocals = SemanticsProperties.setCompositionLocals;
                    // Locals are rewritten only on insertion or when the stored key differs from
                    // the current one.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                        StringFormat.initNode(key, composer, key, setCompositionLocals);
                    }
                    ComposerFunctions.set(materialized, composer, SemanticsProperties.setModifier);
                    String title = loginEntry.title;
                    composer.startReplaceableGroup(1534614333);
                    // Keyed on onTitleChange, so each new callback gets a fresh CallbackDispatcher
                    // and an unchanged one reuses the cached dispatcher.
                    boolean changed = composer.changed(onTitleChange);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == dispatchers) {
                        remembered = new CallbackDispatcher((u6.c_2) onTitleChange, 10);
                        composer.updateRememberedValue(remembered);
                    }
                    Action1 onValueChange = (Action1) remembered;
                    composer.endReplaceableGroup(false);
                    // The field is enabled only while uiState.busy is false, so it cannot be
                    // edited during work. It is labeled "Title" and styled from the current color
                    // scheme's field style.
                    VaultScreensKt.OutlinedField(null, null, title, (u6.c_2) onValueChange, !uiState.busy, null, "Title", false, 0.0F, 0, null,
                            ((ColorScheme) composer.consume(LocalColorScheme.local)).fieldStyle, false, composer, 1572864, 6051);
                    // Closes the box node opened by startNode, after the field has been emitted
                    // inside it.
                    composer.endReplaceableGroup(true);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) p0;
                int changedFlags = ((Number) p1).intValue();
                String name = (String) first;
                DerivedStateSource revealed = (MutableState) third;
                if ((changedFlags & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SettingsFlow icon;
                    // The state selects the icon: a hide icon when revealed, otherwise a reveal
                    // icon.
                    if ((Boolean) revealed.getValue()) {
                        Lazy holder = IconBuilder.defaultHolder;
                        icon = IconBuilder.hideIcon();
                    } else {
                        Lazy holder = IconBuilder.defaultHolder;
                        icon = IconBuilder.revealIcon();
                    }
                    // Example: with the state true and name "PIN" the description is "Hide PIN",
                    // and with it false it is "Reveal PIN". The tint comes from second's
                    // contentColor.
                    IconHelpers.Icon(icon, StringFormat.concat(((Boolean) revealed.getValue()).booleanValue() ? "Hide " : "Reveal ", name), null,
                            ((SnackbarState) second).contentColor, composer, 0, 4);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
                    Action0 onBack = (Action0) second;
                    String text = (String) first;
                    LargeTypeInks largeTypeInks = (LargeTypeInks) third;
                    // The outer node fills with FillElement. A second node, the row, is emitted
                    // inside it before the outer node is closed.
                    RowScope2 columnPolicy = RowLayout.measurePolicy(Arrangement.start, Alignment.centerStart, composer, 0);
                    int key = composer.currentKey;
                    CompositionContext compositionContext = composer.compositionContext();
                    Modifier materialized = ModifierChain.materialize(fillElement, composer);
                    SemanticsNodes.companion.getClass();
                    SemanticsProperty constructor = SemanticsProperties.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    SemanticsAction setMeasurePolicy = SemanticsProperties.setMeasurePolicy;
                    ComposerFunctions.set(columnPolicy, composer, setMeasurePolicy);
                    SemanticsAction setDensity = SemanticsProperties.setDensity;
                    ComposerFunctions.set(compositionContext, composer, setDensity);
                    SemanticsAction setCompositionLocals = SemanticsProperties.setCompositionLocals;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                        StringFormat.initNode(key, composer, key, setCompositionLocals);
                    }
                    SemanticsAction setModifier = SemanticsProperties.setModifier;
                    ComposerFunctions.set(materialized, composer, setModifier);
                    Modifier rowModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b(fillSize,
                            1.0F), 4);
                    RowMeasurePolicy rowPolicy = RowScope.measureRow(Arrangement.center, Alignment.centerVertical, composer, 6);
                    // The row's own key and context are captured separately, because the inner
                    // node needs its own values.
                    int rowKey = composer.currentKey;
                    CompositionContext rowContext = composer.compositionContext();
                    Modifier rowMaterialized = ModifierChain.materialize(rowModifier, composer);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerFunctions.set(rowPolicy, composer, setMeasurePolicy);
                    ComposerFunctions.set(rowContext, composer, setDensity);
                    // Same rule as the outer node: locals are rewritten only on insertion or when
                    // the row's key changes.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                        StringFormat.initNode(rowKey, composer, rowKey, setCompositionLocals);
                    }
                    ComposerFunctions.set(rowMaterialized, composer, setModifier);
                    // The back action drives an icon button whose content comes from
                    // PageComposables.content.
                    Themes.iconButton(onBack, null, false, null, PageComposables.content, composer, 196608, 30);
                    // Closes the row node, so the following box becomes a sibling of the row
                    // inside the outer node.
                    composer.endReplaceableGroup(true);
                    // The text and inks are passed to the box through a keyed composable lambda,
                    // so the box content keeps a stable identity across recompositions.
                    Spacers.box(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b(BoxLayout.matchParent(fillSize),
                            1.0F), 16), Alignment.centerHorizontal, ComposableLambdas.composableLambda(-853022838, new Lambdas(text, 7, largeTypeInks), composer), composer, 3120, 4);
                    // Closes the outer node. The two closing calls match the two startNode calls,
                    // and dropping one would leave a node open.
                    composer.endReplaceableGroup(true);
                }
                return unit;
            }
        }
    }

    /**
     * The parameter order differs from the fields: the Action0 goes into second and the String
     * into first, matching what the default branch reads.
     */
    public ScreenContent3(Action0 second, String first, LargeTypeInks third) {
        variant = 4;
        this.second = second;
        this.first = first;
        this.third = third;
    }
}
