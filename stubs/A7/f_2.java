package A7;

/** Stand-in for kotlin-reflect's obfuscated simple name: a is the name, b tells a special name such as <init>, b() gives it as a string. */
public class f_2 {
    public final String a;
    public final boolean b;

    public f_2() {
        this("");
    }

    public f_2(String name) {
        this.a = name;
        this.b = name.startsWith("<");
    }

    public String b() {
        return a;
    }
}
