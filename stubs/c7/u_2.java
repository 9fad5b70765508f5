package c7;

import java.util.List;

/** Stand-in for kotlin-reflect's obfuscated callable descriptor: S the extension receiver, J the value parameters, and the return type. */
public interface u_2 extends b_2 {
    f7.S_2 S();

    List<f7.S_2> J();

    Object getReturnType();
}
