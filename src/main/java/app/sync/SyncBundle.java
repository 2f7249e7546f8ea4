/*
 * Holds the unlocked items together with the keyring they are sealed under and a recovery-pending
 * flag, as a value whose equality covers all three.
 */
package app.sync;

import java.util.ArrayList;

/**
 * The unlocked working state: the items under one keyring.
 *
 * @property keyring The keyring these items are sealed under.
 * @property recoveryPending Whether recovery is still pending.
 */
public final class SyncBundle
{
    public final SyncKeyring keyring;
    public final ArrayList items;
    public final boolean recoveryPending;

    /**
     * The items list is stored as passed, without copying, so later changes through the caller's
     * reference show up in this bundle.
     */
    public SyncBundle(SyncKeyring keyring, ArrayList items, boolean recoveryPending)
    {
        this.keyring = keyring;
        this.items = items;
        this.recoveryPending = recoveryPending;
    }

    public final SyncKeyring getKeyring()
    {
        return this.keyring;
    }

    public final boolean isRecoveryPending()
    {
        return this.recoveryPending;
    }

    @Override
    public final boolean equals(Object o)
    {
        if(this != o)
        {
            if(o instanceof SyncBundle)
            {
                SyncBundle other = (SyncBundle) o;
                if(this.keyring.equals(other.keyring) && this.items.equals(other.items) && this.recoveryPending == other.recoveryPending)
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Keyring hash times 31, plus the items hash, times 31 again, plus the Boolean hash of
        // recoveryPending.
        int result = this.keyring.hashCode() * 31;
        int result2 = (this.items.hashCode() + result) * 31;
        return Boolean.hashCode(this.recoveryPending) + result2;
    }

    @Override
    public final String toString()
    {
        return "SyncBundle(keyring=" + this.keyring + ", items=" + this.items + ", recoveryPending=" + this.recoveryPending + ")";
    }
}
