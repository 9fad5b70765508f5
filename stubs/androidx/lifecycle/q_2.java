package androidx.lifecycle;

/** Stand-in for an obfuscated lifecycle type held by coroutine.ResumableCall; no members are called. */
public class q_2 {
}
