package Q;

/** Stand-in for Compose's obfuscated reusable remember observer: a remembered value of this kind is kept when its slot is removed. */
public interface o_2 {
}
