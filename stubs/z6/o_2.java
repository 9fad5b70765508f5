package z6;

import java.util.Arrays;
import java.util.List;

/** Stand-in for Kotlin's obfuscated collection builders: u is listOf(vararg). */
public final class o_2 {
    public static List<Object> u(Object[] elements) {
        return Arrays.asList(elements);
    }
}
