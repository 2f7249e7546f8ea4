package ui;

/** Alignment.Vertical: the last name of g1.f_2. */
public interface VerticalAlignment extends modifier.VerticalAlignment {
}
