package y0;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's obfuscated placement scope: g places a placeable at x, y; the scope keeps each placement in order. */
public class W_2 {
    public final List<Object[]> placed = new ArrayList<>();

    /** Places the placeable at its own position (its e). */
    public static void a(W_2 scope, X_2 placeable) {
        scope.placed.add(new Object[] {placeable, (int) (placeable.e >> 32), (int) placeable.e});
    }

    public static void g(W_2 scope, X_2 placeable, int x, int y) {
        scope.placed.add(new Object[] {placeable, x, y});
    }
}
