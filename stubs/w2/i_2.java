package w2;

/** ui-text's ImmutableBool (R8 name; internal in androidx.compose.ui.text.platform, EmojiCompatStatus): a State whose value never changes. */
public final class i_2 implements u0.b2_2 {
    private final boolean value;

    public i_2(boolean value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
