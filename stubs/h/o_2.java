package h;

/** Stand-in for appcompat's obfuscated AppCompatCallback: told when a support action mode has finished. */
public interface o_2 {
    void onSupportActionModeFinished(l.b_2 mode);
}
