package g1;

/** Alignment: a name of g1.g_2. */
public interface Alignment extends g_2 {
}
