// androidx.core.graphics.TypefaceCompat: a(..9) = createFromResourcesFamilyXml (no handler), a.C =
// createFromResourcesFontFile, b(..5) = the cache key, b = a typeface cache by that key (the library's
// own cache is private).
package k3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import androidx.collection.LruCache;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.TypefaceCompat;

public final class e_2 {
    public static final Impl a = new Impl();
    /**
     * This cache is separate from the private cache inside TypefaceCompat, so typefaces the
     * library creates and caches on its own are never found here; only entries stored through
     * Cache.b can be read back with Cache.a.
     */
    public static final Cache b = new Cache();

    public static final class Impl {
        public Typeface C(Context context, Resources resources, int id, String path, int style) {
            return TypefaceCompat.createFromResourcesFontFile(context, resources, id, path, 0, style);
        }
    }

    public static final class Cache extends LruCache<String, Typeface> {
        Cache() {
            super(16);
        }

        public Typeface a(String key) {
            return get(key);
        }

        public void b(String key, Typeface typeface) {
            put(key, typeface);
        }
    }

    public static String b(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }

    public static Typeface a(Context context, Object family, Resources resources, int id, String path, int cookie,
                             int style, Object callback, boolean fromLayoutInflater) {
        return TypefaceCompat.createFromResourcesFamilyXml(context, (FontResourcesParserCompat.FamilyResourceEntry) family,
                resources, id, path, cookie, style, (ResourcesCompat.FontCallback) callback, null, fromLayoutInflater);
    }
}
