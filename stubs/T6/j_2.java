package T6;

/** Stand-in for an obfuscated Kotlin reflection result type that JsonUtils.lookupFont returns; no members are called. */
public interface j_2 {
}
