package s;

/** Stand-in for Compose animation's obfuscated size-animating modifier of AnimatedContent (the stand-in composer lays nothing out). */
public class j_2 implements c0.s_2 {
    public final k_2 scope;
    public final Object sizeAnimation;
    public final Object sizeTransform;

    public j_2(k_2 scope, Object sizeAnimation, Object sizeTransform) {
        this.scope = scope;
        this.sizeAnimation = sizeAnimation;
        this.sizeTransform = sizeTransform;
    }
}
