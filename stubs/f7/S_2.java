package f7;

/** Stand-in for kotlin-reflect's obfuscated parameter descriptor (receiver or value parameter): its type. */
public interface S_2 {
    Object getType();
}
