package I2;

/**
 * Stand-in for an obfuscated name used for two things: Markwon's visitor (d the builder, R the
 * current length, W visits children, U sets spans from a start) and WorkManager's task executor
 * holder (b the executor).
 */
public class i {
    public Object b;
    public Object d = new f6.k_2();

    public int R() {
        return ((f6.k_2) d).text.length();
    }

    public void W(G2.f_2 node) {
    }

    public void U(G2.f_2 node, int start) {
    }
}
