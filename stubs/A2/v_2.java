package A2;

import android.content.Context;

/** Stand-in for WorkManager's obfuscated WorkManagerImpl: a0 gets it for a context; d holds the task executor (I2.i, b its executor). */
public final class v_2 {
    public final androidx.work.WorkManager a;
    public final Object d;

    private v_2(androidx.work.WorkManager workManager) {
        a = workManager;
        I2.i taskExecutor = new I2.i();
        taskExecutor.b = new J2.p_2();
        d = taskExecutor;
    }

    public static v_2 a0(Context context) {
        return new v_2(androidx.work.WorkManager.getInstance(context));
    }
}
