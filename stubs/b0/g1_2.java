package b0;

import androidx.compose.foundation.MutatePriority;

/** MutatePriority (R8 name): p = the real priority. */
public final class g1_2 {
    public static final g1_2 UserInput = new g1_2(MutatePriority.UserInput);
    public final MutatePriority p;

    g1_2(MutatePriority p) {
        this.p = p;
    }
}
