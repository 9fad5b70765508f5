package y0;

/** Stand-in for Compose's obfuscated MeasurePolicy (no layout on the stand-in composer). */
public class L {
}
