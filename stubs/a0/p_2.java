package a0;

import java.util.ArrayList;

/** Stand-in for Compose's obfuscated SnapshotStateList: a plain list (the stand-in composer recomposes on each pass). */
public class p_2<T> extends ArrayList<T> {
}
