package z6;

import java.util.ArrayList;
import java.util.Arrays;

/** Stand-in for Kotlin's obfuscated collection builders: H is arrayListOf(vararg), W the array as a list. */
public final class l_2 {
    public static ArrayList H(Object[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static java.util.List<Object> W(Object[] elements) {
        return Arrays.asList(elements);
    }
}
