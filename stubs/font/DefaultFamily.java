package font;

/** DefaultFontFamily (the family the copied typeface resolver tests for). */
public interface DefaultFamily {
}
