package androidx.recyclerview.widget;

/**
 * Reaches the package-private position of StaggeredGridLayoutManager's full-span items for
 * app.platform.dao.DataPlatformDao, which holds a copy of the span lookup outside this package.
 */
public final class FullSpanItemAccess {
    public static int getPosition(Object item) {
        return ((StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem) item).mPosition;
    }

    public static void setPosition(Object item, int position) {
        ((StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem) item).mPosition = position;
    }
}
