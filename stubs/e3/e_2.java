package e3;

/** Stand-in for an obfuscated decoder whose p flag marks it done. */
public class e_2 {
    public boolean p;
}
