package kotlin.jvm.internal;

/** Stand-in for Kotlin's obfuscated Ref.BooleanRef: a is the value. */
public final class t_2 {
    public boolean a;
}
