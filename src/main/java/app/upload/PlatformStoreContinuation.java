/*
 * Carries the suspended state of DataPlatformUploadRepo.storePlatform: the last result, the label
 * and one saved DataPlatform. invokeSuspend re-enters storePlatform with this object.
 */
package app.upload;

import E6.c_2;

import com.ralrizo.platform.core.database.models.platform.DataPlatform;

public final class PlatformStoreContinuation extends c_2 {

    public final DataPlatformUploadRepo repository;

    public Object result;

    /**
     * DataPlatform that storePlatform keeps here so it is still there after a suspension.
     */
    public DataPlatform dataPlatform;

    public int label;

    public PlatformStoreContinuation(DataPlatformUploadRepo dataPlatformUploadRepo, c_2 continuation) {
        super(continuation);
        this.repository = dataPlatformUploadRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.repository.storePlatform(null, null, null, 0, null, null, this);
    }
}
