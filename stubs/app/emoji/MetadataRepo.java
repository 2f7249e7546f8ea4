// androidx.emoji2.text.MetadataRepo as the rasterizer copy (MetadataLocator) reads its copy in ContactsClient:
// getMetadataList gives the metadata list the repo was built from.
package app.emoji;

import app.flatdata.EmojiTable;

public interface MetadataRepo {
    EmojiTable getMetadataList();
}
