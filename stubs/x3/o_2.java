package x3;

/** Stand-in for an obfuscated loader block run on the IO dispatcher: decodes each image of the composition from the images folder of the assets. */
public final class o_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final t3.a_2 composition;
    private final android.content.Context context;
    private final String folder;

    public o_2(t3.a_2 composition, android.content.Context context, String folder, Object continuation) {
        this.composition = composition;
        this.context = context;
        this.folder = folder;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        for (java.util.Map.Entry<String, Object> image : composition.d.entrySet()) {
            if (image.getValue() == null) {
                try (java.io.InputStream in = context.getAssets().open((folder == null ? "" : folder) + image.getKey())) {
                    image.setValue(android.graphics.BitmapFactory.decodeStream(in));
                } catch (java.io.IOException e) {
                    // The image stays missing.
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
