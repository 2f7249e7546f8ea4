// androidx.emoji2.text.TypefaceEmojiRasterizer (its constructor is package-private there) for the MetadataRepo copy
// in ContactsClient: table = getMetadataItem, codepointAt = getCodepointAt.
package app.emoji;

import app.flatdata.EmojiEntry;

public final class MetadataLocator {
    private final int index;
    private final MetadataRepo repo;

    public MetadataLocator(int index, MetadataRepo repo) {
        this.index = index;
        this.repo = repo;
    }

    public EmojiEntry table() {
        return repo.getMetadataList().item(index);
    }

    int codepointAt(int i) {
        return table().codepoint(i);
    }
}
