package font;

/** GenericFontFamily (the named family the copied typeface resolver tests for). */
public interface NamedFamily {
}
