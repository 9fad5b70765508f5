package collections;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** Missing shared empty map (Kotlin's EmptyMap). */
public final class NoEntries extends AbstractMap<Object, Object> {
    public static final NoEntries INSTANCE = new NoEntries();

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
