/*
 * Holds the server's wrapped-key record as an immutable value and converts it into a SyncKeyring
 * with toRecord. wrappedRecovery and dekId may be null, and equality, hashing and the string form
 * handle that; the other strings are dereferenced by hashCode and must be present.
 */
package app.sync;

/**
 * The server's wrapped-key record: the salt, KDF identity and both wrapped
 * copies.
 *
 * @property saltB64 base64 KDF salt.
 * @property kdfAlg KDF identity.
 * @property iterations KDF iteration count.
 * @property wrappedDek The wrapped data key.
 * @property wrappedRecovery The recovery-wrapped copy, or `null`.
 * @property rev server revision.
 * @property dekId id of the data key.
 */
public final class RemoteKeyring
{
    public final String saltB64;
    public final String kdfAlg;
    public final int iterations;
    public final String wrappedDek;
    public final String wrappedRecovery;
    public final long rev;
    public final String dekId;

    /**
     * The parameter order (iterations and rev first, then the strings) differs from the field
     * order, so check it at call sites.
     */
    public RemoteKeyring(int iterations, long rev, String saltB64, String kdfAlg, String wrappedDek, String wrappedRecovery, String dekId)
    {
        this.saltB64 = saltB64;
        this.kdfAlg = kdfAlg;
        this.iterations = iterations;
        this.wrappedDek = wrappedDek;
        this.wrappedRecovery = wrappedRecovery;
        this.rev = rev;
        this.dekId = dekId;
    }

    public final String getDekId()
    {
        return this.dekId;
    }

    public final String getWrappedRecovery()
    {
        return this.wrappedRecovery;
    }

    public final SyncKeyring toRecord()
    {
        // SyncKeyring takes dekId before wrappedRecovery, the reverse of this class's constructor,
        // so swapping the two here would put each value in the other's field.
        return new SyncKeyring(this.iterations, this.rev, this.saltB64, this.kdfAlg, this.wrappedDek, this.dekId, this.wrappedRecovery);
    }

    @Override
    public final boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }
        if(!(o instanceof RemoteKeyring))
        {
            return false;
        }
        RemoteKeyring other = (RemoteKeyring) o;
        if(!runtime.Intrinsics.areEqual(this.saltB64, other.saltB64))
        {
            return false;
        }
        if(!runtime.Intrinsics.areEqual(this.kdfAlg, other.kdfAlg))
        {
            return false;
        }
        if(this.iterations != other.iterations)
        {
            return false;
        }
        if(!runtime.Intrinsics.areEqual(this.wrappedDek, other.wrappedDek))
        {
            return false;
        }
        if(!runtime.Intrinsics.areEqual(this.wrappedRecovery, other.wrappedRecovery))
        {
            return false;
        }
        if(this.rev != other.rev)
        {
            return false;
        }
        if(!runtime.Intrinsics.areEqual(this.dekId, other.dekId))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Folds the fields in declaration order with multiplier 31. A null wrappedRecovery or
        // dekId counts as 0, matching equals, which treats two nulls as equal.
        int result = app.alerts.StringFormat.hashString(this.saltB64.hashCode() * 31, 31, this.kdfAlg);
        int result2 = app.alerts.StringFormat.hashString(app.common.HashParts.mixInt(this.iterations, result, 31), 31, this.wrappedDek);
        String recovery = this.wrappedRecovery;
        int result3 = app.alerts.StringFormat.hashLong((result2 + (recovery == null ? 0 : recovery.hashCode())) * 31, 31, this.rev);
        String id = this.dekId;
        return result3 + (id != null ? id.hashCode() : 0);
    }

    @Override
    public final String toString()
    {
        // Produces RemoteKeyring(saltB64=…, …, dekId=…), with a null wrappedRecovery or dekId
        // printed as "null".
        StringBuilder sb = app.alerts.StringFormat.startBuilder("RemoteKeyring(saltB64=", this.saltB64, ", kdfAlg=", this.kdfAlg, ", iterations=");
        app.alerts.StringFormat.appendInt(sb, this.iterations, ", wrappedDek=", this.wrappedDek, ", wrappedRecovery=");
        return sb.append(this.wrappedRecovery).append(", rev=").append(this.rev).append(", dekId=").append(this.dekId).append(")").toString();
    }
}
