package Q;

/** Stand-in for Compose's obfuscated composition context (a parent composition); no members are called. */
public class a0_2 {
}
