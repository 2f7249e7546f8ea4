package font;

/** FontFamily.Companion: a name of t2.p_2. */
public class p_2 extends t2.p_2 {
}
