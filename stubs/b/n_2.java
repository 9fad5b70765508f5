package b;

/** Stand-in for androidx.activity.ComponentActivity under its obfuscated name; hands on to it. */
public class n_2 extends androidx.activity.ComponentActivity {
}
