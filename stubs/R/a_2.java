package R;

/** Stand-in for Compose's obfuscated change list; no members are called. */
public class a_2 {
}
