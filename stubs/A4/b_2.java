package A4;

/**
 * Stand-in for the image library's obfuscated ImageLoader, which the platform cards and the
 * profile screens take to load platform logos. No member of it is called here.
 */
public class b_2 {
}
