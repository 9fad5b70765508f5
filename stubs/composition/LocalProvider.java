package composition;

/** Missing composition-local type of the selection copies; hands on to a static Compose CompositionLocal with the given default. */
public class LocalProvider {
    public final androidx.compose.runtime.ProvidableCompositionLocal<Object> local;

    public LocalProvider(kotlin.jvm.functions.Function0<Object> defaultFactory) {
        this.local = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }
}
