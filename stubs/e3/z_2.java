package e3;

/** PopupPositionProvider (R8 name; a = calculatePosition with boxed bounds and direction); g1.JavaPopupPositionProvider makes it real. */
public interface z_2 {
    long a(a3.i_2 anchorBounds, long windowSize, a3.k_2 layoutDirection, long popupSize);
}
