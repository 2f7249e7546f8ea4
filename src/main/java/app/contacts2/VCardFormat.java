/*
 * Writes vCard property lines through the emit callback. A label listed in TYPE_LABELS becomes a
 * TYPE parameter. Any other non-empty label, or a custom label, is emitted as an X-ABLabel line
 * tied to its property by a shared itemN group prefix taken from the counter.
 */
package app.contacts2;

import app.alerts.StringFormat;
import app.ui.DispatchLambda2;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes vCard property lines: known phone types become TYPE parameters, any
 * other label goes into an X-ABLabel line grouped with its property.
 */
public abstract class VCardFormat {

    public static final Object TYPE_LABELS = g6.z_2.g0(new Pair("mobile", "CELL"), new Pair("home", "HOME"), new Pair("work", "WORK"), new Pair("main", "MAIN"), new Pair("pager", "PAGER"), new Pair("other", "OTHER"), new Pair("fax_work", "FAX,WORK"), new Pair("fax_home", "FAX,HOME"));

    public static final void writeProperty(v6.r_2 counter, DispatchLambda2 emit, String name, String params, String value, String label, String customLabel) {
        // A label missing from TYPE_LABELS gives null, and is then handled as a free-text label.
        String vcardType = (String) ((Map) TYPE_LABELS).get(label);
        // A custom label always wins. Otherwise an unlisted, non-empty label is shown, for example
        // "gym". A listed one such as "mobile" shows nothing and becomes TYPE=CELL instead.
        String shownLabel = (customLabel.length() != 0 || vcardType != null || label.length() <= 0) ? customLabel : label;
        // Non-empty params are extended with ",CELL"-style values; empty params get a fresh
        // ";TYPE=" parameter.
        if (vcardType != null && params.length() > 0) {
            params = StringFormat.concatThree(params, ",", vcardType);
        } else if (vcardType != null) {
            params = ";TYPE=".concat(vcardType);
        }
        if (shownLabel.length() <= 0) {
            emit.invoke(name.concat(params) + ":" + value);
            return;
        }
        // The group number is counter.d plus one, stored back before use. With d at 2 and label
        // "gym", the output is "item3.TEL...:value" followed by "item3.X-ABLabel:gym".
        int item = counter.d + 1;
        counter.d = item;
        emit.invoke("item" + item + "." + name.concat(params) + ":" + value);
        emit.invoke("item" + counter.d + ".X-ABLabel:" + escape(shownLabel));
    }

    public static String escape(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        return d7.m_2.y0(d7.m_2.y0(d7.m_2.y0(d7.m_2.y0(d7.m_2.y0(s, "\r", ""), "\\", "\\\\"), "\n", "\\n"), ",", "\\,"), ";", "\\;");
    }
}
