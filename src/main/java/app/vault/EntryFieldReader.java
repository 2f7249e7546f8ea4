/*
 * Per-field callback for reading one entry: given a field name, it reads that field's value from
 * the shared EntryReader into the matching Ref holder. Across repeated calls the caller collects
 * id, rev, payload, pushed_rev, entry_kind and dropped_by_sync. The Ref holders belong to the
 * caller and outlive each call, and a field that never appears leaves its holder untouched.
 */
package app.vault;

import app.contacts.EntryReader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class EntryFieldReader implements u6.Function1 {
    public final EntryReader reader;
    public final Ref.BooleanRef droppedRef;
    public final Ref.ObjectRef idRef;
    public final Ref.ObjectRef revRef;
    public final Ref.ObjectRef payloadRef;
    public final Ref.ObjectRef pushedRevRef;
    public final Ref.ObjectRef kindRef;

    public EntryFieldReader(
            Ref.ObjectRef idRef,
            EntryReader reader,
            Ref.ObjectRef revRef,
            Ref.ObjectRef payloadRef,
            Ref.ObjectRef pushedRevRef,
            Ref.ObjectRef kindRef,
            Ref.BooleanRef droppedRef
    ) {
        this.idRef = idRef;
        this.reader = reader;
        this.revRef = revRef;
        this.payloadRef = payloadRef;
        this.pushedRevRef = pushedRevRef;
        this.kindRef = kindRef;
        this.droppedRef = droppedRef;
    }

    @Override
    public Object invoke(Object value) {
        EntryReader entryReader = this.reader;
        // The argument is cast to String, so the caller must pass the field name, and any other
        // type throws ClassCastException.
        String field = (String)value;
        // unknown fields are skipped
        switch (field.hashCode()) {
            // A case is chosen by hashCode and then confirmed with equals, because different
            // strings can share a hash. A mismatch skips the value, which leaves the reader at the
            // next field.
            case -1965595839:
                if (!field.equals("entry_kind")) {
                    entryReader.skipValue();
                    break;
                }

                entryReader.skipWhitespace();
                String kind;
                // A null entry_kind is stored as an empty string, so this branch never puts null
                // into kindRef.
                if (entryReader.tryConsume("null")) {
                    kind = "";
                } else {
                    kind = entryReader.nextString();
                }

                this.kindRef.element = kind;
                break;
            case -786701938:
                if (!field.equals("payload")) {
                    entryReader.skipValue();
                    break;
                }

                this.payloadRef.element = entryReader.nextString();
                break;
            case -2023607292:
                if (!field.equals("dropped_by_sync")) {
                    entryReader.skipValue();
                    break;
                }

                this.droppedRef.element = entryReader.nextBoolean();
                break;
            case 3355:
                if (!field.equals("id")) {
                    entryReader.skipValue();
                    break;
                }

                this.idRef.element = entryReader.nextString();
                break;
            case 112803:
                if (!field.equals("rev")) {
                    entryReader.skipValue();
                    break;
                }

                // rev and pushed_rev are read as ints and boxed into their ObjectRef holders.
                this.revRef.element = entryReader.nextInt();
                break;
            case 2099183773:
                if (!field.equals("pushed_rev")) {
                    entryReader.skipValue();
                    break;
                }

                this.pushedRevRef.element = entryReader.nextInt();
                break;
            default:
                entryReader.skipValue();
        }

        return Unit.INSTANCE;
    }
}
