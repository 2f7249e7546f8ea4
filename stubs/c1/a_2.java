package c1;

/** ComposableLambdaImpl (R8 name): a name of composable.ContentSlot (through app.theme.ColorPalette). */
public class a_2 extends app.theme.ColorPalette {
    public a_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
