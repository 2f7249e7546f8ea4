// emoji2 TypefaceEmojiRasterizer as its in-tree processor copy reads it: c = its cached flag bits,
// b() = its flatbuffer metadata item (g = buffer, d = position, a(field) = the field's offset or 0).
package e4;

import java.nio.ByteBuffer;

public class z_2 {
    public int c;
    private final Item item;

    public z_2(ByteBuffer buffer, int position) {
        item = new Item(buffer, position);
    }

    public Item b() {
        return item;
    }

    public static final class Item {
        public final ByteBuffer g;
        public final int d;

        Item(ByteBuffer buffer, int position) {
            g = buffer;
            d = position;
        }

        public int a(int field) {
            int vtable = d - g.getInt(d);
            return field < g.getShort(vtable) ? g.getShort(vtable + field) : 0;
        }
    }
}
