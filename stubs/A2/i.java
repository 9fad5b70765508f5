package A2;

import java.util.ArrayList;

/** Stand-in for WorkManager's obfuscated work processor: k its lock, j its execution listeners. */
public class i {
    public final Object k = new Object();
    public final ArrayList<d_2> j = new ArrayList<>();
}
