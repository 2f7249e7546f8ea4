package a3;

/** Dp (boxed): a name of a3.e_2 (the measured snackbar height the snackbar state holds). */
public class ComposeInsets extends e_2 {
    public ComposeInsets(float d) {
        super(d);
    }
}
