/*
 * Assisted factory that builds a DataUploadWorker for WorkManager from the context, the worker
 * parameters and an upload repository taken from the component's container.
 */
package app.home;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.ui.compose3.UploadRepository;
import com.ralrizo.platform.work.DataUploadWorker;

public final class DataUploadWorkerFactory implements androidx.hilt.work.WorkerAssistedFactory<androidx.work.ListenableWorker> {
    public final ServiceProvider component;

    public DataUploadWorkerFactory(ServiceProvider component) {
        this.component = component;
    }

    @Override
    public final androidx.work.ListenableWorker create(Context context, WorkerParameters parameters) {
        // The repository is fetched from its provider on every create call; whether calls share an
        // instance depends on that provider.
        return new DataUploadWorker(context, parameters,
                (UploadRepository) component.getContainer().uploadRepositoryProvider.get());
    }
}
