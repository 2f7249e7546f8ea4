package app.ui2;

/**
 * One candidate layout of the large-type password grid (PasswordViews): the glyph and position-label text sizes, how
 * many characters go in a row, and the width of one cell in pixels.
 */
public final class PasswordLayout {
    public final float glyphSize;
    public final float positionSize;
    public final int charsPerRow;
    public final int cellWidth;

    public PasswordLayout(float glyphSize, float positionSize, int charsPerRow, int cellWidth) {
        this.glyphSize = glyphSize;
        this.positionSize = positionSize;
        this.charsPerRow = charsPerRow;
        this.cellWidth = cellWidth;
    }
}
