package m4;

/** Stand-in for an obfuscated restart block of the support popup: keeps what it restarts with. */
public final class g_2 {
    public final Object emailHelper;
    public final Object onDismiss;
    public final Object analytics;
    public final Object source;
    public final int changed;
    public final int defaults;

    public g_2(Object emailHelper, Object onDismiss, Object analytics, Object source, int changed, int defaults) {
        this.emailHelper = emailHelper;
        this.onDismiss = onDismiss;
        this.analytics = analytics;
        this.source = source;
        this.changed = changed;
        this.defaults = defaults;
    }
}
