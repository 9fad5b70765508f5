package R;

/** Stand-in for an obfuscated selection layout: d gives the bounding boxes of a line (null for none). */
public interface J_2 {
    java.util.List<Object> d(Integer line);
}
