// kotlin.text.Regex (R8 name, as d7.e_2)
package app.text;

public class e_2 extends d7.e_2 {
    public e_2(String pattern) { super(pattern); }
}
