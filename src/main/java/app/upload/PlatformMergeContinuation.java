/*
 * Keeps the state of a suspended mergePlatform call on DataPlatformUploadRepo. invokeSuspend
 * records the delivered result, sets the top bit of label and re-enters mergePlatform with this
 * object.
 */
package app.upload;

import E6.c_2;

import D8.F_2;

import M6.p_2;

public final class PlatformMergeContinuation extends c_2 {

    public final DataPlatformUploadRepo repository;

    public Object result;

    /**
     * The fields from here to savedNumber are written by mergePlatform before it suspends and read
     * back after it resumes; the null and 0 arguments below carry none of that state.
     */
    public Object savedFirst;

    public p_2 savedCallback;

    public Object savedSecond;

    public Object savedThird;

    public Object savedFourth;

    public Object savedFifth;

    public F_2 request;

    public String savedText;

    public int savedNumber;

    public int label;

    public PlatformMergeContinuation(DataPlatformUploadRepo dataPlatformUploadRepo, c_2 continuation) {
        super(continuation);
        this.repository = dataPlatformUploadRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.repository.mergePlatform(null, null, null, null, 0, null, null, this);
    }
}
