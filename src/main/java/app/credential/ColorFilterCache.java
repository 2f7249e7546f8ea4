/*
 * A SizedCache subclass whose capacity is fixed at construction; DrawableManager keeps PorterDuff
 * color filters in it.
 */
package app.credential;

import util.SizedCache;

public final class ColorFilterCache extends SizedCache {
    public ColorFilterCache(int maxSize) {
        super(maxSize);
    }
}
