package app.ui2;

/**
 * How the top bar title fits (app.ui2.PasskeyTopBarContent): the logo size in dp and whether the title text is
 * shown beside it.
 */
public final class TitleLayout {
    public final float size;
    public final boolean showTitle;

    public TitleLayout(float size, boolean showTitle) {
        this.size = size;
        this.showTitle = showTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TitleLayout)) {
            return false;
        }
        TitleLayout layout = (TitleLayout) other;
        return Float.compare(size, layout.size) == 0 && showTitle == layout.showTitle;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(size) * 31 + Boolean.hashCode(showTitle);
    }
}
