package c7;

/** Stand-in for kotlin-reflect's obfuscated declaration descriptor: h_3 is its containing declaration, a its original. */
public interface b_2 {
    Object h_3();

    Object a();
}
