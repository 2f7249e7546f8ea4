package app.ui2;

import app.support.Intrinsics;
import java.util.List;

/** A pane's title and the items listed in it. */
public final class PaneSection {
    public final String paneTitle;
    /**
     * Not null-checked, unlike paneTitle.
     */
    public final List items;

    public PaneSection(String paneTitle, List items) {
        Intrinsics.checkNotNullParameter(paneTitle, "paneTitle");
        this.paneTitle = paneTitle;
        this.items = items;
    }
}
