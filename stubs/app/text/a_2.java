// kotlin.text.Charsets (R8 name, as d7.a_2)
package app.text;

public class a_2 extends d7.a_2 {
}
