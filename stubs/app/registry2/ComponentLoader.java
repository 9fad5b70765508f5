package app.registry2;

/**
 * Missing image loader of the app.registry2 copies. Plain stand-in: the image-loading engine is
 * not rebuilt, so load completes at once with Unit.
 */
public class ComponentLoader {
    public static Object load(ComponentLoader loader, Object request, int type, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
