/*
 * Orders VaultItemDraft objects by their favorite field via AlertScheduler.compareValues; any
 * other argument type throws ClassCastException.
 */
package app.sync;

import app.vault.VaultItemDraft;
import scheduling.AlertScheduler;

import java.util.Comparator;

public final class RevComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return AlertScheduler.compareValues(((VaultItemDraft) a).favorite, ((VaultItemDraft) b).favorite);
    }
}
