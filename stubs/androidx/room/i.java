// Stand-in for Room's EntityDeletionOrUpdateAdapter under its obfuscated name: subclasses bind
// through the obfuscated statement type r2.g_2, which is handed the real statement.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import r2.g_2;

public abstract class i extends EntityDeletionOrUpdateAdapter<Object> {
    public i(RoomDatabase database, int unused) {
        super(database);
    }

    public abstract void bind(g_2 statement, Object entity);

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        g_2 wrapped = statement instanceof g_2 ? (g_2) statement : (g_2) Proxy.newProxyInstance(
                g_2.class.getClassLoader(), new Class<?>[] {g_2.class},
                (proxy, method, args) -> method.isDefault()
                        ? InvocationHandler.invokeDefault(proxy, method, args)
                        : method.invoke(statement, args));
        bind(wrapped, entity);
    }
}
