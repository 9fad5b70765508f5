package x3;

/** Stand-in for an obfuscated loader block run on the IO dispatcher: loads each font family of the composition from the fonts folder of the assets. */
public final class n_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final t3.a_2 composition;
    private final android.content.Context context;
    private final String folder;
    private final String extension;

    public n_2(t3.a_2 composition, android.content.Context context, String folder, String extension, Object continuation) {
        this.composition = composition;
        this.context = context;
        this.folder = folder;
        this.extension = extension;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        for (java.util.Map.Entry<String, Object> font : composition.e.entrySet()) {
            if (font.getValue() == null) {
                try {
                    font.setValue(android.graphics.Typeface.createFromAsset(context.getAssets(),
                            (folder == null ? "fonts/" : folder) + font.getKey() + (extension == null ? ".ttf" : extension)));
                } catch (RuntimeException e) {
                    // The font stays missing.
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
