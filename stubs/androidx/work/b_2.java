package androidx.work;

/** Stand-in for WorkManager's Configuration.Provider under its obfuscated name; hands on to it. */
public interface b_2 extends Configuration.Provider {
}
