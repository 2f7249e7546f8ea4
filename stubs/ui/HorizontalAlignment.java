package ui;

/** Alignment.Horizontal: the last name of g1.e_2. */
public interface HorizontalAlignment extends modifiers.HorizontalAlignment {
}
