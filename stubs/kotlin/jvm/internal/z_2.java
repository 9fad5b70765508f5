package kotlin.jvm.internal;

/** Stand-in for an obfuscated Kotlin lookup that JsonUtils.lookupFont is handed: d resolves a reference. */
public interface z_2 {
    T6.j_2 d(n_2 reference);
}
