/*
 * Saves the parts of a parsed save in a fixed order and collects the results. The part gated by
 * hasCardData goes through ScopedAction first, then the parsed card goes through AuthorizeHandler
 * kind 0.
 */
package app.autofill2;

import android.content.Context;

import app.vault.ScopedAction;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SaveRunner {
    public static final HashMap cardCache = new HashMap<>();

    // Returns null as soon as one of the parts fails to save.
    public static ArrayList buildSaveActions(Context context, ParsedSave save, AppCaller caller) {
        Intrinsics.checkNotNullParameter(save, "save");
        ScopedAction scopedAction = new ScopedAction(context, 9, caller);
        AuthorizeHandler authorizeHandler = new AuthorizeHandler(context, 0);
        ArrayList arrayList = new ArrayList<>();
        // If this first part fails, the card is never attempted. A save with neither part returns
        // an empty list, not null.
        if (save.hasCardData()) {
            SavedItem savedItem = (SavedItem) scopedAction.invoke(save);
            if (savedItem == null) {
                return null;
            }
            arrayList.add(savedItem);
        }
        ParsedCard card = save.card;
        if (card != null) {
            SavedItem savedItem2 = (SavedItem) authorizeHandler.invoke(card);
            if (savedItem2 == null) {
                return null;
            }
            arrayList.add(savedItem2);
        }
        return arrayList;
    }
}
