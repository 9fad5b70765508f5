package q;

import java.util.LinkedHashMap;

/** Stand-in for androidx.collection's obfuscated MutableScatterMap: e its size, c contains, g get, m set, a clear. */
public class G_2<K, V> {
    private final LinkedHashMap<K, V> map = new LinkedHashMap<>();
    public int e;

    public boolean c(K key) {
        return map.containsKey(key);
    }

    public V g(K key) {
        return map.get(key);
    }

    public void m(K key, V value) {
        map.put(key, value);
        e = map.size();
    }

    public void a() {
        map.clear();
        e = 0;
    }
}
