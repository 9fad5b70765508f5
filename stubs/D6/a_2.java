package D6;

/**
 * Stand-in for Kotlin's obfuscated CoroutineSingletons: the suspension marker the lowered code
 * names. Kotlin's own marker (kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED())
 * cannot stand under this type, so a suspend call's result is to be compared with that one.
 */
public enum a_2 {
    COROUTINE_SUSPENDED
}
