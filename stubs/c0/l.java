package c0;

/** ContextMenuState.Status (R8 name; the real one is sealed): k_2 = Open, j_2 = Closed. */
public abstract class l {
}
