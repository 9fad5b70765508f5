package G2;

/** Stand-in for the obfuscated commonmark node base that Markwon's visitors take. */
public class f_2 {
    // Second meaning of this name, WorkManager's constraint tracker: e is its current state.
    public volatile Object e;
}
