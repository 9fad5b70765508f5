package h;

/** Stand-in for AppCompatActivity's delegate under an obfuscated name: a installs the view factory, d creates the delegate. */
public interface s_2 {
    void a();

    void d();
}
