package D6;

/** Stand-in for Kotlin's obfuscated CoroutineSingletons: the suspension marker the lowered code names. */
public enum a_2 {
    COROUTINE_SUSPENDED
}
