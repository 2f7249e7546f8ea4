/*
 * Immutable value grouping a title, subtitle and detail text with a click action; only the action
 * is checked for null, the three strings may be null.
 */
package app.ui2;

import functions.Action0;
import lang.Intrinsics;

public final class ActionItem {
    public final String title;
    public final String subtitle;
    public final String detail;
    public final Action0 onClick;

    public ActionItem(String title, String subtitle, String detail, Action0 onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.onClick = onClick;
    }
}
