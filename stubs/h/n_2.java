package h;

/**
 * Stand-in for an AppCompatActivity under an obfuscated name, as its context-available listener
 * sees it: its delegate and its saved-state registry (a reads the state saved under a key).
 */
public interface n_2 {
    s_2 getDelegate();

    Registry getSavedStateRegistry();

    interface Registry {
        android.os.Bundle a(String key);
    }
}
