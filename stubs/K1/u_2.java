package K1;

/** Stand-in for an obfuscated emoji span (a replacement span) that a surrounding-text delete removes whole. */
public abstract class u_2 extends android.text.style.ReplacementSpan {
}
