// R8 name of kotlin.text.Charsets
package d7;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public class a_2 {
    public static final Charset a = Charsets.UTF_8;
    public static final Charset b = Charsets.US_ASCII;
}
