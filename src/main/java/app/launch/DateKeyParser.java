/*
 * Turns a key string into a ParsedItem holding the numeric id, the key itself and a LocalDateTime
 * found by stepping back from the key's date by the offset in its third piece. That offset is
 * either minutes taken from a date-time, or whole days taken from a date that is then set to a
 * given clock time. The three strict formatters are built once in the static initializer and
 * shared by every call, and a malformed piece ends in a null return rather than an exception.
 */
package app.launch;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.List;

import app.text.f_2;
import app.text.m_2;
import v6.Intrinsics;

public abstract class DateKeyParser {
    public static final DateTimeFormatter dateFormatter;
    public static final DateTimeFormatter dateTimeFormatter;
    public static final DateTimeFormatter timeFormatter;

    static {
        // The pattern uses uuuu rather than yyyy because under ResolverStyle.STRICT a year-of-era
        // needs an era field to resolve, so yyyy would fail every parse. Strict resolving also
        // rejects impossible values such as 2023-02-29 or 25:00.
        DateTimeFormatter dateTimePattern = DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm");
        ResolverStyle resolverStyle = ResolverStyle.STRICT;
        DateTimeFormatter strictDateTime = dateTimePattern.withResolverStyle(resolverStyle);
        Intrinsics.d(strictDateTime, "withResolverStyle(...)");
        dateTimeFormatter = strictDateTime;
        DateTimeFormatter strictDate = DateTimeFormatter.ofPattern("uuuu-MM-dd").withResolverStyle(resolverStyle);
        Intrinsics.d(strictDate, "withResolverStyle(...)");
        dateFormatter = strictDate;
        DateTimeFormatter strictTime = DateTimeFormatter.ofPattern("HH:mm").withResolverStyle(resolverStyle);
        Intrinsics.d(strictTime, "withResolverStyle(...)");
        timeFormatter = strictTime;
    }

    // Keys are "<id>_<date-time>_m<minutes>" or "<id>_<date>_d<days>@<HH:mm>".
    public static ParsedItem parseKey(String key) {
        List parts = f_2.V0(key, new char[]{'_'});
        // Anything other than exactly three pieces is rejected.
        if (parts.size() != 3) {
            return null;
        }
        Long parsedId = m_2.C0((String) parts.get(0));
        if (parsedId == null) {
            return null;
        }
        long id = parsedId.longValue();
        // Zero and negative ids are refused, and the first piece is also checked against
        // String.valueOf(id), the canonical decimal text with no leading zeros or plus sign.
        if (id <= 0 || !Intrinsics.a(parts.get(0), String.valueOf(id))) {
            return null;
        }
        String datePart = (String) parts.get(1);
        String typePart = (String) parts.get(2);
        boolean hasTime = f_2.F0(datePart, 'T');
        LocalDateTime result = null;
        if (!m_2.z0(typePart, "m", false)) {
            // The day form needs a plain date, so hasTime must be false here, while the minute
            // form below needs it true.
            if (!m_2.z0(typePart, "d", false) || hasTime) {
                return null;
            }
            int atIndex = f_2.L0(typePart, '@', 0, 6);
            if (atIndex < 0) {
                return null;
            }
            // The day count sits between the leading letter and '@', and the clock time follows
            // it: for "d2@09:15", daysText is "2" and timeText is "09:15".
            String daysText = typePart.substring(1, atIndex);
            Intrinsics.d(daysText, "substring(...)");
            Integer days = m_2.A0(daysText);
            if (days == null) {
                return null;
            }
            int dayOffset = days.intValue();
            String timeText = typePart.substring(atIndex + 1);
            Intrinsics.d(timeText, "substring(...)");
            int localTimeParser = LocalTimeParser.version;
            LocalTime time = null;
            try {
                DateTimeFormatter formatter = timeFormatter;
                time = LocalTime.parse(timeText, formatter);
            } catch (DateTimeParseException ignored) {
            }
            if (time == null) {
                return null;
            }
            int localDateParser = LocalDateParser.version;
            LocalDate date = null;
            try {
                DateTimeFormatter formatter = dateFormatter;
                date = LocalDate.parse(datePart, formatter);
            } catch (DateTimeParseException ignored) {
            }
            if (date == null) {
                return null;
            }
            // Example: date 2024-03-10 with "d2@09:15" gives 2024-03-08T09:15, because the parsed
            // time is set on the shifted date rather than shifted itself.
            result = date.minusDays(dayOffset).atTime(time);
        } else {
            if (!hasTime) {
                return null;
            }
            Integer minutes = m_2.A0(f_2.G0(typePart, 1));
            if (minutes == null) {
                return null;
            }
            int minuteOffset = minutes.intValue();
            int localDateTimeParser = LocalDateTimeParser.version;
            LocalDateTime dateTime = null;
            try {
                DateTimeFormatter formatter = dateTimeFormatter;
                dateTime = LocalDateTime.parse(datePart, formatter);
            } catch (DateTimeParseException ignored) {
            }
            if (dateTime == null) {
                return null;
            }
            // Example: "2024-03-10T09:00" with "m30" gives 2024-03-10T08:30, and minusMinutes
            // rolls across midnight, so "m600" on the same value gives 2024-03-09T23:00.
            result = dateTime.minusMinutes(minuteOffset);
        }
        Intrinsics.b(result);
        return new ParsedItem(id, key, result);
    }
}
