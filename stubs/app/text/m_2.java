// kotlin.text.StringsKt (R8 name, same members as d7.m_2)
package app.text;

public class m_2 extends d7.m_2 {
}
