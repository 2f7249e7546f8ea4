package u2;

/** ImeAction (R8 name, boxed value class): a = the int value. */
public final class m_2 {
    public final int a;

    public m_2(int a) {
        this.a = a;
    }
}
