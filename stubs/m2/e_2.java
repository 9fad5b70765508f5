package m2;

/** Stand-in for an obfuscated library value whose text JsonUtils.concatWithObjects appends; no members are called. */
public class e_2 {
}
