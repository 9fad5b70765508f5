package Z5;

import java.util.Map;

/** Stand-in for Dagger's class-key map: keys are class names, looked up by class. */
public final class b_2 {
    private final Map<String, ?> map;

    public b_2(Map<String, ?> map) {
        this.map = map;
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key instanceof Class ? ((Class<?>) key).getName() : key);
    }
}
