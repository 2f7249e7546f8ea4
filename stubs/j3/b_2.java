// androidx.core.content.res.FontResourcesParserCompat: f = parse.
package j3;

import android.content.res.Resources;
import androidx.core.content.res.FontResourcesParserCompat;
import java.io.IOException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class b_2 {
    public static FontResourcesParserCompat.FamilyResourceEntry f(XmlPullParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        return FontResourcesParserCompat.parse(parser, resources);
    }
}
