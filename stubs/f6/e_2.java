package f6;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the obfuscated Markwon registry of node types: a sets a node's visitor, b its span factory. */
public class e_2 {
    public final Map<Class, Object> visitors = new HashMap<>();
    public final Map<Class, Object> spanFactories = new HashMap<>();

    public e_2 a(Class node, Object visitor) {
        visitors.put(node, visitor);
        return this;
    }

    public e_2 b(Class node, Object spanFactory) {
        spanFactories.put(node, spanFactory);
        return this;
    }
}
