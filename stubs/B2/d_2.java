package B2;

/** Stand-in for WorkManager's obfuscated time limiter: b is the launcher it stops timed-out work through. */
public class d_2 {
    public final Launcher b;

    public d_2(Launcher b) {
        this.b = b;
    }

    /** The work launcher: r stops the work of a token for a reason code. */
    public interface Launcher {
        void r(A2.o_2 token, int reason);
    }
}
