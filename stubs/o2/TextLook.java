package o2;

/** TextStyle: the last name of o2.j0_2, the type of every style o2.j0_2.of wraps. */
public class TextLook extends app.ui.font.FontFamilyHolder {
    public TextLook(androidx.compose.ui.text.TextStyle s) {
        super(s);
    }
}
