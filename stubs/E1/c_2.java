package E1;

/** Stand-in for an obfuscated library error handler: a is handed the error. */
public interface c_2 {
    Object a(b_2 error);
}
