package v;

/** Stand-in for an obfuscated panel state holder: a the state, holding an l_2. */
public class m_2 {
    public final Q.b0_2 a = Q.y_2.u(new l_2());
}
