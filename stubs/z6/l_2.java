package z6;

import java.util.ArrayList;
import java.util.Arrays;

/** Stand-in for Kotlin's obfuscated collection builders: H is arrayListOf(vararg). */
public final class l_2 {
    public static ArrayList H(Object[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
