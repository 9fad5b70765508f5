package l0;

/** Stand-in for Compose's obfuscated draw parameters: a density, b layout direction, c canvas, d size (packed). */
public class a_2 {
    public X0.c_2 a;
    public X0.m_2 b = X0.m_2.Ltr;
    public j0.o_2 c;
    public long d;
}
