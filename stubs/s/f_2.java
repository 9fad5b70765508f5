package s;

/** Stand-in for Compose animation's obfuscated AnimatedContent measure policy over its scope (the stand-in composer lays nothing out). */
public class f_2 {
    public final k_2 scope;

    public f_2(k_2 scope) {
        this.scope = scope;
    }
}
