package n2;

/** Stand-in for an obfuscated owner type kept in a view tag (type only). */
public class f_2 {
}
