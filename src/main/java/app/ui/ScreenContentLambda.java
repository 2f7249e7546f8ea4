/*
 * Content lambdas with a receiver scope for several screens. invoke takes the scope, a composer
 * and change flags, and kind picks what to draw from captured, which must be a different type for
 * each kind. Most kinds follow one pattern: check the receiver, skip when the flags show nothing
 * changed and the composer is skipping, and otherwise emit children. The image and PDF kinds size
 * their work from the scope's constraints and cache expensive results in the composer's remembered
 * slots, keyed on the inputs that would make them stale. The settings kind also remembers an
 * origin string and a navigation callback between compositions.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.pdf.PdfRenderer;

import androidx.compose.foundation.layout.c_2.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;

import material.TextLabel;
import material.ColorScheme;
import material.LocalColorScheme;
import material.SnackbarState;
import material.LocalTheme;

import app.ui2.ImportUiState;
import app.ui2.ChipsKt;
import app.ui2.SectionNavigator;
import app.ui2.VaultComponents;
import app.ui2.FileScreensKt;
import app.ui2.VaultScreens;
import app.vault.ItemKind;
import app.vault2.UiState;
import app.export.ExportActions;
import app.collections.ItemsLambda;
import app.icons.IconBuilder;
import app.text.VaultUtilsKt;

import common.AlertStoreFactory;
import common.Comparisons;

import foundation.Arrangements;
import foundation.TopBarScope;
import foundation.BoxWithConstraintsScope;
import foundation.FlowRowScope;
import foundation.BoxLayout;
import foundation.Shape;

import lazy.LazyItemScope;

import modifier.FillSize;

import platform.DensityLocal;

import units.Density;
import units.Clock;
import units.Constraints;

import graphics.BitmapPainter;

import text.FontFamilyHolder;

import state.Composer;
import state.ComposerEmpty;

import vectors.SettingsFlow;

import functions.Action0;
import functions.Action1;
import functions.Action3;

import checks.Intrinsics;

import kotlin.Lazy;
import core.Unit;

public final class ScreenContentLambda implements Action3 {
    public final int kind;
    /**
     * The required type depends on kind, and a mismatch fails with ClassCastException when invoke
     * casts the value.
     */
    public final Object captured;

    public ScreenContentLambda(int kind, Object captured) {
        super();
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int flags;
        Object remembered = null;
        switch (kind) {
            case 0:
                TopBarScope TopAppBar = (TopBarScope) scopeArg;
                Composer applier1 = (Composer) composerArg;
                flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(TopAppBar, "$this$TopAppBar");
                // 0x11 keeps bits 0 and 4, and 16 means bit 0 is clear and bit 4 is set, which is
                // the only case in which this content may skip. Every kind except 3 and 4 uses
                // this same test.
                if ((flags & 0x11) == 16 && applier1.getSkipping()) {
                    applier1.skipToGroupEnd();
                } else {
                    // captured must be an Action3. It is handed to ActionButton.Content as its
                    // content, with flags 6.
                    ActionButton.Content(FillSize.NONE, (Action3) captured, applier1, 6);
                }
                break;
            case 1:
                TopBarScope TextButton = (TopBarScope) scopeArg;
                Composer applier2 = (Composer) composerArg;
                flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((flags & 0x11) == 16 && applier2.getSkipping()) {
                    applier2.skipToGroupEnd();
                } else {
                    // The label follows UiState.showGenerator as read on each composition, and the
                    // text uses the theme's primary colour.
                    TextLabel.Text(((UiState) captured).showGenerator ? "Hide generator" : "Password generator", null, ((SnackbarState) applier2.consume(LocalTheme.LOCAL)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, applier2, 0, 0, 131066);
                }
                break;
            case 2:
                LazyItemScope item = (LazyItemScope) scopeArg;
                Composer applier3 = (Composer) composerArg;
                flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((flags & 0x11) == 16 && applier3.getSkipping()) {
                    applier3.skipToGroupEnd();
                } else {
                    // captured is an ItemKind, and its label becomes the header text.
                    VaultComponents.SectionHeader(((ItemKind) captured).label, applier3, 0);
                }
                break;
            case 3:
                BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) scopeArg;
                Composer applier4 = (Composer) composerArg;
                flags = ((Number) changedArg).intValue();
                File file = (File) captured;
                Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
                // Here the scope itself is compared. If the caller left its slot unset, it is
                // filled with 4 or 2, and skipping then needs bit 0 clear with bits 1 and 4 set
                // (the value masked by 0x13 equals 18).
                if ((((flags & 6) == 0 ? flags | (applier4.changed(BoxWithConstraints) ? 4 : 2) : flags) & 0x13) == 18 && applier4.getSkipping()) {
                    applier4.skipToGroupEnd();
                } else {
                    Density target = (Density) applier4.consume(DensityLocal.LOCAL);
                    float maxWidth = BoxWithConstraints.getMaxWidth();
                    Density scopeDensity = BoxWithConstraints.density;
                    long constraints = BoxWithConstraints.constraints;
                    // Unbounded height counts as infinite, so the width decides
                    float maxHeight = Constraints.hasBoundedHeight(constraints) ? scopeDensity.pxToDp(Constraints.getMaxHeight(constraints)) : Float.POSITIVE_INFINITY;
                    // targetPx is the smaller of the two dp sizes converted to pixels. For
                    // example, a 360 dp width with unbounded height at density 3 gives 1080.
                    int targetPx = target.roundToPx(((Clock) Comparisons.minOf(new Clock(maxWidth), new Clock(maxHeight))).value);
                    applier4.startReplaceGroup(-930935637);
                    // The decoded bitmap is cached under this group. It is rebuilt on first
                    // composition, or when the file or the target size changes.
                    boolean inputsChanged = applier4.changed(file) | applier4.changedInt(targetPx);
                    remembered = applier4.rememberedValue();
                    if (inputsChanged || remembered == ComposerEmpty.EMPTY) {
                        // Starting from null means any failure, including a Throwable caught
                        // below, stores null. The fallback text is then shown, and decoding is not
                        // retried until a key changes.
                        remembered = null;
                        int sampleSize = 1;
                        try {

                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            // With inJustDecodeBounds set, only the image size is read into
                            // outWidth and outHeight, and no pixels are decoded.
                            BitmapFactory.decodeFile(file.getPath(), options);
                            // Largest power-of-two sample size that keeps both sides at least targetPx
                            while (options.outWidth / (2 * sampleSize) >= targetPx && options.outHeight / (2 * sampleSize) >= targetPx) {
                                // Example: a 4000 x 3000 image with targetPx 1000. At sample size
                                // 1, 2000 and 1500 both pass, so it becomes 2. At 2, 1000 passes
                                // but 750 fails, so the image decodes at 2000 x 1500.
                                sampleSize *= 2;
                            }
                            BitmapFactory.Options options2 = new BitmapFactory.Options();
                            options2.inSampleSize = sampleSize;
                            // The second decode applies the sample size and returns the
                            // downsampled bitmap, or null if the file cannot be decoded.
                            remembered = BitmapFactory.decodeFile(file.getPath(), options2);

                        } catch (Throwable th) {
                        }

                        applier4.updateRememberedValue(remembered);
                    }
                    Bitmap bitmap = (Bitmap) remembered;
                    applier4.endGroup(false);
                    // Each branch has its own replace group, so switching between text and image
                    // replaces the emitted content instead of reusing the other branch's slots.
                    if (bitmap == null) {
                        applier4.startReplaceGroup(1205846152);
                        TextLabel.Text("Lumora cannot preview this file. Open it with another app or save it to your device.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ColorScheme) applier4.consume(LocalColorScheme.LOCAL)).body, applier4, 6, 0, 65534);
                        applier4.endGroup(false);
                    } else {
                        applier4.startReplaceGroup(1205949909);
                        VaultUtilsKt.bitmapImage(new BitmapPainter(bitmap), null, androidx.compose.foundation.layout.c_2.b, u0.o_2.of(applier4), 25008, 232);
                        applier4.endGroup(false);
                    }
                }
                break;
            case 4:
                BoxWithConstraintsScope BoxWithConstraints2 = (BoxWithConstraintsScope) scopeArg;
                Composer applier5 = (Composer) composerArg;
                flags = ((Number) changedArg).intValue();
                PdfRenderer renderer = (PdfRenderer) captured;
                Intrinsics.checkNotNullParameter(BoxWithConstraints2, "$this$BoxWithConstraints");
                if ((((flags & 6) == 0 ? flags | (applier5.changed(BoxWithConstraints2) ? 4 : 2) : flags) & 0x13) == 18 && applier5.getSkipping()) {
                    applier5.skipToGroupEnd();
                } else {
                    // Only the maximum width is used. It is converted to pixels and given to
                    // PageListLambda, which passes it to every PdfPageItem.
                    int targetPx3 = ((Density) applier5.consume(DensityLocal.LOCAL)).roundToPx(BoxWithConstraints2.getMaxWidth());
                    FillElement modifier = androidx.compose.foundation.layout.c_2.b;
                    Shape shape = Arrangements.spacedBy(8);
                    applier5.startReplaceGroup(-608060453);
                    // The page-list builder is remembered and rebuilt only when the renderer or
                    // the pixel width changes, so recompositions at the same size reuse it.
                    boolean pagesChanged = applier5.changedInstance(renderer) | applier5.changedInt(targetPx3);
                    remembered = applier5.rememberedValue();
                    if (pagesChanged || remembered == ComposerEmpty.EMPTY) {
                        remembered = new PageListLambda(targetPx3, 1, renderer);
                        applier5.updateRememberedValue(remembered);
                    }
                    Action1 action1 = (Action1) remembered;
                    applier5.endGroup(false);
                    AlertStoreFactory.LazyColumn(24582, 238, null, shape, null, null, null, modifier, applier5, action1, false);
                }
                break;
            case 5:
                FlowRowScope FlowRow = (FlowRowScope) scopeArg;
                Composer applier6 = (Composer) composerArg;
                flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
                if ((flags & 0x11) == 16 && applier6.getSkipping()) {
                    applier6.skipToGroupEnd();
                } else {
                    ((c1.a_2) captured).invoke(applier6, 0);
                }
                break;
            case 6:
                Object PriviTraCard = scopeArg; // the card's content scope (a column scope under ActionButton.card)
                Composer applier7 = (Composer) composerArg;
                flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(PriviTraCard, "$this$PriviTraCard");
                if ((flags & 0x11) == 16 && applier7.getSkipping()) {
                    applier7.skipToGroupEnd();
                } else {
                    ExportActions holder = (ExportActions) captured;
                    // The arguments are taken from the fields in the order third, first, second,
                    // sixth, fourth, fifth. Any change to ExportActions or to CsvExportSection's
                    // parameters must keep this mapping.
                    VaultScreens.CsvExportSection((u6.a_2) holder.third, (u6.c_2) holder.first, (String) holder.second, (String) holder.sixth, (u6.a_2) holder.fourth, (u6.a_2) holder.fifth, u0.o_2.of(applier7), 0);

                }
                break;
            case 7:
                Object PriviTraCard2 = scopeArg; // the card's content scope (a column scope under ActionButton.card)
                Composer applier8 = (Composer) composerArg;
                flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(PriviTraCard2, "$this$PriviTraCard");
                if ((flags & 0x11) == 16 && applier8.getSkipping()) {
                    applier8.skipToGroupEnd();
                } else {
                    FontFamilyHolder descriptionStyle = ((ColorScheme) applier8.consume(LocalColorScheme.LOCAL)).bodySmall;
                    // The description text comes first, in the muted theme colour with the
                    // bodySmall style, followed by the import screen for the captured
                    // ImportUiState.
                    TextLabel.Text("A KeePass .kdbx, or a CSV exported from Google Password Manager, Chrome or Bitwarden. The file is read on this phone and never uploaded.", null, ((SnackbarState) applier8.consume(LocalTheme.LOCAL)).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, applier8, 6, 0, 65530);
                    FileScreensKt.importScreen((ImportUiState) captured, applier8, 0);
                }
                break;
            default:
                Object SettingsGroup = scopeArg; // the card's content scope (a column scope under ActionButton.card)
                Composer applier9 = (Composer) composerArg;
                flags = ((Number) changedArg).intValue();
                Action1 action1B = (Action1) captured;
                Intrinsics.checkNotNullParameter(SettingsGroup, "$this$SettingsGroup");
                if ((flags & 0x11) == 16 && applier9.getSkipping()) {
                    applier9.skipToGroupEnd();
                } else {
                    Context context = (Context) applier9.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    applier9.startReplaceGroup(938966932);
                    remembered = applier9.rememberedValue();
                    // The origin is remembered with no keys, so it is set only on the first
                    // composition and kept afterwards even if the context changes.
                    if (remembered == ComposerEmpty.EMPTY) {
                        Intrinsics.checkNotNullParameter(context, "context");
                        remembered = "https://lumora.example";
                        applier9.updateRememberedValue("https://lumora.example");
                    }
                    String origin = (String) remembered;
                    applier9.endGroup(false);
                    Lazy lazyIcons = IconBuilder.lazyIcons;
                    SettingsFlow debugIcon = (SettingsFlow) IconBuilder.debugIcon.getValue();
                    applier9.startReplaceGroup(938973195);
                    // The navigator wraps captured with the value 10 and is rebuilt only when that
                    // callback changes, so the chip keeps the same click handler between
                    // compositions.
                    boolean navigatorChanged = applier9.changed(action1B);
                    Object navigator = applier9.rememberedValue();
                    if (navigatorChanged || navigator == ComposerEmpty.EMPTY) {
                        navigator = new SectionNavigator((u6.c_2) action1B, 10);
                        applier9.updateRememberedValue(navigator);
                    }
                    Action0 action0 = (Action0) navigator;
                    applier9.endGroup(false);
                    // The value text is the staging label only when the remembered origin equals
                    // the staging origin string. Otherwise it is the production label.
                    ChipsKt.LabeledChip("Debug TWA origin", debugIcon, action0, Intrinsics.areEqual(origin, "https://staging.lumora.example") ? "Staging (staging.lumora.example)" : "Production (lumora.example)", 0L, null, applier9, 6, 48);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
