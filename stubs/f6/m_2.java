// kotlin.UInt (a = toString)
package f6;

public final class m_2 {
    public static String a(int value) {
        return Integer.toUnsignedString(value);
    }
}
