/*
 * Carries the suspended state of DataPlatformUploadRepo.removePlatform: the last result, the label
 * and one saved Platform. invokeSuspend re-enters removePlatform with this object.
 */
package app.upload;

import E6.c_2;

import com.ralrizo.platform.core.database.models.platform.Platform;

public final class PlatformRemoveContinuation extends c_2 {

    public final DataPlatformUploadRepo repository;

    public Object result;

    public int label;

    /**
     * Platform that removePlatform keeps here across a suspension so it is still there after
     * resuming.
     */
    public Platform savedPlatform;

    public PlatformRemoveContinuation(DataPlatformUploadRepo dataPlatformUploadRepo, c_2 continuation) {
        super(continuation);
        this.repository = dataPlatformUploadRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.repository.removePlatform(null, null, this);
    }
}
