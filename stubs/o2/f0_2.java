package o2;

import androidx.compose.ui.text.TextLayoutResult;

/** TextLayoutResult (R8 name): boxes r; size/packed = its packed size, g/h = line top/bottom. */
public final class f0_2 {
    public final TextLayoutResult r;
    public final long size, packed;

    public f0_2(TextLayoutResult r) {
        this.r = r;
        size = packed = g1.UiBridge.size(r);
    }

    public float g(int line) {
        return r.getLineTop(line);
    }

    public float h(int line) {
        return r.getLineBottom(line);
    }
}
