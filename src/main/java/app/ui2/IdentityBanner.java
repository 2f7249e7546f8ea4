/*
 * Lays out a horizontal brand bar: a square mark image, a fixed gap, a logo lockup, and, when the
 * identity's word flag is set, a second gap and a smaller "Passwords" label. renderBanner reads
 * the theme, typography and a density from composer locals. From the lockup's viewport height it
 * derives the mark size and a vertical offset. It then lines the children up on shared alignment
 * lines through WithAlignmentLine elements. wordmarkTextStyle supplies the label's reduced style.
 * The alignment lambdas are cached in the composer and rebuilt only when their inputs change.
 */
package app.ui2;

import androidx.compose.foundation.layout.WithAlignmentLineBlockElement;
import androidx.compose.foundation.layout.WithAlignmentLineElement;

import app.lambdas.IntCaptureLambda;
import app.ui.PriviTraColors;
import app.ui.AppTheme;
import app.ui.MultiActionLambda;
import app.util.VaultHelpers;
import io.privitra.android.R;
import kotlin.jvm.functions.Function1;
import v6.Intrinsics;

public abstract class IdentityBanner {
    /**
     * Width passed to c_2.l for each spacer in the bar; it is used once, or twice when
     * identity.word is set.
     */
    public static final float bannerHeight = 8;

    public static final void renderBanner(final ListBarIdentity identity, u0.o_2 composer, final int i) {
        v6.Intrinsics.e(identity, "identity");
        boolean hasWord = identity.word;
        float size = identity.em;
        composer.U(1152672198);
        // The body runs unless the combined flags' low two bits equal 2 and composer.z() is true.
        // For example, i = 0 with f(identity) false gives (0 | 2) & 3 = 2, so z() alone decides,
        // while i = 1 gives 3 and always runs the body.
        if (((i | (composer.f(identity) ? 4 : 2)) & 3) != 2 || !composer.z()) {
            r0.k5_2 typography = (r0.k5_2) composer.k(r0.l5_2.a);
            boolean scheme = VaultHelpers.isDarkTheme(composer, 0);
            t1.f_2 wordmarkLockup = t1.f_2.of(VaultHelpers.logoWordmark(scheme, composer, 0));
            a3.b_2 density = (a3.b_2) composer.k(g2.o1_2.f);
            v6.Intrinsics.e(wordmarkLockup, "<this>");
            // Maps lockup viewport units to the requested em size against a 2000-unit reference: a
            // viewport height of 1000 and an em of 24 give 0.5 * 24 = 12.
            float scale = wordmarkLockup.v.getViewportHeight() / 2000.0F * size;
            float markSize = (float) Math.ceil(size);
            // Offset built from the lockup's group line: with lockupGroupOffset 0.75, scale 12 and
            // markSize 24, the value (0.75 - 0.5) * 12 + 12 = 15 is passed to density.F.
            int baselineOffset = density.F((VaultHelpers.lockupGroupOffset(wordmarkLockup.v) - 0.5F) * scale + markSize / 2);
            composer.S(1728692116);
            Object value = composer.I();
            final u0.n0_2 empty = u0.l.a;
            // The semantics lambda captures nothing, so it is built on the first pass and reused
            // on every later one.
            if (value == empty) {
                value = new SwitchFunction(8);
                composer.c0(value);
            }
            final Function1 semanticsBlock = (Function1) value;
            composer.p(false);
            g1.l modifierCompanion = g1.l.a;
            g1.o_2 modifier = m2.l.a(modifierCompanion, true, semanticsBlock);
            f0.l1_2 measurePolicy = f0.j1_2.b(f0.l.a, g1.b_2.m, composer, 0);
            int compositeKeyHash = composer.P;
            u0.d1_2 currentCompositeKeyHash = composer.m();
            g1.o_2 modifier2 = g1.a_2.c(modifier, composer);
            f2.k_2.a_3.getClass();
            final f2.i_2 local = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(local);
            } else {
                composer.f0();
            }
            u0.d_2.R(measurePolicy, composer, f2.j_2.f);
            u0.d_2.R(currentCompositeKeyHash, composer, f2.j_2.e);
            final f2.h_2 action = f2.j_2.g;
            if (composer.O || !v6.Intrinsics.a(composer.I(), compositeKeyHash)) {
                b0.p_2.n(compositeKeyHash, composer, compositeKeyHash, action);
            }
            u0.d_2.R(modifier2, composer, f2.j_2.d);
            t1.f_2 markImage = f.f_2.Y(R.drawable.passwords_mark, composer);
            g1.o_2 modifier3 = androidx.compose.foundation.layout.c_2.i(modifierCompanion, markSize);
            composer.S(-865718627);
            // The mark alignment lambda captures baselineOffset, so it is rebuilt whenever that
            // int changes, for example after a different em size or density.
            boolean changed = composer.d(baselineOffset);
            Object remembered = composer.I();
            if (changed || remembered == empty) {
                remembered = new IntCaptureLambda(baselineOffset, 1);
                composer.c0(remembered);
            }
            final Function1 markAlignment = (Function1) remembered;
            composer.p(false);
            d7.g_2.j(markImage, null, androidx.compose.ui.platform.a_2.a(modifier3.f(new WithAlignmentLineBlockElement(markAlignment)), "bar-mark"), composer, 48);
            f0.e_2.b(androidx.compose.foundation.layout.c_2.l(IdentityBanner.bannerHeight), composer);
            float lockupSize = identity.em;
            composer.S(-865708433);
            // The lockup alignment lambda captures wordmarkLockup and is rebuilt only when f
            // reports that the lockup changed or nothing is stored yet.
            boolean lockupChanged = composer.f(wordmarkLockup);
            remembered = composer.I();
            if (lockupChanged || remembered == empty) {
                remembered = new ConfiguredEffect(2, wordmarkLockup);
                composer.c0(remembered);
            }
            final Function1 lockupAlignment = (Function1) remembered;
            composer.p(false);
            // The lockup is given the shorter brand string when the separate word label follows,
            // and the longer one when it does not.
            VaultHelpers.showLogoWithText(lockupSize, androidx.compose.ui.platform.a_2.a(new WithAlignmentLineBlockElement(lockupAlignment), "bar-lockup"), scheme, hasWord ? "Brightvault" : "Brightvault Passwords", composer, 0, 0);
            composer.S(-865704281);
            if (hasWord) {
                f0.e_2.b(androidx.compose.foundation.layout.c_2.l(IdentityBanner.bannerHeight), composer);
                o2.j0_2 wordStyle = wordmarkTextStyle(typography);
                long textColor = ((PriviTraColors) composer.k(AppTheme.colorProvider)).textTertiary;
                androidx.compose.ui.layout.HorizontalAlignmentLine firstBaseline = androidx.compose.ui.layout.AlignmentLineKt.getFirstBaseline();
                // The word label lines up through its first baseline and is drawn in the theme's
                // textTertiary colour with the reduced style.
                r0.f5_2.b("Passwords", androidx.compose.ui.platform.a_2.a(new WithAlignmentLineElement(firstBaseline), "bar-word"), textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, wordStyle, composer, 6, 3072, 57336);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.N();
        }
        u0.h1_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new MultiActionLambda(i, 10, identity);
        }
    }

    /**
     * Shrinks typography slot g to 80% for both font size and line height, keeping each value's
     * unit bits through the mask 0xff00000000L. A size of 20 becomes 16, and a line height of 24
     * becomes 19.2. Both scaled values go to o2.j0_2.a together with t2.k_2.f, and every other
     * field comes from baseStyle.
     */
    public static final o2.j0_2 wordmarkTextStyle(final r0.k5_2 type) {
        v6.Intrinsics.e(type, "type");
        o2.j0_2 baseStyle = type.g;
        long fontSize = baseStyle.a.b;
        d7.g_2.q(fontSize);
        long scaledFontSize = d7.g_2.c0(a3.m_2.c(fontSize) * 0.8F, fontSize & 0xff00000000L);
        long lineHeight = baseStyle.b.c;
        d7.g_2.q(lineHeight);
        long scaledLineHeight = d7.g_2.c0(a3.m_2.c(lineHeight) * 0.8F, 0xff00000000L & lineHeight);
        return o2.j0_2.a(baseStyle, 0L, scaledFontSize, t2.k_2.f, null, 0L, scaledLineHeight, null, null, 16646137);
    }
}
