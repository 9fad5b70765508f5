package c2;

/** Stand-in for navigation's obfuscated NavOptionsBuilder: b launchSingleTop, c restoreState, d the popUpTo id, f popUpTo inclusive, g saveState. */
public final class D_2 {
    public boolean b;
    public boolean c;
    public int d;
    public boolean f;
    public boolean g;
}
