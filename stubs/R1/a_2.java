package R1;

import android.content.Context;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import java.util.Map;
import javax.inject.Provider;

/**
 * Stand-in for Hilt's worker factory: creates a worker through the assisted factory registered
 * under its class name, or leaves the class to WorkManager's default when none is.
 */
public final class a_2 extends WorkerFactory {
    private final Map<String, ? extends Provider<?>> workerFactories;

    public a_2(Map<String, ? extends Provider<?>> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters parameters) {
        Provider<?> provider = workerFactories.get(workerClassName);
        if (provider == null) return null;
        return ((WorkerAssistedFactory<?>) provider.get()).create(context, parameters);
    }
}
