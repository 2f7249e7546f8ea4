/*
 * Holds the result of one remote read as an immutable value: the items, the ids deleted, a cursor
 * string and a completion flag. Equality and hashing cover all four fields.
 */
package app.sync;

import java.util.List;

public final class RemoteView
{
    public final List items;
    /**
     * Declared as Object but set only from the List constructor parameter, so the cast in
     * getDeletedIds always succeeds.
     */
    public final Object deletedIds;
    public final String cursor;
    public final boolean isComplete;

    public RemoteView(List items, List deletedIds, String cursor, boolean isComplete)
    {
        this.items = items;
        this.deletedIds = deletedIds;
        this.cursor = cursor;
        this.isComplete = isComplete;
    }

    public final String getCursor()
    {
        return this.cursor;
    }

    public final List getDeletedIds()
    {
        return (List) this.deletedIds;
    }

    public final boolean isComplete()
    {
        return this.isComplete;
    }

    @Override
    public final boolean equals(Object o)
    {
        if(this != o)
        {
            if(o instanceof RemoteView)
            {
                RemoteView other = (RemoteView) o;
                if(this.items.equals(other.items) && this.deletedIds.equals(other.deletedIds) && this.cursor.equals(other.cursor) && this.isComplete == other.isComplete)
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
        // Combines the fields in declaration order with multiplier 31 and adds the Boolean hash of
        // isComplete last.
        int result = this.items.hashCode() * 31;
        int result2 = (this.deletedIds.hashCode() + result) * 31;
        int result3 = app.alerts.StringFormat.hashString(result2, 31, this.cursor);
        return Boolean.hashCode(this.isComplete) + result3;
    }

    @Override
    public final String toString()
    {
        return "RemoteView(items=" + this.items + ", deletedIds=" + this.deletedIds + ", cursor=" + this.cursor + ", isComplete=" + this.isComplete + ")";
    }
}
