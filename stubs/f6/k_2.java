package f6;

/** Stand-in for the obfuscated Markwon spannable builder: a appends a character. */
public class k_2 {
    public final StringBuilder text = new StringBuilder();

    public k_2 a(char c) {
        text.append(c);
        return this;
    }
}
