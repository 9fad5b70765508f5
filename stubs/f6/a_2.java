package f6;

/** Stand-in for the obfuscated Markwon abstract plugin: g configures the parser, h the span factories, j the visitors; each does nothing unless overridden. */
public abstract class a_2 {
    public void g(I2.n_2 builder) {
    }

    public void h(e_2 registry) {
    }

    public void j(e_2 registry) {
    }
}
