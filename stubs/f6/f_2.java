package f6;

/** Stand-in for the obfuscated Markwon node visitor. */
public interface f_2 {
    void a(I2.i visitor, G2.f_2 node);
}
