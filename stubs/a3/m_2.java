package a3;

/** TextUnit (R8 name; statics on the packed value): c = value; b = the TextUnitType values (n_2). */
public class m_2 {
    public static final n_2[] b = {new n_2(0L), new n_2(4294967296L), new n_2(8589934592L)};

    public static float c(long v) {
        return g1.UiBridge.unitValue(v);
    }
}
