/*
 * Content lambdas that take a composer and a changed-flags integer, where classId picks one of
 * four bodies: a padded row node hosting the content slot, a pass-through of the slot into the
 * card's column scope, the unlock header, or a plain slot call. Each body first checks whether the
 * composer may skip the group, and returns Unit either way. The row body follows the composer's
 * node steps in a fixed order: start the node, create or reuse it, apply measure policy,
 * composition context, key hash and modifier, emit the children, then end the node.
 */
package app.ui;

import androidx.compose.foundation.layout.b_2;

import app.autofill2.CredentialHelper;
import arrange.Arrangement;
import arrange.BoxLayout;
import arrange.RowLayout;
import arrange.RowScope2;
import checks.Intrinsics;
import composable.ContentSlot;
import composeutil.KeyHashHelper;
import core.Unit;
import functions.Action2;
import modifier.Alignment;
import modifier.FillSize;
import modifier.Modifier;
import modifier.ModifierChain;
import node.SemanticsAction;
import node.SemanticsNodes;
import node.SemanticsProperties;
import node.SemanticsProperty;
import state.Composer;
import state.ComposerFunctions;
import state.CompositionContext;

public final class ComposableContent implements u6.Function2 {
    /**
     * Selects the body in invoke: 0, 1 and 2 pick the row, column-scope and header bodies, and any
     * other value picks the bare slot call.
     */
    public final int classId;
    public final ContentSlot content;

    public ComposableContent(ContentSlot contentSlot, int i) {
        this.classId = i;
        this.content = contentSlot;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedFlags) {
        Integer integer;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerObj;
                // When the low two bits of the flags equal 2 and the composer allows skipping, the
                // previous output is kept and nothing is emitted.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float padding = DialogDimens.padding;
                    float bottomPadding = DialogDimens.bottomPadding;
                    // DialogDimens padding values are applied to the fill-size modifier, with
                    // bottomPadding passed in the last position.
                    Modifier paddedModifier = b_2.h(FillSize.INSTANCE, padding, padding, padding, bottomPadding);
                    RowScope2 measurePolicy = RowLayout.rowPolicy(Arrangement.DEFAULT, Alignment.CENTER, composer, 0);
                    int i = composer.compoundKeyHash;
                    CompositionContext compositionContext = composer.getCompositionContext();
                    Modifier materialize = ModifierChain.materialize(paddedModifier, composer);
                    SemanticsNodes.INSTANCE.getClass();
                    SemanticsProperty semanticsProperty = SemanticsProperties.NODE_CONSTRUCTOR;
                    composer.startNode();
                    // A new node is created only on the first composition (inserting); on
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(semanticsProperty);
                    } else {
                        composer.useNode();
                    }
                    ComposerFunctions.setUpdate(measurePolicy, composer, SemanticsProperties.SET_MEASURE_POLICY);
                    ComposerFunctions.setUpdate(compositionContext, composer, SemanticsProperties.SET_COMPOSITION_CONTEXT);
                    SemanticsAction semanticsAction = SemanticsProperties.SET_COMPOSITE_KEY_HASH;
                    integer = 6;
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so an unchanged hash costs no update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                        KeyHashHelper.setCompositeKeyHash(i, composer, i, semanticsAction);
                    }
                    ComposerFunctions.setUpdate(materialize, composer, SemanticsProperties.SET_MODIFIER);
                    ContentSlot contentSlot = this.content;
                    contentSlot.invoke(BoxLayout.INSTANCE, composer, integer);
                    // end(true) closes the node opened by startNode; it must follow the children
                    // so they attach to this row.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            case 1:
                Composer groupComposer = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && groupComposer.getSkipping()) {
                    groupComposer.skipToGroupEnd();
                } else {
                    // An empty replaceable group is opened and closed at once, before the slot
                    // runs.
                    groupComposer.startReplaceableGroup(111480187);
                    groupComposer.end(false);
                    int flags = 0;
                    // The card's content sits in its Column (PasskeyFormLambda): its scope is the ColumnScope.
                    this.content.invoke(f0.x_2.a, groupComposer, flags);
                }
                return Unit.INSTANCE;
            case 2:
                Composer headerComposer = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && headerComposer.getSkipping()) {
                    headerComposer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                app.autofill2.UnlockScreens.UnlockHeader(this.content, headerComposer, 0);
                return Unit.INSTANCE;
            default:
                Composer slotComposer = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && slotComposer.getSkipping()) {
                    slotComposer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                int slotFlags = 0;
                this.content.invoke(slotComposer, slotFlags);
                return Unit.INSTANCE;
        }
    }
}
