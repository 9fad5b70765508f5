/*
 * Resumes ComponentLoader.load after a suspension. invokeSuspend saves the resume value, sets
 * label's sign bit and calls load again with null, 0 and itself. It returns whatever load returns,
 * without wrapping.
 */
package app.registry2;

import android.graphics.Bitmap;

import app.image.request.ImageTarget;
import app.image.request.ModelRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

    public final ComponentLoader loader;

    public ComponentLoader model;
    public ImageTarget target;
    public ModelRequest request;
    public Bitmap bitmap;
    public Object result;

    public LoadContinuation(ComponentLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ComponentLoader.load(this.loader, null, 0, this);
    }

    /**
     * Neither state nor the model, target, request and bitmap fields are written in this class.
     */
    public LoadState state;
    public int label;
}
