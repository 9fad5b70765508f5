package N;

/**
 * Stand-in for Material3's obfuscated modal bottom sheet: f remembers the sheet state (the stand-in
 * only records that the sheet shows); a shows the sheet, which runs its content on the stand-in
 * composer and offers onDismissRequest as the click "Dismiss".
 */
public final class F0 {
    public static Object f(Object confirmValueChange, Q.m_2 composer, int changed, int defaults) {
        return Boolean.TRUE;
    }

    public static void a(kotlin.jvm.functions.Function0<?> onDismissRequest, c0.s_2 modifier, Object sheetState, float sheetMaxWidth,
            Object shape, long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle,
            Object windowInsets, Object properties, Y.c_2 content, Q.m_2 composer, int changed, int changed1, int defaults) {
        content.invoke(null, composer, 6);
        ((Q.r_2) composer).emitClick("Dismiss", onDismissRequest);
    }
}
