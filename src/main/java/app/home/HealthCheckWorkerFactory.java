package app.home;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ralrizo.platform.work.HealthCheckWorker;

public final class HealthCheckWorkerFactory implements workers.WorkerFactory {
    @Override
    public final androidx.work.r_2 create(Context context, WorkerParameters parameters) {
        return new HealthCheckWorker(context, parameters);
    }
}
