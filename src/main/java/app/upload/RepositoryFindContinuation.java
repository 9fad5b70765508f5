package app.upload;

import E6.c_2;

/**
 * Continuation for find. savedRepository holds a repository across a suspension, separate from the
 * one that invokeSuspend calls.
 */
public final class RepositoryFindContinuation extends c_2 {

    public final DataPlatformUploadRepo repository;

    public Object result;

    public int label;

    public DataPlatformUploadRepo savedRepository;

    public RepositoryFindContinuation(DataPlatformUploadRepo dataPlatformUploadRepo, c_2 continuation) {
        super(continuation);
        this.repository = dataPlatformUploadRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.repository.find(null, this);
    }
}
