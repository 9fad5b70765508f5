package Q;

import java.util.HashMap;

/** Stand-in for Compose's obfuscated composition-local map: the values the host provides, by local. */
public class o0_2 extends HashMap<Object, Object> {
}
