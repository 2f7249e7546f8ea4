/*
 * Composes one lazy-list row for the entry at the given index: a full-width clickable column with
 * the title, an optional username line, and a divider below. The four invoke arguments are the
 * item scope, the index, the composer and a changed bitmask, and the bitmask lets the row skip
 * recomposition. The click action is remembered per entry and writes that entry into the shared
 * selection state, which is the only state the row changes.
 */
package app.autofill2;

import java.util.List;

import app.ui.SearchDimens;

import app.vault.LoginEntry;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.ComposerFunctions;
import runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;
import androidx.compose.ui.ModifierCompanion;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNodeFields;
import androidx.compose.ui.node.CompositeKeyHashSetter;
import androidx.compose.ui.node.NodeConstructor;

import androidx.compose.ui.text.TextStyle;

import helpers.NodeUpdates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One row of the entry list: the title, the username when present, and a divider. Tapping the
 * row stores the entry in the selection state.
 */
public final class CardListContent extends Lambda implements Function4 {
    /**
     * Read by the item index, which must be less than the list's size.
     */
    public final List cards;
    public final MutableState selection;
    /**
     * Supplies the username text colour and the divider colour.
     */
    public final ColorScheme style;

    public CardListContent(List list, ColorScheme colorScheme, MutableState mutableState) {
        super(4);
        this.cards = list;
        this.style = colorScheme;
        this.selection = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        ComposerImpl composer = (ComposerImpl) obj3;
        int changed = ((Number) obj4).intValue();
        // Bits 2 and 4 record whether the item scope changed. When the caller left both clear, the
        // composer is asked, and 4 (changed) or 2 (unchanged) is set.
        int scopeBits = changed & 6;
        int dirty = changed;
        if (scopeBits == 0) {
            dirty = changed | (composer.changed(itemScope) ? 4 : 2);
        }
        // The index uses the same scheme in bits 16 and 32.
        int indexBits = dirty & 48;
        int dirtyWithIndex = dirty;
        if (indexBits == 0) {
            dirtyWithIndex = dirty | (composer.changed(index) ? 32 : 16);
        }
        // The row is skipped only when the masked bits equal 146 = 128 + 16 + 2: both arguments
        // unchanged, bit 128 set by the caller, and bit 1 clear. Example: changed = 0 with nothing
        // changed gives 18, so the row is still composed.
        if ((dirtyWithIndex & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LoginEntry loginEntry = (LoginEntry) this.cards.get(index);
            // Each startReplaceGroup must be closed by a matching end. This outer group closes at
            // the last end(false).
            composer.startReplaceGroup(1130781189);
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.e(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f),
                    SearchDimens.rowHeight, 0.0f, 2);
            composer.startReplaceGroup(1699049843);
            boolean entryChanged = composer.changedInstance(loginEntry);
            Object remembered = composer.rememberedValue();
            // The click lambda is rebuilt only when a different entry instance lands in this row
            // or the slot is empty, so later recompositions reuse it.
            if (entryChanged || remembered == ComposerEmpty.INSTANCE) {
                remembered = new StateAction(loginEntry, 0, this.selection);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            // Closes the remember group opened just above.
            composer.end(false);
            Modifier contentModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.d(rowModifier, false, null,
                    null, onClick, 7), 0.0f, 10, 1);
            ColumnMeasurePolicy measurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = ModifierChain.materialize(contentModifier, composer);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeFields.Constructor;
            // A new layout node is inserted on first composition, and the existing one is reused
            // after that. The setters that follow apply the measure policy, the composition locals
            // and the modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerFunctions.set(measurePolicy, composer, ComposeUiNodeFields.SetMeasurePolicy);
            ComposerFunctions.set(localMap, composer, ComposeUiNodeFields.SetResolvedCompositionLocals);
            CompositeKeyHashSetter setKeyHash = ComposeUiNodeFields.SetCompositeKeyHash;
            // The key hash is written only when the node is new or the remembered hash differs.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeUpdates.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerFunctions.set(modifierC, composer, ComposeUiNodeFields.SetModifier);
            String title = loginEntry.displayTitle();
            CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            // The title uses the theme's bodyLarge style, read from the typography composition
            // local.
            material.TextLabel.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, o2.j0_2.of(((Typography) composer.consume(typographyLocal)).getBodyLarge()), composer, 0, 0, 65534);
            composer.startReplaceGroup(-1199049870);
            int usernameLength = loginEntry.username.length();
            ColorScheme colorScheme = this.style;
            // Rows without a username show only the title. The surrounding replace group is opened
            // either way, so slot positions stay stable.
            if (usernameLength > 0) {
                String username = loginEntry.username;
                TextStyle textStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                material.TextLabel.Text(username, null, r0.i0_2.of(colorScheme).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, o2.j0_2.of(textStyle), composer, 0, 0, 65530);
            }
            // This end(false) closes the username group, and the end(true) after it closes the
            // column node. The divider is therefore placed below the column, not inside it.
            composer.end(false);
            composer.end(true);
            material.Widgets.HorizontalDivider(null, 0.0f, r0.i0_2.of(colorScheme).dividerColor, composer, 0);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
