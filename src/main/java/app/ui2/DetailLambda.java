/*
 * Captures eleven values plus an unused changed mask and replays them into
 * FileScreensKt.editEntryScreen2 on each invoke. The first invoke argument must be the Composer,
 * and the second is ignored. Each of the five callbacks is adapted to its u6 type through a method
 * reference. The callee therefore receives a wrapper that forwards to the captured callback, not
 * the captured object itself.
 */
package app.ui2;

import core.Unit;
import functions.Action0;
import functions.Action1;
import functions.Action2;
import app.vault.TypedItem;
import state.Composer;
import state.ComposerFunctions;

/**
 * Re-invokes LabelsKt.ItemDetail (FileScreensKt.editEntryScreen2) with eleven captured values passed by position. Keep the field
 * order and the argument order aligned when editing either.
 */
public final class DetailLambda implements u6.Function2 {
    public final TypedItem $detail;
    public final TypedItem $detailTic;
    public final boolean $isHidden;
    public final boolean $hasUntitledItems;
    public final Action1 $onEdit;
    public final Action0 $onReveal;
    public final Action0 $onExport;
    public final Action0 $onToggleHide;
    public final String $subtitle;
    public final boolean $state;
    public final Action0 $reveal;

    /**
     * The positional names z, z2, str and z3 map to $isHidden, $hasUntitledItems, $subtitle and
     * $state in that order. The trailing $changed is dropped.
     */
    public DetailLambda(TypedItem detail, TypedItem detailTic, boolean z, boolean z2, Action1 onEdit, Action0 onReveal, Action0 onExport, Action0 onToggleHide, String str, boolean z3, Action0 reveal, int $changed) {
        this.$detail = detail;
        this.$detailTic = detailTic;
        this.$isHidden = z;
        this.$hasUntitledItems = z2;
        this.$onEdit = onEdit;
        this.$onReveal = onReveal;
        this.$onExport = onExport;
        this.$onToggleHide = onToggleHide;
        this.$subtitle = str;
        this.$state = z3;
        this.$reveal = reveal;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int $changed = ComposerFunctions.updateChangedFlags(1);
        // $onEdit becomes u6.c_2 because it is the one-argument callback, and the four Action0
        // callbacks become u6.a_2.
        FileScreensKt.editEntryScreen2(this.$detail, this.$detailTic, this.$isHidden, this.$hasUntitledItems, (u6.c_2) this.$onEdit::invoke, (u6.a_2) this.$onReveal::invoke, (u6.a_2) this.$onExport::invoke, (u6.a_2) this.$onToggleHide::invoke, this.$subtitle, this.$state, (u6.a_2) this.$reveal::invoke, composer, $changed);
        return Unit.INSTANCE;
    }
}
