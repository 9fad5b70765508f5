/*
 * Assisted factory that creates a new HealthCheckWorker from only the context and the worker
 * parameters, with no injected dependencies.
 */
package app.home;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ralrizo.platform.work.HealthCheckWorker;

public final class HealthCheckWorkerFactory implements androidx.hilt.work.WorkerAssistedFactory<androidx.work.ListenableWorker> {
    @Override
    public final androidx.work.ListenableWorker create(Context context, WorkerParameters parameters) {
        return new HealthCheckWorker(context, parameters);
    }
}
