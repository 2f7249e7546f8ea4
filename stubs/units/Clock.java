package units;

/** Dp (boxed): a name of a3.e_2 (value = d). */
public class Clock extends a3.e_2 {
    public final float value;

    public Clock(float value) {
        super(value);
        this.value = value;
    }
}
