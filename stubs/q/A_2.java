package q;

/** Stand-in for Compose's obfuscated mutable scatter set. */
public class A_2 extends java.util.HashSet<Object> {
}
