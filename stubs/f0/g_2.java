package f0;

/** Arrangement.HorizontalOrVertical (R8 name); values are f0.i_2. */
public interface g_2 extends f_2, s0_2, androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical {
}
