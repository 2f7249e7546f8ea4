// androidx.emoji2.text.TypefaceEmojiRasterizer (its constructor is package-private there) for the MetadataRepo copy
// in ContactsClient, whose http field holds the metadata list: table = getMetadataItem, codepointAt = getCodepointAt.
package app.emoji;

import app.contacts.ContactsClient;
import app.flatdata.EmojiEntry;
import app.flatdata.EmojiTable;

public final class MetadataLocator {
    private final int index;
    private final ContactsClient repo;

    public MetadataLocator(int index, ContactsClient repo) {
        this.index = index;
        this.repo = repo;
    }

    public EmojiEntry table() {
        return ((EmojiTable) repo.http).item(index);
    }

    int codepointAt(int i) {
        return table().codepoint(i);
    }
}
