package kotlin.jvm.internal;

/** Stand-in for an obfuscated Kotlin reference holder kept by coroutine.ResumableCall; no members are called. */
public class x_2 {
}
