package g1;

/** Alignment.Vertical: a name of g1.f_2. */
public interface VerticalAlignment extends f_2 {
}
