package l8;

/** Stand-in for kotlinx.coroutines' obfuscated ThreadContextElement: b is updateThreadContext. */
public interface x_2 extends kotlinx.coroutines.ThreadContextElement<Object> {
    default Object b(kotlin.coroutines.CoroutineContext context) {
        return updateThreadContext(context);
    }
}
