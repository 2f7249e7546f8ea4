/*
 * Icon drawing and text-sized spacing helpers for composable code. SizedIcon follows the
 * composer's restart protocol: it folds per-parameter change bits into a dirty mask, skips when
 * nothing changed, resolves the default modifier and tint, draws through IconImage.Icon at a fixed
 * size, and leaves an IconComposable to re-run it. heightForStyle converts a style's font size to
 * dp with the current Density, and paddingForStyle takes a quarter of that. The remaining public
 * methods convert other icon, modifier and composer types and forward to these.
 */
package app.ui;

import modifier.FillSize;
import modifier.Modifier;

import text.FontFamilyHolder;

import state.Composer;
import state.SnapshotObserver;

import vectors.SettingsFlow;

import units.Density;

import platform.DensityLocal;

import graphics.ContentColor;

import material.ContentColorLocal;
import material.IconImage;

import checks.Intrinsics;

public abstract class IconHelpers {
    /**
     * Passed to the size call on the modifier before drawing, so every icon drawn by SizedIcon
     * gets this size whatever modifier the caller supplies.
     */
    public static final float DefaultIconSize = 22;

    // Draws an icon at DefaultIconSize, tinted with the current content colour unless a tint is given
    public static final void SizedIcon(SettingsFlow imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(imageVector, "imageVector");
        int dirty;
        composer.startRestartGroup(-972840101);
        // Each parameter has a 3-bit slot in changed and dirty: bits 1-3 imageVector, 4-6
        // contentDescription, 7-9 modifier and 10-12 tint. A slot the caller left at 0 is filled
        // here after the composer compares the value, with 4 if it differs or 2 if it is the same.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(imageVector) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }

        // Bit 4 of defaults means no modifier was given, and 384 marks that slot as settled
        // without comparing it.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            // When bit 8 of defaults is set (no tint given), the tint is not compared and counts
            // as the same, because it is recomputed below.
            dirty |= ((defaults & 8) == 0 && composer.changedLong(tint)) ? 2048 : 1024;
        }

        // 0x493 keeps bit 0 and the low bit of each slot. Equality with 1170 means bit 0 is clear
        // and all four slots read the same, e.g. 2 | 16 | 128 | 1024 = 1170, so a skipping
        // composer reuses the last output.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Defaults are resolved on a normal call (bit 0 clear) or when the composer reports
            // them invalid. Otherwise the earlier resolved values stand.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if ((defaults & 4) != 0) {
                    modifier = FillSize.NONE;
                }
                if ((defaults & 8) != 0) {
                    tint = ((ContentColor) composer.consume(ContentColorLocal.LOCAL)).value;
                    // -7169 is ~0x1C00, which clears the tint slot, since the tint now comes from
                    // the content colour and not from the caller.
                    dirty &= -7169;
                }
            } else {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            }
            composer.endDefaults();

            // dirty & 0x1c7e forwards bits 1-6 and 10-12 (icon, description and tint). It drops
            // bit 0 and the modifier slot, because the modifier passed on is a new sized one.
            IconImage.Icon(imageVector, contentDescription, androidx.compose.foundation.layout.c_2.i(modifier, DefaultIconSize), tint, composer, dirty & 0x1c7e);

        }

        SnapshotObserver snapshotObserver = composer.endRestartGroup();
        if (snapshotObserver != null) {
            // The callback captures modifier and tint after defaulting, together with the original
            // changed and defaults values, so a restart repeats the same resolution.
            snapshotObserver.invalidator = new IconComposable(imageVector, contentDescription, modifier, tint, changed, defaults);
        }
    }

    public static final float paddingForStyle(FontFamilyHolder style, Composer composer) {
        Intrinsics.checkNotNullParameter(style, "style");
        composer.startReplaceGroup(155207339);
        // A style whose font size converts to 16 dp gives 4 dp.
        float fHeightForStyle = heightForStyle(style, composer) * 0.25f;
        composer.endGroup(false);
        return fHeightForStyle;
    }

    public static final float heightForStyle(FontFamilyHolder style, Composer composer) {
        Intrinsics.checkNotNullParameter(style, "style");
        composer.startReplaceGroup(571265516);
        float fontHeight = ((Density) composer.consume(DensityLocal.LOCAL)).spToDp(style.spanStyle.fontSize);
        composer.endGroup(false);
        return fontHeight;
    }

    // ---- The names other files call these by ----

    private static SettingsFlow vec(graphics.SettingsFlow icon) {
        // null and values already of the vectors type pass through unchanged. Anything else is
        // rebuilt from its v field.
        return icon == null || icon instanceof SettingsFlow ? (SettingsFlow) icon : t1.f_2.of(icon.v);
    }

    private static Modifier mod(androidx.compose.ui.Modifier modifier) {
        return modifier == null ? null : g1.o_2.of(modifier);
    }

    /** SizedIcon. */
    public static final void Icon(graphics.SettingsFlow imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Icon and icon behave identically: they convert the icon through vec, the modifier
        // through mod and the composer through u0.o_2.of, then call SizedIcon with the other
        // arguments unchanged.
        SizedIcon(vec(imageVector), contentDescription, mod(modifier), tint, u0.o_2.of(composer), changed, defaults);
    }

    public static final void icon(graphics.SettingsFlow imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SizedIcon(vec(imageVector), contentDescription, mod(modifier), tint, u0.o_2.of(composer), changed, defaults);
    }

    /** paddingForStyle. */
    public static final float spacingFor(FontFamilyHolder style, androidx.compose.runtime.Composer composer) {
        return paddingForStyle(style, u0.o_2.of(composer));
    }

    /** heightForStyle. */
    public static final float sizeFor(FontFamilyHolder style, androidx.compose.runtime.Composer composer) {
        return heightForStyle(style, u0.o_2.of(composer));
    }
}
