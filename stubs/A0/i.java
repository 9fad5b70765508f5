package A0;

/** Stand-in for Compose's obfuscated ComposeUiNode companion: b the node factory, f/e/i/c the setters. */
public final class i {
    public static final D_2 b = new D_2();
    public static final h_2 f = new h_2();
    public static final h_2 e = new h_2();
    public static final h_2 i = new h_2();
    public static final h_2 c = new h_2();
    /** The same under ComposeUiNode's readable names. */
    public static final D_2 Constructor = b;
    public static final h_2 SetMeasurePolicy = f;
    public static final h_2 SetResolvedCompositionLocals = e;
    public static final h_2 SetCompositeKeyHash = i;
    public static final h_2 SetModifier = c;
    /** And under the readable names that app.platform.ui2.ScreenContentLambda reads. */
    public static final D_2 factory = b;
    public static final h_2 setMeasurePolicy = f;
    public static final h_2 setLocals = e;
    public static final h_2 setKeyHash = i;
    public static final h_2 setModifier = c;
}
