/*
 * Keeps the state of a suspended syncPlatform call on DataPlatformUploadRepo. invokeSuspend
 * records the result, sets the top bit of label and calls syncPlatform again with this object,
 * which restores its locals from the fields.
 */
package app.upload;

import E6.c_2;

import M6.p_2;

import com.ralrizo.platform.core.database.models.platform.DataPlatform;
import com.ralrizo.platform.core.database.models.platform.Platform;

public final class PlatformSyncContinuation extends c_2 {

    public final DataPlatformUploadRepo repository;

    public int label;

    public Object result;

    /**
     * From here to savedNumber, the fields hold values that syncPlatform saves before suspending.
     * savedRepository is separate from the final repository field, which is used only to re-enter
     * syncPlatform.
     */
    public DataPlatformUploadRepo savedRepository;

    public DataPlatform savedDataPlatform;

    public Platform savedPlatform;

    public p_2 savedCallback;

    public String firstText;

    public String secondText;

    public int savedNumber;

    public PlatformSyncContinuation(DataPlatformUploadRepo dataPlatformUploadRepo, c_2 continuation) {
        super(continuation);
        this.repository = dataPlatformUploadRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncPlatform(null, null, null, null, 0, null, null, this);
    }
}
