package app.imagecache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Coil's obfuscated real memory cache: a the strong (size-bounded, least recently used
 * first) cache, b the weak one, c the lock both are changed under.
 */
public class d_2 {
    public final Strong a = new Strong();
    public final W2.h_2 b = new W2.h_2();
    public final Object c = new Object();

    /** Strong cache: entries with their sizes; t trims the oldest until the total is at most the given size. */
    public static final class Strong {
        private final LinkedHashMap<Object, Long> sizes = new LinkedHashMap<>(16, 0.75f, true);
        private long size;

        public long getSize() {
            return size;
        }

        public void clear() {
            sizes.clear();
            size = 0;
        }

        public void t(long maxSize) {
            Iterator<Map.Entry<Object, Long>> it = sizes.entrySet().iterator();
            while (size > maxSize && it.hasNext()) {
                size -= it.next().getValue();
                it.remove();
            }
        }
    }
}
