package m2;

/** Stand-in for an obfuscated library value kept in a map by JsonUtils.putAndCreateSet; no members are called. */
public class a_2 {
}
