package O6;

/** Stand-in for an obfuscated abstract base of the sequence copies in app.sequences; it adds no members. */
public abstract class a_2 {
}
