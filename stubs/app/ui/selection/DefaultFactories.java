package app.ui.selection;

/** Missing defaults of the selection composition locals: no handle style, and the default selection colours. */
public final class DefaultFactories {
    public static final kotlin.jvm.functions.Function0<Object> handleStyleFactory = () -> null;
    public static final kotlin.jvm.functions.Function0<Object> selectionColorsFactory = () -> SelectionColorDefaults.defaultSelectionColors;
}
