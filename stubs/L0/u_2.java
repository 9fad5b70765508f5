package L0;

/** Stand-in for one obfuscated kind of Compose text annotation (L0.b_2), the one LambdaDispatcher2 kind 15 leaves out. */
public final class u_2 implements b_2 {
}
