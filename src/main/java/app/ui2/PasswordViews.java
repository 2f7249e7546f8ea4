/*
 * Lays out a password as a grid of large glyph cells, each with its 1-based position number
 * beneath it, and shows a password inside a dialog. showPassword measures every character and the
 * widest possible position number once, at a reference size of 300. It tries a one-row layout and,
 * for passwords of two or more characters, a two-row layout, then keeps the layout that gives the
 * biggest glyphs. That layout is remembered in the composer and reused until the password, either
 * size budget, the density or the derived styles change. It then emits a column of rows of cells
 * and colors each glyph by character class through the supplied inks.
 */
package app.ui2;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.platform.TestTagKt;
import collections.ByteArrays;
import collections.CollectionsOverflow;
import collections.IterableUtils;
import app.collections.ComposableLambdas;
import dialog.DialogProperties;
import font.FontFamilyDefaults;
import font.FontFamilyType;
import app.alerts.StringFormat;
import functions.Action0;
import lang.Intrinsics;
import layout.Arrangement;
import layout.ColumnLayout;
import layout.ColumnMeasurer;
import layout.RowLayout;
import layout.RowMeasurer;
import lists.SingletonLists;
import material.ColorScheme;
import material.LocalColorScheme;
import material.TextLabel;
import node.SemanticsAction;
import node.SemanticsNodes;
import node.SemanticsProperties;
import node.SemanticsProperty;
import platform.DensityLocal;
import state.Composer;
import state.ComposerEmpty;
import state.CompositionLocal;
import state.LocalMap;
import state.RestartScope;
import state.Updater;
import app.text.StringUtils;
import app.text.TextUtils2;
import app.text.VaultUtilsKt;
import support.AlertStoreFactory;
import text.FontFamilyHolder;
import text.TextMeasurer;
import app.ui.TypographyDefaults;
import ui.Alignment;
import ui.FillSize;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierChain;
import unit.Density;
import unit.PackedSize;
import unit.TextUnitUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class PasswordViews {
    /**
     * Gap in dp between rows. When glyphs are sized, it is also subtracted from the height budget
     * once for each extra row.
     */
    public static final float padding;

    static {
        padding = 12;
    }

    /**
     * i bounds the total row width and i2 the total height, both in pixels: the cell width is
     * derived from i and later converted with pxToDp, and i2 has the gap in pixels subtracted from
     * it. i3 carries the caller's change flags for these parameters.
     */
    public static final void showPassword(String paddedPassword, int i, int i2, LargeTypeInks inks, Composer composer, int i3) {
        composer.startRestartGroup(-1696675809);
        // Each of the four parameters adds its own changed or unchanged bit to the caller's flags.
        // The body is skipped only when the mask shows no change and the composer allows skipping.
        int i4 = i3 | (composer.changed(paddedPassword) ? 4 : 2) | (composer.changed(i) ? 32 : 16)
                | (composer.changed(i2) ? 256 : 128) | (composer.changed(inks) ? 2048 : 1024);
        if ((i4 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An empty password draws nothing and returns early. This also keeps the maximum
            // searches below from throwing NoSuchElementException on an empty list.
            if (paddedPassword.length() == 0) {
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    // The restart block is set on this early path too, so the composer can still
                    // rerun the function with the same arguments.
                    restartScope.block = new ActionContent(paddedPassword, i, i2, inks, i3, 0);
                    return;
                }
                return;
            }
            Density density = (Density) composer.consume(DensityLocal.current);
            TextMeasurer textMeasurer = AlertStoreFactory.rememberTextMeasurer(composer);
            CompositionLocal colorSchemeLocal = LocalColorScheme.local;
            FontFamilyHolder bodyStyle = ((ColorScheme) composer.consume(colorSchemeLocal)).bodyStyle;
            ColorScheme defaultTypography = TypographyDefaults.defaultTypography;
            long letterSpacing = TextUnitUtils.letterSpacing;
            long pBits = VaultUtilsKt.packIntBits(0);
            FontFamilyType fontFamilyType = FontFamilyDefaults.defaultFamily;
            // Body and label styles are copied with the default font family and the shared letter
            // spacing. This makes measurements use the same family as the rendered text.
            FontFamilyHolder fontFamilyHolderCopy = FontFamilyHolder.copy(bodyStyle, 0L, 0L, null, fontFamilyType, pBits, letterSpacing, null, null, 16645983);
            FontFamilyHolder labelStyle = ((ColorScheme) composer.consume(colorSchemeLocal)).labelStyle;
            FontFamilyHolder fontFamilyHolderCopy2 = FontFamilyHolder.copy(labelStyle, 0L, 0L, null, fontFamilyType, VaultUtilsKt.packIntBits(0), letterSpacing, null, null, 16645983);
            float f = padding;
            // The row gap converted to pixels, the same unit as the height budget i2.
            float fDpToPx = density.dpToPx(f);
            // The theme's label font size in dp caps the position label. Dividing it by 300 below
            // gives the largest scale factor the label may take.
            float labelFontSize = density.fontSizeToDp(labelStyle.spanStyle.fontSize);
            composer.startReplaceableGroup(148240277);
            // The layout is recomputed when the password, either budget, the density or a copied
            // style changes. The masks pick out the bits of i4 that mark the first three
            // parameters as changed.
            boolean zChanged2 = (i4 & 896) == 256 | ((i4 & 14) == 4 | (i4 & 112) == 32) | composer.changed(density)
                    | composer.changed(fontFamilyHolderCopy) | composer.changed(fontFamilyHolderCopy2);
            Object remembered = composer.rememberedValue();
            if (zChanged2 || remembered == ComposerEmpty.EMPTY) {
                Integer one = 1;
                // Every measurement uses this single reference size, so each size derived later is
                // a scale factor times 300.
                long textUnit = density.toTextUnit(300.0F);
                Iterable itableChars = (Iterable) StringUtils.chars(paddedPassword);
                ArrayList arrayList = new ArrayList<>(IterableUtils.collectionSizeOrDefault(itableChars));
                for (Character character : (Iterable<Character>) itableChars) {
                    char cCharValue = character;
                    // A space is measured and drawn as ␣, the visible-space symbol, so it gets a
                    // cell of real size like any other character.
                    long measured = TextMeasurer.measure(textMeasurer, cCharValue == ' ' ? "\u2423" : String.valueOf(cCharValue),
                            FontFamilyHolder.copy(fontFamilyHolderCopy, 0L, textUnit, null, null, 0L, 0L, null, null, 16777213), 1020).packed;
                    arrayList.add(new PackedSize(measured));
                }
                Iterator it2 = arrayList.iterator();
                if (!it2.hasNext()) {
                    throw new NoSuchElementException();
                }
                // Largest upper 32-bit half over all glyphs. It is compared with the cell width
                // below, so it acts as a glyph's horizontal extent at the reference size.
                int height = (int) (((PackedSize) it2.next()).packed >> 32);
                while (it2.hasNext()) {
                    int height2 = (int) (((PackedSize) it2.next()).packed >> 32);
                    if (height < height2) {
                        height = height2;
                    }
                }
                float f2 = height;
                Iterator it3 = arrayList.iterator();
                if (!it3.hasNext()) {
                    throw new NoSuchElementException();
                }
                // Largest lower 32-bit half over all glyphs. It is compared with the height left
                // in a row, so it acts as a glyph's vertical extent.
                int width3 = (int) (((PackedSize) it3.next()).packed & 4294967295L);
                while (it3.hasNext()) {
                    int width4 = (int) (((PackedSize) it3.next()).packed & 4294967295L);
                    if (width3 < width4) {
                        width3 = width4;
                    }
                }
                float f3 = width3;
                // Measures a run of 8s as long as the digit count of the password length, for
                // example "88" for 24 characters. This bounds the size of any position label in
                // the label style.
                long packed = TextMeasurer.measure(textMeasurer, TextUtils2.repeatString("8", String.valueOf(paddedPassword.length()).length()),
                        FontFamilyHolder.copy(fontFamilyHolderCopy2, 0L, textUnit, null, null, 0L, 0L, null, null, 16777213), 1020).packed;
                Iterable rowCounts;
                // Candidate row counts: one row always, and two rows only when the password has at
                // least two characters.
                if (paddedPassword.length() > 1) {
                    rowCounts = ByteArrays.listOf(new Integer[]{one, 2});
                } else {
                    rowCounts = SingletonLists.singletonList(one);
                }
                ArrayList arrayList2 = new ArrayList<>(IterableUtils.collectionSizeOrDefault(rowCounts));
                for (Number number : (Iterable<Number>) rowCounts) {
                    int iIntValue = number.intValue();
                    float f5 = paddedPassword.length();
                    float f6 = iIntValue;
                    // Characters per row round up and the cell width in pixels rounds down. For
                    // example, 10 characters in a width of 1000 give 10 cells of 100 for one row,
                    // and 5 cells of 200 for two rows.
                    int iCeil = (int) (float) Math.ceil(f5 / f6);
                    int iFloor = (int) (float) Math.floor((float) i / iCeil);
                    float f4 = iFloor;
                    // Position label scale: the smaller of the theme cap and what lets the widest
                    // number fit the cell width, reduced by 4 percent as a margin.
                    float fMin = Math.min(labelFontSize / 300.0F, f4 / (int) (packed >> 32)) * 0.96F;
                    // Glyph scale: the smaller of what fits the cell width and what fits the row
                    // height left after the gaps between rows and the position label's height at
                    // its chosen scale. For example, with i2 of 600, two rows and a 36 px gap,
                    // each row has (600 - 36) / 2 = 282 px before the label is taken off.
                    float fMin2 = Math.min(f4 / f2, ((i2 - (iIntValue - 1) * fDpToPx) / f6 - (int) (packed & 4294967295L) * fMin) / f3);
                    // The result goes negative when the label alone is taller than the row. It is
                    // raised to 0.01 so the text size stays positive.
                    if (fMin2 < 0.01F) {
                        fMin2 = 0.01F;
                    }
                    // The glyph scale gets a further 4 percent margin. Both scales are multiplied
                    // by the 300 reference to turn them back into sizes.
                    arrayList2.add(new PasswordLayout(fMin2 * 0.96F * 300.0F, fMin * 300.0F, iCeil, iFloor));
                }
                // Keep the row count that gives the largest glyphs.
                Iterator it5 = arrayList2.iterator();
                if (!it5.hasNext()) {
                    throw new NoSuchElementException();
                }
                Object best = it5.next();
                if (it5.hasNext()) {
                    float glyphSize = ((PasswordLayout) best).glyphSize;
                    do {
                        Object next = it5.next();
                        float glyphSize2 = ((PasswordLayout) next).glyphSize;
                        // Because the comparison is strict, the earlier candidate wins a tie, so
                        // one row is kept when two rows give equal glyphs.
                        if (Float.compare(glyphSize, glyphSize2) < 0) {
                            best = next;
                            glyphSize = glyphSize2;
                        }
                    } while (it5.hasNext());
                }
                remembered = (PasswordLayout) best;
                composer.updateRememberedValue(remembered);
            }
            PasswordLayout passwordLayout = (PasswordLayout) remembered;
            // Closes the replaceable group around the remembered layout before any layout nodes
            // are emitted.
            composer.endGroup(false);
            int cellWidth = passwordLayout.cellWidth;
            int charsPerRow = passwordLayout.charsPerRow;
            // The cell width is held in pixels and turned into dp for the cell. The glyph and
            // position sizes are turned into text units with the same density.
            float fPxToDp2 = density.pxToDp(cellWidth);
            long textUnit2 = density.toTextUnit(passwordLayout.glyphSize);
            long textUnit3 = density.toTextUnit(passwordLayout.positionSize);
            // The outer column stacks the rows at the start edge, separated by the row gap.
            ColumnMeasurer columnMeasurer = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(f), Alignment.start, composer, 6);
            int compoundKeyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            FillSize fill = FillSize.fill;
            Modifier modifier = ModifierChain.materialize(fill, composer);
            SemanticsNodes.companion.getClass();
            SemanticsAction constructor = SemanticsProperties.constructor;
            composer.startReusableNode();
            // Standard node emission: a node is created while inserting and reused otherwise. Then
            // its measure policy, locals and modifier are written, while the key hash is rewritten
            // only when inserting or when the remembered hash differs.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(columnMeasurer, composer, SemanticsProperties.setMeasurePolicy);
            Updater.set(localMap, composer, SemanticsProperties.setLocalMap);
            SemanticsProperty updateLambda = SemanticsProperties.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                StringFormat.autoWrapText(compoundKeyHash, composer, compoundKeyHash, updateLambda);
            }
            Updater.set(modifier, composer, SemanticsProperties.setModifier);
            composer.startReplaceableGroup(-1268024954);
            // Splits the password into rows of charsPerRow characters, so only the last row can be
            // shorter.
            ArrayList rows = StringUtils.chunked(paddedPassword, charsPerRow);
            int size = rows.size();
            int rowCursor = 0;
            int iThrowIndexOverflow = 0;
            while (rowCursor < size) {
                Object next2 = rows.get(rowCursor);
                rowCursor++;
                int iThrowIndexOverflow2 = iThrowIndexOverflow + 1;
                // The zero-based row index is checked for int overflow before it is used in
                // position numbers.
                if (iThrowIndexOverflow < 0) {
                    CollectionsOverflow.throwIndexOverflow();
                    throw null;
                }
                String str = (String) next2;
                // Each row places its cells from the start edge, aligned to the top.
                RowMeasurer rowMeasurer = RowLayout.rowMeasurePolicy(Arrangement.start, Alignment.top, composer, 0);
                int compoundKeyHash2 = composer.compoundKeyHash;
                LocalMap localMap2 = composer.currentCompositionLocalMap();
                Modifier modifier2 = ModifierChain.materialize(fill, composer);
                SemanticsNodes.companion.getClass();
                SemanticsAction constructor2 = SemanticsProperties.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                Updater.set(rowMeasurer, composer, SemanticsProperties.setMeasurePolicy);
                Updater.set(localMap2, composer, SemanticsProperties.setLocalMap);
                SemanticsProperty updateLambda2 = SemanticsProperties.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                    StringFormat.autoWrapText(compoundKeyHash2, composer, compoundKeyHash2, updateLambda2);
                }
                Updater.set(modifier2, composer, SemanticsProperties.setModifier);
                composer.startReplaceableGroup(1418770084);
                int i7 = 0;
                int iThrowIndexOverflow3 = 0;
                while (i7 < str.length()) {
                    char cCharAt = str.charAt(i7);
                    int iThrowIndexOverflow4 = iThrowIndexOverflow3 + 1;
                    Modifier cellModifier = c_2.l(fPxToDp2);
                    HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
                    // Each cell is a column that centers the glyph and its position number
                    // horizontally, stacked from the top.
                    ColumnMeasurer cellMeasurer = ColumnLayout.columnMeasurePolicy(Arrangement.top, centerHorizontally, composer, 48);
                    int compoundKeyHash3 = composer.compoundKeyHash;
                    LocalMap localMap3 = composer.currentCompositionLocalMap();
                    Modifier modifier3 = ModifierChain.materialize(cellModifier, composer);
                    SemanticsNodes.companion.getClass();
                    SemanticsAction constructor3 = SemanticsProperties.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor3);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(cellMeasurer, composer, SemanticsProperties.setMeasurePolicy);
                    Updater.set(localMap3, composer, SemanticsProperties.setLocalMap);
                    SemanticsProperty updateLambda3 = SemanticsProperties.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
                        StringFormat.autoWrapText(compoundKeyHash3, composer, compoundKeyHash3, updateLambda3);
                    }
                    Updater.set(modifier3, composer, SemanticsProperties.setModifier);
                    String width = cCharAt == ' ' ? "\u2423" : String.valueOf(cCharAt);
                    Modifier charTag = androidx.compose.ui.platform.a_2.a(fill, "large-char");
                    FontFamilyHolder charStyle = FontFamilyHolder.copy(fontFamilyHolderCopy, 0L, textUnit2, null, null, 0L, 0L, null, null, 16777213);
                    // Glyph color follows the character class: digits use inks.digit, letters use
                    // inks.letter, and everything else, including the space, uses inks.symbol.
                    TextLabel.text(width, charTag, Character.isDigit(cCharAt) ? inks.digit : Character.isLetter(cCharAt) ? inks.letter : inks.symbol,
                            0L, null, null, 0L, null, 0L, 1, false, 1, 0, charStyle, composer, 48, 3504, 51192);
                    // Position in the whole password, counted from 1. For example, row index 1 and
                    // column index 2 with 5 characters per row give 1 * 5 + 2 + 1 = 8.
                    String position = String.valueOf(iThrowIndexOverflow * charsPerRow + iThrowIndexOverflow3 + 1);
                    Modifier positionTag = androidx.compose.ui.platform.a_2.a(fill, "large-position");
                    FontFamilyHolder positionStyle = FontFamilyHolder.copy(fontFamilyHolderCopy2, 0L, textUnit3, null, null, 0L, 0L, null, null, 16777213);
                    TextLabel.text(position, positionTag, inks.position, 0L, null, null, 0L, null, 0L, 1, false, 1, 0, positionStyle, composer, 48, 3504, 51192);
                    // Closes the cell node. The two calls after the inner loop close the row's
                    // group and row node, and the pair after the outer loop does the same for the
                    // column, so every open must stay paired with its close.
                    composer.endGroup(true);
                    i7++;
                    iThrowIndexOverflow3 = iThrowIndexOverflow4;
                }
                composer.endGroup(false);
                composer.endGroup(true);
                iThrowIndexOverflow = iThrowIndexOverflow2;
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RestartScope restartScope2 = composer.endRestartGroup();
        if (restartScope2 != null) {
            // The normal path registers its restart block with a final argument of 1, where the
            // early exit used 0.
            restartScope2.block = new ActionContent(paddedPassword, i, i2, inks, i3, 1);
        }
    }

    /**
     * Shows a dialog whose content, built by WindowContent, receives the password and the close
     * action. onClose is also passed to the dialog itself.
     */
    public static final void showPasswordDialog(String password, Action0 onClose, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        composer.startRestartGroup(2040286244);
        // Merges the change bits of password and onClose with the caller's flags. onClose is
        // compared by instance, not by equality.
        int i2 = (composer.changed(password) ? 4 : 2) | i | (composer.changedInstance(onClose) ? 32 : 16);
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Shifting right by 3 and masking with 14 moves onClose's change bits from its
            // second-parameter slot into the first slot, because the dialog takes onClose as its
            // first argument.
            VaultUtilsKt.dialog(onClose, new DialogProperties(2, true, true, false), ComposableLambdas.composableLambda(1274393851, new WindowContent(onClose, password), composer),
                    u0.o_2.of(composer), (i2 >> 3 & 14) | 384);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Registers the restart block so the dialog can be recomposed with the same password,
            // action and flags.
            restartScope.block = new TextArgsLambda(password, onClose, i, 1);
        }
    }
}
