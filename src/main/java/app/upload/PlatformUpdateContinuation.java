package app.upload;

import E6.c_2;

/**
 * Continuation for updatePlatform. It saves no locals, only result and label, so nothing else
 * survives a suspension here.
 */
public final class PlatformUpdateContinuation extends c_2 {

    public final DataPlatformUploadRepo repository;

    public Object result;

    public int label;

    public PlatformUpdateContinuation(DataPlatformUploadRepo dataPlatformUploadRepo, c_2 continuation) {
        super(continuation);
        this.repository = dataPlatformUploadRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.repository.updatePlatform(null, null, null, null, null, 0, 0, null, null, null, this);
    }
}
