package A2;

/** Stand-in for WorkManager's obfuscated worker wrapper: C is its result future. */
public class A_2 {
    public final K2.k_2 C = new K2.k_2();
}
