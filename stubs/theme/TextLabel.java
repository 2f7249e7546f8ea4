package theme;

/** Text: a name of r0.f5_2. */
public class TextLabel extends material.TextLabel {
}
