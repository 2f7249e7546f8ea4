/*
 * Wraps a one-argument callback and a LoginEntry into a no-argument function whose invoke picks
 * what to pass by caseIndex. Cases 3 to 6 hand the callback the whole entry. Every other index,
 * unknown ones included, hands it only the entry's id. Each path returns Unit.INSTANCE.
 */
package app.ui2;

import app.actions.Action0;
import app.actions.Action1;
import app.vault.LoginEntry;
import kotlin.Unit;

public final class SettingsClickAction implements u6.Function0 {
    /**
     * Set once in the constructor, so a given instance takes the same branch on every invoke. Any
     * value outside 0 to 8 falls to the default branch.
     */
    public final int caseIndex;
    public final Action1 callback;
    public final LoginEntry payload;

    public SettingsClickAction(Action1 callback, LoginEntry payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Worked example: caseIndex 4 passes payload itself, while caseIndex 7 or 42 passes
        // payload.id.
        switch (caseIndex) {
            case 0:
                String key$iv = payload.id;
                callback.invoke(key$iv);
                return Unit.INSTANCE;
            case 1:
                String it = payload.id;
                callback.invoke(it);
                return Unit.INSTANCE;
            case 2:
                String it2 = payload.id;
                callback.invoke(it2);
                return Unit.INSTANCE;
            case 3:
                callback.invoke(payload);
                return Unit.INSTANCE;
            case 4:
                callback.invoke(payload);
                return Unit.INSTANCE;
            case 5:
                callback.invoke(payload);
                return Unit.INSTANCE;
            case 6:
                callback.invoke(payload);
                return Unit.INSTANCE;
            case 7:
                String it3 = payload.id;
                callback.invoke(it3);
                return Unit.INSTANCE;
            case 8:
                String it4 = payload.id;
                callback.invoke(it4);
                return Unit.INSTANCE;
            default:
                String it5 = payload.id;
                callback.invoke(it5);
                return Unit.INSTANCE;
        }
    }
}
