package l;

/** Stand-in for appcompat's obfuscated ActionMode; nothing of it is called here. */
public abstract class b_2 {
}
