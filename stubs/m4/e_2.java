package m4;

import java.util.Collections;
import java.util.List;

/** Stand-in for obfuscated helpers: n is listOf(one element). */
public final class e_2 {
    public static List n(Object element) {
        return Collections.singletonList(element);
    }


    // j is a view's parent.
    public static android.view.ViewParent j(android.view.View view) {
        return view.getParent();
    }
}
