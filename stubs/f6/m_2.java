package f6;

// kotlin.UInt (placeholder: a = toString of the unsigned value; the stdlib stand-in replaces it).
public final class m_2 {
   public static String a(int value) {
      return Integer.toUnsignedString(value);
   }
}
