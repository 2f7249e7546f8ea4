/*
 * Emits a row node holding one menu row per MenuItem2; clicking a row runs the shared onItemClick
 * action and then the item's own onClick. Both classId bodies do the same work and differ only in
 * their group keys and the classId passed to ChildAction. The composer calls follow a fixed order:
 * open the node, create or reuse it, set measure policy, composition context, key hash and
 * modifier, then add one outer group holding a small remembered-callback group per item. Finally
 * the outer group and then the node are closed.
 */
package app.ui;

import java.util.List;

import androidx.compose.foundation.layout.b_2;

import app.util.VaultHelpers;
import arrange.Arrangement;
import arrange.RowLayout;
import arrange.RowScope2;
import checks.Intrinsics;
import composeutil.KeyHashHelper;
import core.Unit;
import functions.Action0;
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
import state.ComposerEmpty;
import state.ComposerFunctions;
import state.CompositionContext;

public final class ListContentLambda implements u6.Function2 {
    public final int classId;
    public final List items;
    /**
     * Shared action run before each item's own click handler.
     */
    public final Action0 onItemClick;

    public ListContentLambda(List list, Action0 action0, int i) {
        this.classId = i;
        this.items = list;
        this.onItemClick = action0;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedFlags) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerObj;
                // Low two bits equal to 2 together with a skipping composer means the row is left
                // as it was.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier paddedModifier = b_2.g(FillSize.INSTANCE, 0.0f, DialogSpacing.SPACING, 1);
                    RowScope2 measurePolicy = RowLayout.rowPolicy(Arrangement.DEFAULT, Alignment.CENTER, composer, 0);
                    int i = composer.compoundKeyHash;
                    CompositionContext compositionContext = composer.getCompositionContext();
                    Modifier materialize = ModifierChain.materialize(paddedModifier, composer);
                    SemanticsNodes.INSTANCE.getClass();
                    SemanticsProperty semanticsProperty = SemanticsProperties.NODE_CONSTRUCTOR;
                    composer.startNode();
                    // The node is created only on first insertion and reused on later
                    // compositions.
                    if (composer.inserting) {
                        composer.createNode(semanticsProperty);
                    } else {
                        composer.useNode();
                    }
                    ComposerFunctions.setUpdate(measurePolicy, composer, SemanticsProperties.SET_MEASURE_POLICY);
                    ComposerFunctions.setUpdate(compositionContext, composer, SemanticsProperties.SET_COMPOSITION_CONTEXT);
                    SemanticsAction semanticsAction = SemanticsProperties.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written on insertion or when the remembered value no longer
                    // matches it.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                        KeyHashHelper.setCompositeKeyHash(i, composer, i, semanticsAction);
                    }
                    ComposerFunctions.setUpdate(materialize, composer, SemanticsProperties.SET_MODIFIER);
                    // The outer group brackets all per-item groups and is closed after the loop,
                    // before the node.
                    composer.startReplaceableGroup(468735719);
                    for (MenuItem2 entry : (List<MenuItem2>) this.items) {
                        composer.startReplaceableGroup(1864579548);
                        // The non-short-circuit | makes both changed calls run on every pass, so
                        // each value is compared and recorded each time.
                        boolean changed = composer.changed(this.onItemClick) | composer.changed(entry);
                        Object rememberedValue = composer.rememberedValue();
                        // A new ChildAction is built and remembered when the callback or the entry
                        // changed, or when nothing is remembered yet; otherwise the earlier one is
                        // reused.
                        if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                            rememberedValue = new ChildAction(this.onItemClick, entry, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Action0 action0 = (Action0) rememberedValue;
                        // The per-item group closes before MenuRow, so only the remembered
                        // callback lives in it.
                        composer.end(false);
                        // MenuRow receives the remembered callback, so the same instance is passed
                        // while the entry and the action are unchanged.
                        VaultHelpers.MenuRow(entry, (kotlin.jvm.functions.Function0) action0, composer, 0);
                    }
                    // Closes the outer group first; end(true) then closes the row node.
                    composer.end(false);
                    composer.end(true);
                }
                return Unit.INSTANCE;
            default:
                Composer otherComposer = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && otherComposer.getSkipping()) {
                    otherComposer.skipToGroupEnd();
                } else {
                    // Same row setup as the first body; only the group keys and the ChildAction
                    // selector differ.
                    Modifier otherModifier = b_2.g(FillSize.INSTANCE, 0.0f, DialogSpacing.SPACING, 1);
                    RowScope2 otherMeasurePolicy = RowLayout.rowPolicy(Arrangement.DEFAULT, Alignment.CENTER, otherComposer, 0);
                    int keyHash = otherComposer.compoundKeyHash;
                    CompositionContext otherCompositionContext = otherComposer.getCompositionContext();
                    Modifier otherMaterialize = ModifierChain.materialize(otherModifier, otherComposer);
                    SemanticsNodes.INSTANCE.getClass();
                    SemanticsProperty otherSemanticsProperty = SemanticsProperties.NODE_CONSTRUCTOR;
                    otherComposer.startNode();
                    if (otherComposer.inserting) {
                        otherComposer.createNode(otherSemanticsProperty);
                    } else {
                        otherComposer.useNode();
                    }
                    ComposerFunctions.setUpdate(otherMeasurePolicy, otherComposer, SemanticsProperties.SET_MEASURE_POLICY);
                    ComposerFunctions.setUpdate(otherCompositionContext, otherComposer, SemanticsProperties.SET_COMPOSITION_CONTEXT);
                    SemanticsAction otherSemanticsAction = SemanticsProperties.SET_COMPOSITE_KEY_HASH;
                    if (otherComposer.inserting || !Intrinsics.areEqual(otherComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                        KeyHashHelper.setCompositeKeyHash(keyHash, otherComposer, keyHash, otherSemanticsAction);
                    }
                    ComposerFunctions.setUpdate(otherMaterialize, otherComposer, SemanticsProperties.SET_MODIFIER);
                    // The different group key keeps this body's groups distinct from those of the
                    // first body.
                    otherComposer.startReplaceableGroup(2122773427);
                    for (MenuItem2 otherEntry : (List<MenuItem2>) this.items) {
                        otherComposer.startReplaceableGroup(883037744);
                        boolean otherChanged = otherComposer.changed(this.onItemClick) | otherComposer.changed(otherEntry);
                        Object otherRemembered = otherComposer.rememberedValue();
                        // Rebuilt under the same rule as in the first body.
                        if (otherChanged || otherRemembered == ComposerEmpty.EMPTY) {
                            otherRemembered = new ChildAction(this.onItemClick, otherEntry, 1);
                            otherComposer.updateRememberedValue(otherRemembered);
                        }
                        Action0 otherAction = (Action0) otherRemembered;
                        otherComposer.end(false);
                        VaultHelpers.MenuRow(otherEntry, (kotlin.jvm.functions.Function0) otherAction, otherComposer, 0);
                    }
                    otherComposer.end(false);
                    // The node is closed last, as in the first body.
                    otherComposer.end(true);
                }
                return Unit.INSTANCE;
        }
    }
}
