/*
 * Draws one of three pieces of a row's UI from a single captured TypedItem, picked by variant. 0
 * shows a KindBadge for the row's kind. 1 shows a favourite icon whose shape, description and tint
 * follow row.flagged. Any other value shows an edit icon labelled with the kind. Every branch
 * first checks the int flags in the second argument and may skip drawing.
 */
package app.ui2;

import kotlin.Lazy;
import core.Unit;
import functions.Action2;
import graphics.SettingsFlow;
import app.icons.IconBuilder;
import app.ui.IconHelpers;
import app.vault.TypedItem;
import state.Composer;
import app.alerts.StringFormat;
import theme.LocalTheme;
import theme.SnackbarState;

public final class FavoriteButtonLambda implements u6.Function2 {
    public final int variant;
    public final TypedItem $row;

    /**
     * The item comes first and the variant second, the reverse of the field order.
     */
    public FavoriteButtonLambda(TypedItem typedItem, int i) {
        this.variant = i;
        this.$row = typedItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        kotlin.Unit result = Unit.INSTANCE;
        TypedItem row = this.$row;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // When the two lowest bits of the flags equal 2 and the composer reports it is
                    // skipping, the body is skipped via skipToGroupEnd and nothing is drawn.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VaultScreensKt.KindBadge(row.kind, 0.0F, u0.o_2.of(composer), 0, 2);
                    }
                    return result;
                }
            case 1:
                {
                    Composer composer2 = (Composer) obj;
                    int $i$g$c = ((Number) obj2).intValue();
                    boolean fav = row.flagged;
                    if (($i$g$c & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        Lazy iconBuilder = IconBuilder.INSTANCE$1;
                        // A flagged row gets the filled icon through its getter and the text
                        // "Remove from favorites". An unflagged row gets the lazily built outlined
                        // icon and "Add to favorites".
                        SettingsFlow favIcon = fav ? IconBuilder.getFavFilled() : (SettingsFlow) IconBuilder.favOutlined$delegate.getValue();
                        String favDesc = fav ? "Remove from favorites" : "Add to favorites";
                        long j;
                        // Each branch opens its own replace group before reading the theme, so the
                        // two tint lookups sit in distinct groups. The single end(false) after the
                        // if closes whichever group was opened.
                        if (fav) {
                            composer2.startReplaceGroup(-1938358248);
                            j = ((SnackbarState) composer2.consume(LocalTheme.key)).primary;
                        } else {
                            composer2.startReplaceGroup(-1938356991);
                            j = ((SnackbarState) composer2.consume(LocalTheme.key)).onSurfaceVariant;
                        }
                        composer2.end(false);
                        IconHelpers.Icon(favIcon, favDesc, null, j, composer2, 0, 4);
                    }
                    return result;
                }
            default:
                {
                    Composer composer3 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        Lazy iconBuilder3 = IconBuilder.INSTANCE$1;
                        // The content description is "Edit " followed by the kind's label, built
                        // with StringFormat.concat.
                        IconHelpers.Icon((SettingsFlow) IconBuilder.editOutlined$delegate.getValue(), StringFormat.concat("Edit ", row.kind.label), null, 0L, composer3, 0, 12);
                    }
                    return result;
                }
        }
    }
}
