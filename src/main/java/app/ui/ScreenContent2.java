/*
 * Renders one of eight Compose fragments, chosen by the integer id. The fragments are a text-style
 * wrapper, a dialog card, a notice row with optional action and dismiss buttons, an update
 * message, a floating button with a new-item menu, two copy icons and a favorite icon. Each call
 * receives the composer and its change flags as the two arguments, while first and second hold the
 * captured values, whose types depend on the id. Every branch either skips when nothing changed or
 * emits its content, then returns Unit. Keyed remember blocks rebuild cached callbacks only when
 * their inputs change.
 */
package app.ui;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;

import app.alerts.StringFormat;
import app.collections.ComposableLambda;
import app.collections.ComposableLambdas;
import app.contacts.Animations;
import app.contacts.ImmediateSpec;
import app.contacts.Tweens;
import app.icons.IconBuilder;
import app.text.StringUtils;
import app.text.VaultUtilsKt;
import app.ui2.VaultComponents;
import app.ui2.VaultLambdas;
import app.ui2.VaultScreensKt;
import app.update.UpdateManifest;
import app.update.UpdateUiState;
import app.util.VaultHelpers;
import app.vault.ItemField;
import app.vault.ItemKind;
import app.vault.ItemKindAction;
import app.vault.PasskeyLabels;
import app.vault2.AuthUi;
import app.vault2.DismissActions;
import app.vault2.ActionIconContent;
import androidx.compose.material3.SnackbarVisuals;
import checks.Intrinsics;
import kotlin.Lazy;
import core.Unit;
import androidx.compose.ui.window.DialogWindowProvider;
import functions.Action0;
import functions.Action1;
import functions.Action2;
import graphics.ColorValues;
import kotlin.enums.EnumEntries;
import iterables.IterableUtils;
import iterables.ListUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import layout.Arrangement;
import layout.Boxes;
import layout.PaddingValues;
import layout.RowPolicy;
import layout.RowScope;
import layout.Rows;
import layout.Spacers;
import lists.SingletonLists;
import material.ActionButtons;
import material.ButtonStyles;
import material.IconImage;
import material.Buttons;
import material.LocalColorScheme;
import material.LocalShapeSet;
import material.LocalTypeScale;
import material.ShapeSet;
import material.SnackbarState;
import material.Surfaces;
import material.TextLabel;
import material.TypeScale;
import r0.VaultState;
import measure.LayoutPolicy;
import modifier.Alignment;
import modifier.FillSize;
import modifier.Modifier;
import modifier.ModifierChain;
import modifier.VerticalAlignment;
import nodes.SemanticsAction;
import nodes.SemanticsProperties;
import nodes.SemanticsProperty;
import semantics.SemanticsModifiers;
import shape.CornerShape;
import shape.CornerShapes;
import state.Composer;
import state.ComposerEmpty;
import state.ComposerFunctions;
import state.CompositionContext;
import state.Dispatchers;
import state.MutableState;
import timing.Clock;
import vector.VectorImage;

/**
 * One class serves many lambda sites, so a wrong id or mismatched captured types only fails at the
 * casts inside invoke.
 */
public final class ScreenContent2 implements u6.Function2 {
    /**
     * Selects the switch branch: 0 through 6 have their own cases, and any other value falls to
     * the favorite icon branch.
     */
    public final int id;
    /**
     * Captured value whose type depends on id: a type scale, pane title, notice state, update
     * manifest, color set, item field, label string or passkey labels.
     */
    public final Object first;
    public final Object second;

    /**
     * The arguments arrive as (first, id, second), not in field order, so callers must pass the
     * selector in the middle.
     */
    public ScreenContent2(Object obj, int i, Object obj2) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selector = id;
        FillSize fillSize = FillSize.INSTANCE;
        // Sentinel returned by rememberedValue when nothing has been stored yet; comparing against
        // it detects the first composition of a remember slot.
        Object empty = ComposerEmpty.EMPTY;
        kotlin.Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        switch (selector) {
            case 0:
                Composer composer = (Composer) obj;
                // Low flag bits equal to 2 mean the inputs are unchanged; together with
                // getSkipping this lets the whole group be reused instead of recomposed. The same
                // guard opens every branch.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextLabel.provideStyle(((TypeScale) first).bodyMedium, (ComposableLambda) second, composer, 0);
                }
                return unit;
            case 1:
                Composer composer1 = (Composer) obj;
                int intValue1 = ((Number) obj2).intValue();
                String paneTitle = (String) first;
                if ((intValue1 & 3) == 2 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    // A window is found only when the hosting view's parent implements
                    // DialogWindowProvider; otherwise window stays null and is still used as the
                    // remember key.
                    ViewParent parent = ((View) composer1.consume(AndroidCompositionLocals_androidKt.getLocalView())).getParent();
                    DialogWindowProvider windowHolder;
                    if (parent instanceof DialogWindowProvider) {
                        windowHolder = (DialogWindowProvider) parent;
                    } else {
                        windowHolder = null;
                    }
                    Object window = null;
                    if (windowHolder != null) {
                        window = windowHolder.getWindow();
                    }
                    // Each startReplaceGroup must be matched by end(false) before the next group
                    // opens, or the slot table is misaligned.
                    composer1.startReplaceGroup(-1471018289);
                    boolean windowChanged = composer1.changedInstance(window);
                    Object remembered = composer1.rememberedValue();
                    // The cached action is rebuilt whenever a different window instance appears,
                    // so it never keeps a stale window.
                    if (windowChanged || remembered == empty) {
                        remembered = new DispatchAction(0, window);
                        composer1.updateRememberedValue(remembered);
                    }
                    Action0 action0 = (Action0) remembered;
                    composer1.end(false);
                    // The side effect runs after each successful composition rather than during
                    // it, so the window-related action sees committed state.
                    ComposerFunctions.sideEffect(action0, composer1);
                    SnackbarState colors = (SnackbarState) composer1.consume(material.LocalTheme.current);
                    float spacing = DialogSpacing.spacing;
                    // The card fills the available size, is inset by the dialog spacing and is
                    // clamped between the search minimum and maximum widths.
                    Modifier cardModifier = c_2.m(b_2.e(fillSize, spacing), SearchDimens.minWidth, SearchDimens.maxWidth);
                    composer1.startReplaceGroup(-1471002633);
                    boolean titleChanged = composer1.changed(paneTitle);
                    Object remembered2 = composer1.rememberedValue();
                    // The semantics callback is keyed on the title text, so a new title replaces
                    // it on the next composition.
                    if (titleChanged || remembered2 == empty) {
                        remembered2 = new SemanticsUpdater(paneTitle, 2);
                        composer1.updateRememberedValue(remembered2);
                    }
                    Action1 action1 = (Action1) remembered2;
                    composer1.end(false);
                    // The spacing value is passed again as the surface elevation, and the test tag
                    // lets UI tests find the card; the caller's content lambda is wrapped so it
                    // renders inside the surface.
                    Surfaces.surface(TestTagKt.testTag(SemanticsModifiers.semantics(cardModifier, false, action1), "dialog-card"),
                            CornerShapes.rounded(SearchDimens.cornerRadius), colors.surfaceContainerHigh, colors.onSurface, 0.0f, spacing, null,
                            ComposableLambdas.remember(-1874191590, new ComposableContent((ComposableLambda) second, 0), composer1), composer1, 12779520, 80);
                }
                return unit;
            case 2:
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                VaultState vaultState = (VaultState) first;
                // The notice message drives both the layout and which buttons appear; its dismiss
                // flag is read again below.
                SnackbarVisuals noticeMessage = vaultState.a;
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // End padding shrinks from 8 to 4 when a dismiss button is present, presumably
                    // because the icon button already carries its own padding; for example, a
                    // notice with a dismiss action gets 16 start and 4 end.
                    Modifier rowModifier = b_2.i(c_2.e(fillSize, 52, 0.0f, 2), 16, 0.0f, noticeMessage.getWithDismissAction() ? 4 : 8, 0.0f, 10);
                    VerticalAlignment centerVertically = Alignment.centerVertically;
                    SnackbarState snackbarState = (SnackbarState) second;
                    RowPolicy rowPolicy = Rows.measurePolicy(Arrangement.start, centerVertically, composer2, 48);
                    int keyHash = composer2.compoundKeyHash;
                    CompositionContext locals = composer2.currentCompositionLocalMap();
                    Modifier materialized = ModifierChain.materialize(rowModifier, composer2);
                    SemanticsProperty semanticsProperty = SemanticsProperties.constructor;
                    // Emit the row node and apply its policy, locals, key hash and modifier
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(semanticsProperty);
                    } else {
                        composer2.useNode();
                    }
                    ComposerFunctions.update(rowPolicy, composer2, SemanticsProperties.setMeasurePolicy);
                    ComposerFunctions.update(locals, composer2, SemanticsProperties.setLocals);
                    SemanticsAction setKeyHash = SemanticsProperties.setCompositeKeyHash;
                    // The composite key hash is written only on insertion or when the stored value
                    // differs, which avoids redundant node updates.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                        StringFormat.updateCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
                    }
                    ComposerFunctions.update(materialized, composer2, SemanticsProperties.setModifier);
                    // The message takes the remaining row width via weight and is limited to two
                    // lines, so the buttons keep their space.
                    TextLabel.text(noticeMessage.getMessage(), b_2.g(RowScope.weighted(fillSize), 0.0f, 14, 1), 0L, 0L, null,
                            null, 0L, null, 0L, 2, false, 3, 0, ((TypeScale) composer2.consume(LocalTypeScale.local)).bodySmall, composer2, 0, 3120, 55292);
                    String actionLabel = noticeMessage.getActionLabel();
                    boolean dismissible = noticeMessage.getWithDismissAction();
                    composer2.startReplaceGroup(-839899405);
                    // Without an action label this group stays empty, but it is still opened and
                    // closed so the group structure stays the same across recompositions.
                    if (actionLabel != null) {
                        composer2.startReplaceGroup(-705292301);
                        boolean stateChanged = composer2.changed(vaultState);
                        Object remembered3 = composer2.rememberedValue();
                        // Keyed on the notice state, so the action callback follows the current
                        // notice instead of one captured earlier.
                        if (stateChanged || remembered3 == empty) {
                            remembered3 = new DismissActions((r0.n4_2) vaultState, 1);
                            composer2.updateRememberedValue(remembered3);
                        }
                        Action0 onAction = (Action0) remembered3;
                        composer2.end(false);
                        PaddingValues contentPadding = ButtonStyles.contentPadding;
                        long actionColor = snackbarState.inversePrimary;
                        long unspecified = ColorValues.unspecified;
                        // The button colors start from the theme's text-button colors, with only
                        // the content color replaced by the inverse primary; the other slots stay
                        // unspecified so they keep their defaults.
                        Buttons.textButton(onAction, null, false, null,
                                ButtonStyles.textButtonColors((SnackbarState) composer2.consume(material.LocalTheme.current)).copy(unspecified, actionColor, unspecified, unspecified),
                                null, ComposableLambdas.remember(-633938840, new ItemMenuLambda(actionLabel, 2), composer2), composer2, 805306368, 494);
                        composer2.startReplaceGroup(-839885043);
                        // A spacer separates the action and dismiss buttons only when both exist;
                        // with an action but no dismiss, nothing follows the text button.
                        if (dismissible) {
                            Spacers.spacer(c_2.l(NoticeDimens.spacerWidth), composer2);
                        }
                        composer2.end(false);
                    }
                    composer2.end(false);
                    composer2.startReplaceGroup(-839880669);
                    // The dismiss button is independent of the action label, so a notice can show
                    // a dismiss icon alone.
                    if (dismissible) {
                        composer2.startReplaceGroup(-839878482);
                        boolean stateChanged2 = composer2.changed(vaultState);
                        Object remembered4 = composer2.rememberedValue();
                        if (stateChanged2 || remembered4 == empty) {
                            remembered4 = new DismissActions((r0.n4_2) vaultState, 2);
                            composer2.updateRememberedValue(remembered4);
                        }
                        Action0 onDismiss = (Action0) remembered4;
                        composer2.end(false);
                        Buttons.iconButton(onDismiss, null, false, null,
                                ComposableLambdas.remember(1353518779, new ActionIconContent((r0.i0_2) snackbarState, 0), composer2), composer2, 196608, 30);
                    }
                    composer2.end(false);
                    // end(true) closes the reusable row node opened before the children; the
                    // earlier end(false) calls only close replace groups.
                    composer2.end(true);
                }
                return unit;
            case 3:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    UpdateManifest updateManifest = (UpdateManifest) first;
                    UpdateUiState updateUiState = (UpdateUiState) second;
                    StringBuilder sb2 = new StringBuilder();
                    String versionName;
                    // A missing manifest or version name becomes an empty string, giving text such
                    // as "is ready (you have 2.0)" with a blank version.
                    if (updateManifest == null || (versionName = updateManifest.versionName) == null) {
                        versionName = "";
                    }
                    // With version 2.1 available and 2.0 installed, the first paragraph reads "...
                    // 2.1 is ready (you have 2.0). Vault data stays on this phone."
                    sb2.append(StringFormat.concatAll("PriviTra ", versionName, " is ready (you have ", updateUiState.installedVersionName,
                            "). Vault data stays on this phone."));
                    String str = updateManifest != null ? updateManifest.notes : null;
                    // Release notes are appended after a blank line only when present and not
                    // blank, so whitespace-only notes add nothing.
                    if (str != null && !StringUtils.isBlank(str)) {
                        sb2.append("\n\n");
                        sb2.append(str);
                    }
                    String str2 = updateUiState.lastError;
                    // The last error, when non-blank, becomes the final paragraph, after the notes
                    // if both exist.
                    if (str2 != null && !StringUtils.isBlank(str2)) {
                        sb2.append("\n\n");
                        sb2.append(str2);
                    }
                    // All defaults are used here, so the whole message renders as one plain text
                    // block.
                    TextLabel.text(sb2.toString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0,
                            0, 131070);
                }
                return unit;
            case 4:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    composer4.startReplaceGroup(1600780176);
                    // The menu-open flag is remembered without a key, so it survives recomposition
                    // and starts as false only on first composition.
                    Object remembered5 = composer4.rememberedValue();
                    if (remembered5 == empty) {
                        remembered5 = ComposerFunctions.mutableStateOf(Boolean.FALSE, Dispatchers.structuralEquality);
                        composer4.updateRememberedValue(remembered5);
                    }
                    MutableState mutableState = (MutableState) remembered5;
                    composer4.end(false);
                    // When reduce motion is on, the padding change applies immediately; otherwise
                    // it eases over a 250 ms tween.
                    boolean isReduceMotionEnabled = VaultUtilsKt.rememberAnimationsDisabled((state.o_2) composer4);
                    // The animated value comes from the auth UI provider and becomes the box's
                    // bottom padding, so the button area moves smoothly when that value changes.
                    float bottomPadding = ((Clock) Animations.animate(((a3.e_2) composer4.consume(AuthUi.defaultProvider)).d,
                            isReduceMotionEnabled ? new ImmediateSpec(0) : Tweens.tween(250, 2, IndicatorDefaults.EaseInOutEasing), composer4, 384, 8).getValue()).value;
                    // Only the bottom edge is padded; the other three sides stay at zero.
                    Modifier boxModifier = b_2.i(FillSize.INSTANCE, 0.0f, 0.0f, 0.0f, bottomPadding, 7);
                    SnackbarState snackbarState2 = (SnackbarState) first;
                    Action1 onNewOf = (Action1) second;
                    LayoutPolicy boxPolicy = Boxes.boxMeasurePolicy(Alignment.topStart, false);
                    int keyHash2 = composer4.compoundKeyHash;
                    CompositionContext locals2 = composer4.currentCompositionLocalMap();
                    Modifier materialized2 = ModifierChain.materialize(boxModifier, composer4);
                    SemanticsProperty semanticsProperty2 = SemanticsProperties.constructor;
                    // Emit the box node and apply its policy, locals, key hash and modifier
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(semanticsProperty2);
                    } else {
                        composer4.useNode();
                    }
                    ComposerFunctions.update(boxPolicy, composer4, SemanticsProperties.setMeasurePolicy);
                    ComposerFunctions.update(locals2, composer4, SemanticsProperties.setLocals);
                    SemanticsAction setKeyHash2 = SemanticsProperties.setCompositeKeyHash;
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), keyHash2)) {
                        StringFormat.updateCompositeKeyHash(keyHash2, composer4, keyHash2, setKeyHash2);
                    }
                    ComposerFunctions.update(materialized2, composer4, SemanticsProperties.setModifier);
                    long j2 = snackbarState2.primary;
                    long j10 = snackbarState2.onPrimary;
                    CornerShape shape = ((ShapeSet) composer4.consume(LocalShapeSet.local)).large;
                    // Both state-setter callbacks are created once and reused, since they capture
                    // only the remembered state holder.
                    composer4.startReplaceGroup(1753823008);
                    Object remembered6 = composer4.rememberedValue();
                    if (remembered6 == empty) {
                        remembered6 = new StateSetterAction(20, mutableState);
                        composer4.updateRememberedValue(remembered6);
                    }
                    Action0 action02 = (Action0) remembered6;
                    composer4.end(false);
                    ComposableLambda fabContent = VaultLambdas.fabContent;
                    // The floating button uses the large shape and primary/onPrimary colors from
                    // the captured color set.
                    ActionButtons.fab(action02, null, shape, j2, j10, null, composer4, 12582918);
                    // Read after the button so the popup reflects the current open flag on each
                    // recomposition.
                    boolean booleanValue = (Boolean) mutableState.getValue();
                    composer4.startReplaceGroup(1753838913);
                    Object remembered7 = composer4.rememberedValue();
                    if (remembered7 == empty) {
                        remembered7 = new StateSetterAction(21, mutableState);
                        composer4.updateRememberedValue(remembered7);
                    }
                    Action0 action03 = (Action0) remembered7;
                    composer4.end(false);
                    // The menu always starts with a Login entry, then one entry per item kind in
                    // declaration order, each forwarding its choice to the captured callback.
                    List loginItems = SingletonLists.of(new MenuItem2("Login", VaultComponents.primaryTint, false, false, new ValueSetterAction((u6.c_2) onNewOf, 16), 28));
                    EnumEntries kinds = ItemKind.entries;
                    // Presized to the number of enum entries, so adding a kind grows the menu
                    // without further code.
                    ArrayList arrayList = new ArrayList<>(IterableUtils.collectionSizeOrDefault(kinds));
                    for (ItemKind itemKind : (Iterable<ItemKind>) kinds) {
                        arrayList.add(new MenuItem2(itemKind.label, VaultScreensKt.kindIcon(itemKind), false, false, new ItemKindAction(onNewOf, 15, itemKind), 28));
                    }
                    // The combined list is wrapped in one single-element outer list, so the popup
                    // receives a single group containing every entry.
                    VaultHelpers.MenuPopup(booleanValue, (kotlin.jvm.functions.Function0) action03, SingletonLists.of(ListUtils.plus(loginItems, arrayList)), composer4, 48);
                    // Closes the box node, so the button and popup are its children and are laid
                    // out from the top start.
                    composer4.end(true);
                }
                return unit;
            case 5:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    Lazy holder5 = IconBuilder.holder;
                    VectorImage copyIcon = IconBuilder.copyIcon();
                    // Locale.ROOT keeps lowercasing independent of the device language, so a field
                    // labeled "Password" yields the description "Copy password".
                    String fieldLabel = ((ItemField) first).label.toLowerCase(Locale.ROOT);
                    IconImage.render(copyIcon, "Copy ".concat(fieldLabel), null, ((SnackbarState) second).onSurfaceVariant, composer5, 0, 4);
                }
                return unit;
            case 6:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    Lazy holder6 = IconBuilder.holder;
                    // The captured label is used as given, without lowercasing, unlike the
                    // item-field variant above.
                    IconImage.render(IconBuilder.copyIcon(), StringFormat.concat("Copy ", (String) first), null, ((SnackbarState) second).onSurfaceVariant, composer6, 0, 4);
                }
                return unit;
            // Any id other than 0 through 6 renders the favorite icon, so the captured values must
            // be passkey labels and a color set.
            default:
                Composer composer7 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                SnackbarState snackbarState3 = (SnackbarState) second;
                boolean z9 = ((PasskeyLabels) first).favorite;
                if ((intValue2 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    Lazy holder7 = IconBuilder.holder;
                    // A favorite shows the filled icon tinted primary with the description "Remove
                    // from favorites"; otherwise the border icon in onSurfaceVariant with "Add to
                    // favorites".
                    IconImage.render(z9 ? IconBuilder.favoriteIcon() : (VectorImage) IconBuilder.favoriteBorder.getValue(),
                            z9 ? "Remove from favorites" : "Add to favorites", null, z9 ? snackbarState3.primary : snackbarState3.onSurfaceVariant, composer7, 0, 4);
                }
                return unit;
        }
    }
}
