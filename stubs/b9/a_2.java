package b9;

/** Stand-in for the obfuscated commonmark block node base; no members are called. */
public class a_2 {
}
