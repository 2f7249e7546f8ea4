/*
 * Pairs an int with an untyped payload whose meaning depends on the constructor or method that
 * uses it. As a set of longs, data holds a long[] and size counts the live elements, and add,
 * contains and removeAt keep them unique and packed at the front. As a keyframe table, data holds
 * an IntMap filled by putEntry and read by SetCopier, with size used as the end key. fetchUpdate
 * reads data as an icon provider that returns a manifest string, and size as the level checked
 * against the manifest's minSdk. parseComplexColor builds instances holding either a gradient
 * shader or a plain color in size.
 */
package app.contacts;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.alerts.StringFormat;
import app.ui.IconFactory;
import app.color.ColorStateListInflater;
import app.color.TypedArrayObtainer;
import app.graphics.GradientPaintSpec;
import app.styles.GradientAttrs;
import app.trie.TrieNode;
import app.update.ImportSource;
import app.update.UpToDate;
import app.update.UpdateAvailable;
import app.update.UpdateError;
import app.update.UpdateManifest;
import app.update.UpdateCheckResult;
import util.IntMap;
import util.IntMaps;

public final class LongSet {
    /**
     * Element count in the long[] form, end key in the map form, the level compared in
     * fetchUpdate, and the default color when parseComplexColor reads a selector.
     */
    public int size;
    public Object data;

    public LongSet(int size, Object data) {
        this.size = size;
        this.data = data;
    }

    /**
     * The color state list argument is not stored; only the shader and the int are kept.
     */
    public LongSet(Shader shader, ColorStateList colorStateList, int n) {
        this.data = shader;
        this.size = n;
    }

    public LongSet(TrieNode trieNode, int n) {
        this.data = trieNode;
        this.size = n;
    }

    /**
     * Map form: an empty IntMap, with 300 as the end key that SetCopier appends to its key list.
     */
    public LongSet() {
        this.size = 300;
        IntMap empty = IntMaps.EMPTY;
        this.data = new IntMap();
    }

    /**
     * Leaves size at 0 and data null, so data must be assigned before any method that casts it.
     */
    public LongSet(int ignored) {}

    public void add(long l) {
        // Duplicates are rejected by a linear scan first, so every add costs O(size).
        if (this.contains(l)) {
            return;
        }
        int n = this.size;
        long[] lArray = (long[]) this.data;
        // When the array is full it grows to the larger of size+1 and double its length: an empty
        // array grows to 1, and a full array of 4 grows to 8. The value then goes at index size
        // and size increases by one.
        if (n >= lArray.length) {
            this.data = Arrays.copyOf(lArray, Math.max(n + 1, lArray.length * 2));
        }
        ((long[]) this.data)[n] = l;
        if (n >= this.size) {
            this.size = n + 1;
        }
    }

    /**
     * Scans only the first size slots, so stale values that removeAt leaves past size are never
     * matched.
     */
    public boolean contains(long l) {
        int n = this.size;
        int n2 = 0;
        while (n2 < n) {
            if (((long[]) this.data)[n2] == l) {
                return true;
            }
            ++n2;
        }
        return false;
    }

    public void removeAt(int n) {
        int n2 = this.size;
        // Indexes at or beyond size are ignored. Later elements shift left by one and keep their
        // order: [5, 7, 9] with removeAt(0) becomes [7, 9] with size 2, and the old last value
        // stays unread in slot 2.
        if (n >= n2) {
            return;
        }
        --n2;
        int n3 = n;
        while (n3 < n2) {
            long[] array = (long[]) this.data;
            int n4 = n3 + 1;
            array[n3] = array[n4];
            n3 = n4;
        }
        this.size--;
    }

    /**
     * Wraps the value with the default easing and stores it under key n in the map form; the entry
     * is returned so the caller can keep configuring it.
     */
    public BatchTooLarge putEntry(Float f, int n) {
        BatchTooLarge batchTooLarge = new BatchTooLarge(f, Easings.DEFAULT);
        ((IntMap) this.data).put(n, batchTooLarge);
        return batchTooLarge;
    }

    public UpdateCheckResult fetchUpdate() {
        UpdateManifest updateManifest;
        // The icon provider's string is the raw manifest; any failure to decode it is returned as
        // an UpdateError instead of being thrown.
        try {
            updateManifest = UpdateManifest.PARSER.decode((String) ((IconFactory) this.data).getIcon());
        }
        catch (ImportSource importSource) {
            // ImportSource is caught before Throwable, which would otherwise absorb it. It gets
            // the reach message, while every other throwable, errors included, gets the read
            // message; in both cases the exception's own message replaces the fixed text when it
            // has one.
            String string2 = importSource.getMessage();
            String string3 = "Could not reach the update feed.";
            if (string2 != null) {
                string3 = string2;
            }
            return new UpdateError(string3);
        }
        catch (Throwable throwable) {
            String string2 = throwable.getMessage();
            String string4 = "Could not read the update feed.";
            if (string2 != null) {
                string4 = string2;
            }
            return new UpdateError(string4);
        }
        // A manifest for any package other than the expected one is rejected before any version
        // checks.
        String string5 = updateManifest.packageName;
        if (!Objects.equals(string5, "io.privitra.android")) {
            return new UpdateError(StringFormat.concat("Update feed is for ", string5, "."));
        }
        // A null minSdk skips the level check; otherwise, with minSdk 26 and size 24, the result
        // is an error that names the manifest's version name.
        Integer minSdk = updateManifest.minSdk;
        if (minSdk != null && this.size < minSdk.intValue()) {
            return new UpdateError("This phone is below minSdk " + minSdk + " required by " + updateManifest.versionName + ".");
        }
        // anything above this build's version code counts as an update
        if (updateManifest.versionCode > 136) {
            return new UpdateAvailable(updateManifest);
        }
        return new UpToDate(updateManifest);
    }

    /**
     * Inflates an XML color resource. A selector root yields a ColorStateList whose default color
     * is kept in size with no shader, and a gradient root yields a Shader in data with size 0. Any
     * other root, a missing start tag, an item lacking color or offset, or a radial gradient
     * without a positive radius throws XmlPullParserException.
     */
    public static LongSet parseComplexColor(Resources resources, int id, Resources.Theme theme) throws IOException, XmlPullParserException {
        XmlPullParser parser = resources.getXml(id);
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int next;
        // Skips the prolog and any non-tag events so parsing starts at the root element; an empty
        // document reaches END_DOCUMENT and is rejected.
        do {
            next = parser.next();
        } while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT);
        if (next != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = parser.getName();
        if (!name.equals("gradient")) {
            if (!name.equals("selector")) {
                throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + name);
            }
            ColorStateList colorStateList = ColorStateListInflater.inflate(resources, parser, attrs, theme);
            return new LongSet(null, colorStateList, colorStateList.getDefaultColor());
        }
        String gradientName = parser.getName();
        if (!gradientName.equals("gradient")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + gradientName);
        }
        TypedArray typedArray = TypedArrayObtainer.obtainAttributes(resources, theme, attrs, GradientAttrs.GRADIENT);
        // Each value is read from the typed array only when the parser finds the attribute in the
        // android namespace; absent attributes default to 0, so a missing gradientRadius becomes
        // 0.
        float startX = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null ? typedArray.getFloat(8, 0.0f) : 0.0f;
        float startY = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null ? typedArray.getFloat(9, 0.0f) : 0.0f;
        float endX = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null ? typedArray.getFloat(10, 0.0f) : 0.0f;
        float endY = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null ? typedArray.getFloat(11, 0.0f) : 0.0f;
        float centerX = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null ? typedArray.getFloat(3, 0.0f) : 0.0f;
        float centerY = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null ? typedArray.getFloat(4, 0.0f) : 0.0f;
        int gradientType = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null ? typedArray.getInt(2, 0) : 0;
        int startColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null ? typedArray.getColor(0, 0) : 0;
        // Tracked separately so that a gradient which declares a center color gets three stops
        // even when that color's value is 0.
        boolean hasCenterColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null;
        int centerColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null ? typedArray.getColor(7, 0) : 0;
        int endColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null ? typedArray.getColor(1, 0) : 0;
        int tileMode = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null ? typedArray.getInt(6, 0) : 0;
        float radius = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null ? typedArray.getFloat(5, 0.0f) : 0.0f;
        // The typed array is recycled before the child loop obtains one typed array for each item.
        typedArray.recycle();
        // Items are accepted only as direct children of the root. The loop stops at the root's own
        // end tag, the first END_TAG whose depth is below this one, and ignores deeper elements.
        int innerDepth = parser.getDepth() + 1;
        ArrayList<Float> offsets = new ArrayList<>(20);
        ArrayList<Integer> colors = new ArrayList<>(20);
        while (true) {
            int type = parser.next();
            if (type == XmlPullParser.END_DOCUMENT) {
                break;
            }
            int depth = parser.getDepth();
            if (depth < innerDepth && type == XmlPullParser.END_TAG) {
                break;
            }
            if (type == XmlPullParser.START_TAG && depth <= innerDepth && parser.getName().equals("item")) {
                // The AttributeSet follows the parser's current position, so here it exposes the
                // current item's attributes.
                TypedArray itemArray = TypedArrayObtainer.obtainAttributes(resources, theme, attrs, GradientAttrs.GRADIENT_ITEM);
                boolean hasColor = itemArray.hasValue(0);
                boolean hasOffset = itemArray.hasValue(1);
                if (!hasColor || !hasOffset) {
                    throw new XmlPullParserException(parser.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                }
                int itemColor = itemArray.getColor(0, 0);
                float itemOffset = itemArray.getFloat(1, 0.0f);
                itemArray.recycle();
                colors.add(itemColor);
                offsets.add(itemOffset);
            }
        }
        // Explicit items take priority: if any were read, they supply the stops and the start,
        // center and end colors are ignored; otherwise those colors give two or three stops.
        GradientPaintSpec spec = colors.size() > 0 ? new GradientPaintSpec(colors, offsets) : null;
        if (spec == null) {
            spec = hasCenterColor ? new GradientPaintSpec(startColor, centerColor, endColor) : new GradientPaintSpec(startColor, endColor);
        }
        Shader shader;
        // Type 1 builds a radial gradient, 2 a sweep gradient and any other value a linear one.
        // tileMode 1 repeats, 2 mirrors and anything else clamps; the sweep gradient takes no tile
        // mode.
        if (gradientType != 1) {
            shader = gradientType != 2
                    ? new LinearGradient(startX, startY, endX, endY, spec.colors, spec.offsets,
                    tileMode != 1 ? (tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR) : Shader.TileMode.REPEAT)
                    : new SweepGradient(centerX, centerY, spec.colors, spec.offsets);
        } else {
            if (radius <= 0.0f) {
                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
            }
            shader = new RadialGradient(centerX, centerY, radius, spec.colors, spec.offsets,
                    tileMode != 1 ? (tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR) : Shader.TileMode.REPEAT);
        }
        return new LongSet(shader, null, 0);
    }
}
