// androidx.compose.ui.text.android's LayoutHelper BidiRun (private in the library) under its R8 name: a run
// from a to b, c = right-to-left. Used by androidx.lifecycle.t0_2.
package p2;

public final class m_2 {
    public final int a;
    public final int b;
    public final boolean c;

    public m_2(int start, int end, boolean isRtl) {
        a = start;
        b = end;
        c = isRtl;
    }
}
