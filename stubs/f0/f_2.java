package f0;

/** Arrangement.Vertical (R8 name); values are f0.i_2. */
public interface f_2 extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
