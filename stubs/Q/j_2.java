package Q;

/** Stand-in for Compose's obfuscated node lifecycle callback: a node told when its slot is released. */
public interface j_2 {
}
