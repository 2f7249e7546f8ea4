// androidx.emoji2.text.flatbuffer.MetadataItem (emoji2's repackaged flatbuffers; not on the build path): field 4 is
// the id, field 16 the code point vector; codepoint = codepoints(j).
package app.flatdata;

import java.nio.ByteBuffer;

public final class EmojiEntry extends Table {
    EmojiEntry(ByteBuffer buffer, int position) {
        super(buffer, position);
    }

    public int codepoint(int index) {
        int o = offset(16);
        return o != 0 ? buffer.getInt(vector(o) + index * 4) : 0;
    }
}
