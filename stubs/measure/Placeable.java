package measure;

/** Placeable: a name of layout.Placeable. */
public class Placeable extends layout.Placeable {
    public Placeable(androidx.compose.ui.layout.Placeable p) {
        super(p);
    }
}
