package X3;

/** Stand-in for an obfuscated restart block of the support sheet (kind 1): keeps what it restarts with. */
public final class l_2 {
    public final Object onCancel;
    public final Object onSubmit;
    public final Object onDismiss;
    public final int changed;
    public final int kind;

    public l_2(Object onCancel, Object onSubmit, Object onDismiss, int changed, int kind) {
        this.onCancel = onCancel;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }
}
