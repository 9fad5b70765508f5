package c2;

/** Stand-in for navigation's obfuscated PopUpToBuilder: a inclusive, b saveState. */
public final class H_2 {
    public boolean a;
    public boolean b;
}
