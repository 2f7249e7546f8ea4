package w2;

/** emoji2's compose-side ImmutableBool (R8 name): a State whose value never changes. */
public final class i_2 implements u0.b2_2 {
    private final boolean value;

    public i_2(boolean value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
