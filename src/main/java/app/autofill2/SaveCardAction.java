/*
 * Adapts a composable call to a two-argument function so it can be invoked with a composer. It
 * holds the card details, the existing cards, three callbacks and a modifier, and on each invoke
 * renders LoginFillSheet with them.
 */
package app.autofill2;

import java.util.List;

import androidx.compose.runtime.ComposerFunctions;
import runtime.ComposerImpl;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SaveCardAction implements u6.Function2 {
    public final List cards;
    public final String cardNumber;
    public final String cardholderName;
    public final Modifier modifier;
    public final Function0 onCancelled;
    public final Function0 onUpdated;
    public final Function1 onSaved;

    /**
     * The argument order differs from the field order: str is the holder name and str2 is the card
     * number.
     */
    public SaveCardAction(String str, List list, Function1 action1, Function0 action0, Function0 action02, String str2, Modifier modifier, int i) {
        this.cardholderName = str;
        this.cards = list;
        this.onSaved = action1;
        this.onUpdated = action0;
        this.onCancelled = action02;
        this.cardNumber = str2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        AppUtils.LoginFillSheet(this.cardholderName, this.cards, this.onSaved, this.onUpdated, this.onCancelled, this.cardNumber, this.modifier, (ComposerImpl) obj, ComposerFunctions.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
