package Q;

/**
 * Stand-in for Compose's obfuscated recompose scope: d (the field) is the restart block lowered
 * code stores, a function of (composer, changed flags); d() asks for the scope to run again, which
 * the stand-in composer does on its next pass.
 */
public class u0_2 {
    public Object d;
    public boolean invalid;

    public void d() {
        invalid = true;
    }
}
