package modifier;

/** Alignment.Vertical: a name of g1.f_2. */
public interface VerticalAlignment extends g1.VerticalAlignment {
}
