package foundation;

/** BoxWithConstraintsScope: a name of layout.BoxWithConstraintsScope. */
public class BoxWithConstraintsScope extends layout.BoxWithConstraintsScope {
    public BoxWithConstraintsScope(androidx.compose.foundation.layout.BoxWithConstraintsScope s, androidx.compose.ui.unit.Density density) {
        super(s, density);
    }
}
