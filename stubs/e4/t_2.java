// emoji2 EmojiProcessor.ProcessorSm (package-private there): a = state (1 idle, 2 walking), c = current
// node, d = last matched node, e = last code point, f = depth; a() resets; b() = the match shows as emoji
// (default emoji style in its metadata, field 8, or an emoji variation selector).
package e4;

public class t_2 {
    private final w_2 root;
    public int a = 1;
    public w_2 c;
    public w_2 d;
    public int e;
    public int f;

    public t_2(w_2 root) {
        this.root = root;
        c = root;
    }

    public int a() {
        a = 1;
        c = root;
        f = 0;
        return 1;
    }

    public boolean b() {
        z_2.Item item = c.b.b();
        int offset = item.a(8);
        return offset != 0 && item.g.get(offset + item.d) != 0 || e == 0xFE0F;
    }
}
