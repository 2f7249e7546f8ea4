// androidx.emoji2.text.EmojiCompat as its in-tree helpers read it: lock and callbacks are private
// there, so callbacks.remove(cb) is unregisterInitCallback(cb).
package emojicore;

import androidx.emoji2.text.EmojiCompat;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EmojiRegistry {
    private static final EmojiRegistry INSTANCE = new EmojiRegistry();
    /**
     * lock is not EmojiCompat's own; callbacks is always empty and its remove always returns true,
     * unlike EmojiCompat's set of registered callbacks.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final Collection<Object> callbacks = new AbstractCollection<Object>() {
        @Override
        public boolean remove(Object o) {
            EmojiCompat.get().unregisterInitCallback((EmojiCompat.InitCallback) o);
            return true;
        }

        @Override
        public Iterator<Object> iterator() {
            return Collections.emptyIterator();
        }

        @Override
        public int size() {
            return 0;
        }
    };

    public static EmojiRegistry get() {
        return INSTANCE;
    }

    public int getLoadState() {
        return EmojiCompat.get().getLoadState();
    }
}
