package c7;

/** Stand-in for kotlin-reflect's obfuscated class descriptor: its name and its JVM internal name. */
public interface e_2 {
    A7.f_2 getName();

    String getInternalName();
}
