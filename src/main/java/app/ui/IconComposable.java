/*
 * SizedIcon registers this restart callback when its restart group ends. Invoking it with a
 * composer re-runs SizedIcon with the same icon, description, modifier, tint and defaults mask.
 */
package app.ui;

import modifier.Modifier;

import state.Composer;
import state.ComposerFunctions;

import vectors.SettingsFlow;

import functions.Action2;

import core.Unit;

public final class IconComposable implements u6.Function2 {
    public final SettingsFlow imageVector;
    public final int $$changed;
    public final int $$default;
    public final String contentDescription;
    public final Modifier modifier;
    public final long tint;

    public IconComposable(SettingsFlow imageVector, String contentDescription, Modifier modifier, long tint, int changed, int defaults) {
        this.imageVector = imageVector;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer applier = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 0 makes SizedIcon's skip test fail, so a restart always redraws. It also
        // makes SizedIcon keep the defaults it resolved earlier while the composer reports them
        // valid.
        int changedFlags = ComposerFunctions.updateChangedFlags(this.$$changed | 1);
        IconHelpers.SizedIcon(this.imageVector, this.contentDescription, this.modifier, this.tint, applier, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
