// com.google.flatbuffers.Table as emoji2 repackages it (androidx.emoji2.text.flatbuffer.Table; that jar is not on the
// build path): a table at position in a little-endian buffer; offset = __offset (the field's offset from its
// vtable, 0 when absent), vector/vectorLength = __vector/__vector_len, indirect = __indirect.
package app.flatdata;

import java.nio.ByteBuffer;

abstract class Table {
    public final ByteBuffer buffer;
    public final int position;

    Table(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    public int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    int vector(int offset) {
        int at = offset + position;
        return at + buffer.getInt(at) + 4;
    }

    int vectorLength(int offset) {
        int at = offset + position;
        return buffer.getInt(at + buffer.getInt(at));
    }

    int indirect(int at) {
        return at + buffer.getInt(at);
    }
}
