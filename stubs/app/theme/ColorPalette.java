package app.theme;

/** ComposableLambdaImpl: a name of composable.ContentSlot that c1.a_2 extends. */
public class ColorPalette extends composable.ContentSlot {
    public ColorPalette(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
