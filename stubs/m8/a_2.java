package m8;

/**
 * Stand-in for an obfuscated name: c is a suspending call that coroutine.ResumableCall re-enters;
 * as a plain stand-in it completes at once with Unit. a is Compose's Image on the stand-in composer,
 * which draws nothing.
 */
public final class a_2 {
    public static void a(Object painter, String contentDescription, Object modifier, Object alignment, Object contentScale,
            float alpha, Object colorFilter, Q.m_2 composer, int changed, int defaults) {
    }

    public static Object c(Object receiver, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** a under the readable name lowered code calls it by. */
    public static void image(Object painter, String contentDescription, Object modifier, Object alignment, Object contentScale,
            float alpha, Object colorFilter, Q.m_2 composer, int changed, int defaults) {
        a(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
