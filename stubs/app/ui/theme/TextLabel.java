package app.ui.theme;

/** Text: the last name of r0.f5_2. */
public class TextLabel extends app.theme.TextLabel {
}
