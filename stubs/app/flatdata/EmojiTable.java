// androidx.emoji2.text.flatbuffer.MetadataList (emoji2's repackaged flatbuffers; not on the build path) as the emoji
// metadata copy in ContactsClient reads it: field 6 is the vector of MetadataItem tables; item = list(j).
package app.flatdata;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class EmojiTable extends Table {
    /** getRootAsMetadataList: the root table's offset is the first int of the buffer. */
    public EmojiTable(ByteBuffer buffer) {
        super(buffer.order(ByteOrder.LITTLE_ENDIAN), buffer.getInt(buffer.position()) + buffer.position());
    }

    public EmojiEntry item(int index) {
        int o = offset(6);
        return o != 0 ? new EmojiEntry(buffer, indirect(vector(o) + index * 4)) : null;
    }
}
