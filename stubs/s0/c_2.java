package s0;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stand-in for an obfuscated utility class of static helpers:
 * Q is Room's DBUtil.query; P parses a media type (hands on to okhttp3.MediaType), null when it is malformed;
 * O is Compose's painterResource on the stand-in composer, which draws nothing: the painter keeps the
 * drawable's id;
 * u is Dagger's null check of a provided value (Preconditions.checkNotNullFromProvides);
 * w is Compose's clipToBounds, which keeps the modifier as it is (the stand-in composer draws nothing);
 * b is Compose's Dialog, whose content the stand-in composer shows in place (a dismiss request comes from the content's own buttons);
 * C is Kotlin's KClass.java (hands on to JvmClassMappingKt.getJavaClass);
 * j is a scroll bar beside a scrolling column, which the stand-in composer doesn't draw.
 */
public final class c_2 {
    private c_2() {
    }

    public static void j(Object scrollState, Object modifier, Q.m_2 composer, int changed) {
    }

    public static Cursor Q(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }

    public static okhttp3.MediaType P(String value) {
        return okhttp3.MediaType.parse(value);
    }

    public static n0.c_2 O(int id, Q.m_2 composer, int changed) {
        return new n0.c_2(id);
    }

    public static void u(Object provided) {
        dagger.internal.Preconditions.checkNotNullFromProvides(provided);
    }

    // V hands back what a showing panel holds.
    public static Object V(Object content) {
        return content;
    }

    // A is Hilt's EntryPoints.get: the component behind a component manager, or the object itself.
    public static Object A(Class<?> entryPoint, Object component) {
        if (component instanceof dagger.hilt.internal.GeneratedComponentManager) {
            return ((dagger.hilt.internal.GeneratedComponentManager<?>) component).generatedComponent();
        }
        return component;
    }

    public static Class C(T6.d_2 kClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
    }

    // v is Compose's clip modifier: nothing is drawn on the stand-in composer.
    public static c0.s_2 v(c0.s_2 modifier, Object shape) {
        return modifier;
    }

    // f is an item row with its two actions, which shows nothing on the stand-in composer.
    public static void f(Object item, kotlin.jvm.functions.Function0<?> onFirst, kotlin.jvm.functions.Function0<?> onSecond, Object modifier, Q.m_2 composer, int changed) {
    }

    public static c0.s_2 w(c0.s_2 modifier) {
        return modifier;
    }

    public static void b(kotlin.jvm.functions.Function0<?> onDismissRequest, b1.r_2 properties, Y.c_2 content, Q.m_2 composer, int changed) {
        content.invoke(composer, 0);
    }

    /** O under the readable name lowered code calls it by. */
    public static n0.c_2 painter(int id, Q.m_2 composer, int changed) {
        return O(id, composer, changed);
    }
}
