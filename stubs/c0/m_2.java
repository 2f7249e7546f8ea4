package c0;

/** ContextMenuState (R8 name; the real one is final and its status field private): a = status, a real MutableState. */
public final class m_2 {
    public final u0.s0_2 a = u0.d_2.J(j_2.a, u0.n0_2.i);
}
