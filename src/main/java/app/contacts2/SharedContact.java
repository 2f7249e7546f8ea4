package app.contacts2;

import java.util.ArrayList;

/** One contact another member shares, as the shared-contacts feed lists it: the record, who shares it and its tags (ContactTag). */
public final class SharedContact {
    public final ContactRecord record;
    public final Sharer sharer;
    public final ArrayList tags;

    public SharedContact(ContactRecord record, Sharer sharer, ArrayList tags) {
        this.record = record;
        this.sharer = sharer;
        this.tags = tags;
    }
}
