package a3;

/** TextUnitType (R8 name, boxed): a = the raw type. */
public final class n_2 {
    public final long a;

    public n_2(long a) {
        this.a = a;
    }
}
