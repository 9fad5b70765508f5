package m8;

/**
 * Stand-in for an obfuscated name: c is a suspending call that coroutine.ResumableCall re-enters;
 * as a plain stand-in it completes at once with Unit.
 */
public final class a_2 {
    public static Object c(Object receiver, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
