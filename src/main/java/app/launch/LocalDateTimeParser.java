/*
 * Two-argument function object that parses text into a LocalDateTime using a supplied
 * DateTimeFormatter, on Kotlin's function-reference base class.
 */
package app.launch;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LocalDateTimeParser extends FunctionReferenceImpl implements Function2 {
    public static final int version = 0;

    static {
        new LocalDateTimeParser(2, LocalDateTime.class, "parse", "parse(Ljava/lang/CharSequence;Ljava/time/format/DateTimeFormatter;)Ljava/time/LocalDateTime;", 0);
    }

    public LocalDateTimeParser(int i, Class cls, String str, String str2, int i3) {
        super(i, cls, str, str2, i3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mismatched argument types throw ClassCastException, and text that does not fit the
        // formatter throws DateTimeParseException.
        return LocalDateTime.parse((CharSequence) obj, (DateTimeFormatter) obj2);
    }
}
