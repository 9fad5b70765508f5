package I2;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the obfuscated commonmark parser builder: m adds extensions, which it keeps. */
public class n_2 {
    public final List<Object> extensions = new ArrayList<>();

    public n_2 m(Iterable extensions) {
        for (Object extension : extensions) {
            this.extensions.add(extension);
        }
        return this;
    }
}
