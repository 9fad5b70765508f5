package app.settings.ui;

/**
 * The composable bodies that ProfileComposables holds under its keys, under the name the lowered
 * code gives them. Nothing shows through those holders, so each body shows nothing.
 */
public final class DashboardViewModel implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final DashboardViewModel primaryContent = new DashboardViewModel();
    public static final DashboardViewModel secondaryContent = new DashboardViewModel();
    public static final DashboardViewModel tertiaryContent = new DashboardViewModel();

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
