package o2;

import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;

/** TextLayoutResult (R8 name): boxes r; size/packed/packedValue = its packed size, g/h = line left/right, b = its MultiParagraph. */
public final class f0_2 {
    public final TextLayoutResult r;
    public final long size, packed, packedValue;
    public final Paragraphs b;

    public f0_2(TextLayoutResult r) {
        this.r = r;
        size = packed = packedValue = g1.UiBridge.size(r);
        b = new Paragraphs(r.getMultiParagraph());
    }

    public float g(int line) {
        return r.getLineLeft(line);
    }

    public float h(int line) {
        return r.getLineRight(line);
    }

    /** MultiParagraph: c = line at a vertical position, d/b = line top/bottom. */
    public static final class Paragraphs {
        final MultiParagraph p;

        Paragraphs(MultiParagraph p) {
            this.p = p;
        }

        public int c(float y) {
            return p.getLineForVerticalPosition(y);
        }

        public float d(int line) {
            return p.getLineTop(line);
        }

        public float b(int line) {
            return p.getLineBottom(line);
        }
    }
}
