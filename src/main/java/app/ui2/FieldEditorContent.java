/*
 * Renders one of two composable bodies, chosen by variant. Variant 0, from the first constructor,
 * is a row of three icon buttons for a login entry. Any other variant, from the second
 * constructor, is a scrolling read-only column that shows a typed vault item's header, kind
 * fields, notes, custom fields, locked note and folder. Both constructors store their arguments in
 * the same five untyped fields, so invoke casts each field back according to variant. Each click
 * handler is kept in the composer and rebuilt only when a captured value changes, so recomposition
 * reuses the same callback objects.
 */
package app.ui2;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import app.autofill2.DeferredCall;
import collections.CollectionsOverflow;
import core.Unit;
import app.alerts.StringFormat;
import functions.Action0;
import functions.Action1;
import functions.Action3;
import intrinsics.Intrinsics;
import app.vault.CustomField;
import app.vault.DispatchTask;
import app.vault.ItemField;
import app.vault.ItemKind;
import app.vault.LoginEntry;
import app.vault.TypedItem;
import java.util.Iterator;
import app.collections.ComposableLambdas;
import layout.Arrangement;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.PaddingValues;
import layout.RowLayout;
import layout.RowPolicy;
import layout.RowScope;
import layout.SpacedArrangement;
import material.Buttons;
import material.ColorScheme;
import material.LocalColorScheme;
import material.SnackbarState;
import material.TextLabel;
import node.SemanticsAction;
import node.SemanticsNodes;
import node.SemanticsProperties;
import node.SemanticsProperty;
import state.Composer;
import state.ComposerEmpty;
import state.ComposerFunctions;
import state.Composers;
import state.CompositionContext;
import state.MutableState;
import app.text.StringUtils;
import textstyle.FontFamilyHolder;
import ui.Alignment;
import ui.FillSize;
import ui.Modifier;
import ui.ModifierChain;
import ui.VerticalAlignment;
import app.vault.util.VaultUtils;
import app.vault2.UiState;
import app.ui.ActionButton;
import app.ui.ScreenContent;
import app.ui.StateSetterAction;
import app.ui.ValueSetterAction;

/**
 * Called with a receiver (RowScope in variant 0, PaddingValues otherwise), the composer, and an
 * integer of changed flags.
 */
public final class FieldEditorContent implements Action3 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke's default branch handles every
     * value other than 0.
     */
    public final int variant;
    public final Object passwordField;
    public final Object item;
    public final Action1 customFieds;
    public final Object options;
    public final Object customFields_1;

    /**
     * Variant 0 slot mapping: passwordField holds the first button's click action, item the
     * MutableState toggled by the second button, options the login entry, customFieds the callback
     * behind the third button, and customFields_1 the UiState used for the first button's icon
     * content.
     */
    public FieldEditorContent(final Action0 action0, final MutableState mutableState, final LoginEntry loginEntry, final Action1 action2, final UiState uiState) {
        this.variant = 0;
        this.passwordField = action0;
        this.item = mutableState;
        this.options = loginEntry;
        this.customFieds = action2;
        this.customFields_1 = uiState;
    }

    /**
     * Variant 1 slot mapping: passwordField holds an optional message shown at the top, item the
     * item displayed, customFieds the click callback for kind fields and notes, options the colour
     * holder, and customFields_1 the callback for custom-field rows.
     */
    public FieldEditorContent(final String totpError, final TypedItem passkey, final Action1 deleteLabel, final SnackbarState account, final Action1 onChange) {
        this.variant = 1;
        this.passwordField = totpError;
        this.item = passkey;
        this.customFieds = deleteLabel;
        this.options = account;
        this.customFields_1 = onChange;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.variant) {
            case 0: {
                final RowScope scope = (RowScope) o;
                final Composer composer = (Composer) o2;
                final int intValue = ((Number) o3).intValue();
                final MutableState mutableState = (MutableState) this.item;
                final LoginEntry loginEntry = (LoginEntry) this.options;
                Intrinsics.checkNotNull(scope, "$this$FirField");
                // Emission is skipped only when the masked flags equal exactly 0x10 and the
                // composer allows skipping. For example, flags 0x30 give 0x30 & 0x11 = 0x10 and
                // can skip, while flags 0x11 always render.
                if ((intValue & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // The first button runs the stored Action0 directly. Its icon content is
                    // remembered under a fixed key so that the same lambda object survives
                    // recomposition.
                    Buttons.iconButton((Action0) this.passwordField, null, false, null, ComposableLambdas.remember(-2041663946, new ScreenContent(5, (UiState) this.customFields_1), composer), composer, 196608, 30);
                    composer.startReplaceGroup(1450768367);
                    final boolean stateChanged = composer.changed(mutableState);
                    Object toggle = composer.rememberedValue();
                    final Object empty = Composers.empty;
                    // A new toggle action is built when the MutableState instance changes, or on
                    // first composition when the remembered slot still holds the Composers.empty
                    // sentinel.
                    if (stateChanged || toggle == empty) {
                        toggle = new StateSetterAction(18, mutableState);
                        composer.updateRememberedValue(toggle);
                    }
                    final Action0 onToggle = (Action0) toggle;
                    composer.end(false);
                    // Only this call passes its third argument explicitly (default mask 26 instead
                    // of 30), and the value is tied to the password being non-empty. For example,
                    // an empty password gives length 0, so false is passed.
                    Buttons.iconButton(onToggle, null, loginEntry.password.length() > 0, null, ComposableLambdas.remember(-453139283, new EntryActions(loginEntry, 2), composer), composer, 196608, 26);
                    composer.startReplaceGroup(1450785840);
                    final Action1 callback1 = this.customFieds;
                    // The non-short-circuit | runs both changed checks on every pass, so the
                    // composer reads its slots in the same order each time.
                    final boolean changed = composer.changed(callback1) | composer.changedInstance(loginEntry);
                    Object deferred = composer.rememberedValue();
                    if (changed || deferred == empty) {
                        deferred = new DeferredCall(callback1, loginEntry, 2);
                        composer.updateRememberedValue(deferred);
                    }
                    final Action0 onDeferred = (Action0) deferred;
                    composer.end(false);
                    // The third button's content is a single static lambda shared by every
                    // instance, so only its click handler is cached per composition.
                    Buttons.iconButton(onDeferred, null, false, null, RowLambdas.dividerLambda, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            default: {
                final PaddingValues padding = (PaddingValues) o;
                final Composer composer2 = (Composer) o2;
                final int p3 = ((Number) o3).intValue();
                Intrinsics.checkNotNull(padding, "padding");
                // If bit 6 is unset, the padding's change state is computed here: 4 if changed, 2
                // if not. Skipping needs the result masked with 0x13 to equal 18 (0x12). For
                // example, p3 = 0x10 with unchanged padding gives 0x12, which can skip. With
                // changed padding it gives 0x14 & 0x13 = 0x10, which renders.
                if ((((p3 & 6) == 0 ? p3 | (composer2.changed(padding) ? 4 : 2) : p3) & 0x13) != 18 || !composer2.getSkipping()) {
                    // Each call wraps the previous modifier: the incoming padding applied to
                    // c_2.b, then scrolling with a remembered state, then b_2.f with 16 and 8.
                    final Modifier f = b_2.f(VaultUtils.scrollable(b_2.d(c_2.b, padding), VaultUtils.rememberCredentialState(composer2), 14), 16, 8);
                    // The same 12 spacing is used between the column's children and between the
                    // badge and title in the header row.
                    final float gap = 12;
                    final SpacedArrangement spacing = Arrangement.spacedBy(gap);
                    final String payload = (String) this.passwordField;
                    final TypedItem typedItem = (TypedItem) this.item;
                    final SnackbarState snackbarState = (SnackbarState) this.options;
                    final Action1 action2 = (Action1) this.customFields_1;
                    // Column node emission: the node is created on first insertion or reused
                    // afterwards, then given its layout policy, local map, key hash and modifier.
                    final ColumnPolicy columnPolicy = ColumnLayout.policy(spacing, Alignment.start, composer2, 6);
                    final int keyHash = composer2.compoundKeyHash;
                    final CompositionContext localMap = composer2.currentLocalMap();
                    final Modifier materialized = ModifierChain.materialize(f, composer2);
                    SemanticsProperties.companion.getClass();
                    final SemanticsProperty constructor = SemanticsNodes.constructor;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    }
                    else {
                        composer2.useNode();
                    }
                    final SemanticsAction setPolicy = SemanticsNodes.setPolicy;
                    ComposerFunctions.update(columnPolicy, composer2, setPolicy);
                    final SemanticsAction setLocalMap = SemanticsNodes.setLocalMap;
                    ComposerFunctions.update(localMap, composer2, setLocalMap);
                    final SemanticsAction setKeyHash = SemanticsNodes.setKeyHash;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, which avoids a redundant node update on every pass.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                        StringFormat.updateKeyHash(keyHash, composer2, keyHash, setKeyHash);
                    }
                    final SemanticsAction setModifier = SemanticsNodes.setModifier;
                    ComposerFunctions.update(materialized, composer2, setModifier);
                    // The replace group surrounds the optional message so that the group structure
                    // stays the same whether or not the message is present.
                    composer2.startReplaceGroup(1583224276);
                    if (payload != null) {
                        ActionButton.message(payload, null, null, composer2, 0, 6);
                    }
                    composer2.end(false);
                    final VerticalAlignment centerVertically = Alignment.centerVertically;
                    // Header row: a kind badge of size 48 and the item's display title, vertically
                    // centred, with the title coloured by the colour holder's labelColor.
                    final RowPolicy rowPolicy = RowLayout.policy(Arrangement.spacedBy(gap), centerVertically, composer2, 54);
                    final int rowKeyHash = composer2.compoundKeyHash;
                    final CompositionContext rowLocalMap = composer2.currentLocalMap();
                    final Modifier rowModifier = ModifierChain.materialize(FillSize.instance, composer2);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    }
                    else {
                        composer2.useNode();
                    }
                    ComposerFunctions.update(rowPolicy, composer2, setPolicy);
                    ComposerFunctions.update(rowLocalMap, composer2, setLocalMap);
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), rowKeyHash)) {
                        StringFormat.updateKeyHash(rowKeyHash, composer2, rowKeyHash, setKeyHash);
                    }
                    ComposerFunctions.update(rowModifier, composer2, setModifier);
                    final ItemKind kind = typedItem.kind;
                    VaultScreensKt.KindBadge(kind, 48, composer2, 48, 0);
                    final String title = typedItem.displayTitle();
                    final FontFamilyHolder headingStyle = ((ColorScheme) composer2.consume(LocalColorScheme.current)).headingStyle;
                    TextLabel.text(title, null, snackbarState.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer2, 0, 0, 65530);
                    // Closes the header row node opened by startReusableNode above, returning
                    // emission to the column.
                    composer2.end(true);
                    composer2.startReplaceGroup(1583236270);
                    // One SecretRow is emitted per field definition of the item's kind, in the
                    // kind's order, and each value is looked up on the item by the field's key.
                    final Iterator iterator = kind.fields.iterator();
                    final Object empty = Composers.empty;
                    final Action1 action1 = this.customFieds;
                    while (iterator.hasNext()) {
                        final ItemField itemField = (ItemField) iterator.next();
                        final String id = typedItem.id;
                        final String label = itemField.label;
                        final String value = typedItem.value(itemField.key);
                        final boolean secret = itemField.concealed;
                        // The fifth SecretRow argument is taken from the field definition's
                        // multiline flag.
                        final boolean copyable = itemField.multiline;
                        composer2.startReplaceGroup(270339226);
                        final boolean changed = composer2.changed(action1) | composer2.changed(itemField);
                        Object task = composer2.rememberedValue();
                        // The per-field DispatchTask is rebuilt only when the callback or that
                        // field definition changes. Otherwise the cached one from the previous
                        // pass is reused.
                        if (changed || task == empty) {
                            task = new DispatchTask(action1, 17, itemField);
                            composer2.updateRememberedValue(task);
                        }
                        final Action0 onClick = (Action0) task;
                        composer2.end(false);
                        VaultScreensKt.SecretRow(id, label, value, secret, copyable, onClick, composer2, 0);
                    }
                    composer2.end(false);
                    // The notes row follows the kind fields. Its label and concealment come from
                    // the kind, and the item supplies the text.
                    final String a3 = typedItem.id;
                    final String i = kind.notesLabel;
                    final String d2 = typedItem.notes;
                    final boolean h = kind.notesSecret;
                    composer2.startReplaceGroup(1583255514);
                    final boolean actionChanged = composer2.changed(action1);
                    Object setter = composer2.rememberedValue();
                    // Keyed only on the callback, so the notes handler survives recomposition as
                    // long as the same callback is passed.
                    if (actionChanged || setter == empty) {
                        setter = new ValueSetterAction((u6.c_2) action1, 23);
                        composer2.updateRememberedValue(setter);
                    }
                    final Action0 onPrimary = (Action0) setter;
                    composer2.end(false);
                    VaultScreensKt.SecretRow(a3, i, d2, h, true, onPrimary, composer2, 24576);
                    composer2.startReplaceGroup(1583260700);
                    final Iterator iterator2 = typedItem.fields.iterator();
                    int index = 0;
                    while (iterator2.hasNext()) {
                        final Object next = iterator2.next();
                        final int number = index + 1;
                        // The index can only become negative after int overflow, at which point
                        // the loop throws instead of continuing.
                        if (index < 0) {
                            CollectionsOverflow.throwIndexOverflow();
                            throw null;
                        }
                        final CustomField customField = (CustomField) next;
                        // Row key for each custom field, built from the item id and the zero-based
                        // position. For example, the third field of item "abc" gets "abc#2".
                        final String string = typedItem.id + "#" + index;
                        String name = customField.name;
                        // Unnamed custom fields are labelled by position
                        if (StringUtils.isBlank(name)) {
                            // number is one-based, so a blank name at index 0 is labelled from
                            // "Field " and 1.
                            name = StringFormat.join("Field ", number);
                        }
                        final String fieldValue = customField.value;
                        final boolean fieldSecret = customField.concealed;
                        composer2.startReplaceGroup(270364028);
                        final boolean fieldChanged = composer2.changed(action2) | composer2.changed(customField);
                        Object toggle = composer2.rememberedValue();
                        if (fieldChanged || toggle == empty) {
                            // Each custom field gets its own PasskeyToggleAction over
                            // customFields_1, rebuilt when that callback or the field changes.
                            toggle = new PasskeyToggleAction(action2, customField, 1);
                            composer2.updateRememberedValue(toggle);
                        }
                        final Action0 onToggle = (Action0) toggle;
                        composer2.end(false);
                        VaultScreensKt.SecretRow(string, name, fieldValue, fieldSecret, false, onToggle, composer2, 24576);
                        index = number;
                    }
                    composer2.end(false);
                    composer2.startReplaceGroup(1583272737);
                    // Shown only when the item's locked flag is set, in the muted colour and note
                    // style.
                    if (typedItem.locked) {
                        final FontFamilyHolder l = ((ColorScheme) composer2.consume(LocalColorScheme.current)).noteStyle;
                        TextLabel.text("Custom fields saved by a newer version of PriviTra. They're kept as they are.", null, snackbarState.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, l, composer2, 6, 0, 65530);
                    }
                    composer2.end(false);
                    composer2.startReplaceGroup(1583278018);
                    // The folder row appears only for a non-blank folder and gets no click
                    // handler.
                    if (!StringUtils.isBlank(typedItem.folder)) {
                        VaultScreensKt.SecretRow(typedItem.id, "Folder", typedItem.folder, false, false, null, composer2, 224304);
                    }
                    composer2.end(false);
                    // Closes the column node opened at the start of this branch.
                    composer2.end(true);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
