package app.upload;

import E6.c_2;

/**
 * Continuation for uploadDeviceData on DeviceDataUploadRepository2, its one suspend call with one
 * argument. It keeps only result and label between resumptions.
 */
public final class PlatformLoadContinuation extends c_2 {

    public final DeviceDataUploadRepository2 repository;

    public Object result;

    public int label;

    public PlatformLoadContinuation(DeviceDataUploadRepository2 deviceDataUploadRepository2, c_2 continuation) {
        super(continuation);
        this.repository = deviceDataUploadRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.repository.uploadDeviceData(null, this);
    }
}
