// emoji2: the matched emoji's TypefaceEmojiRasterizer as the processing callbacks see it: its cache flags
// (the low two bits the glyph check result, bit 2 the exclusion mark).
package matching;

public class MatchState {
    public int flags;
}
