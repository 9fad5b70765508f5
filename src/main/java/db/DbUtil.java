package db;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.migration.Migration;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Room helpers: runs a query through Room's DBUtil, with no cancellation signal; checks a bound
 * value; starts a database builder; the Java class of a Kotlin class.
 */
public final class DbUtil {
    private DbUtil() {
    }

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }

    // The Java class behind a Kotlin class, the key of RuleDao's per-class cache.
    public static Class<?> classKeyOf(kotlin.reflect.KClass<?> kClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
    }

    /** Gives the value back; a null one throws NullPointerException. */
    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }

    /** Room's builder for a database class, with the two migration flags its caller sets by field. */
    public static <T extends RoomDatabase> DatabaseBuilder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return new DatabaseBuilder<>(Room.databaseBuilder(context, klass, name));
    }

    public static final class DatabaseBuilder<T extends RoomDatabase> {
        private final RoomDatabase.Builder<T> builder;
        /** Whether a missing migration is an error (Room's default). */
        public boolean l = true;
        /** Whether a downgrade may drop the database and start afresh. */
        public boolean m_3;

        DatabaseBuilder(RoomDatabase.Builder<T> builder) {
            this.builder = builder;
        }

        public DatabaseBuilder<T> addMigrations(Migration... migrations) {
            builder.addMigrations(migrations);
            return this;
        }

        public T build() {
            if (!l) {
                builder.fallbackToDestructiveMigration();
            } else if (m_3) {
                builder.fallbackToDestructiveMigrationOnDowngrade();
            }
            return builder.build();
        }
    }
}
