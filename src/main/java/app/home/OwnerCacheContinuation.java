/*
 * Keeps a view model and a key across suspension points. On resume it stores the result, flags the
 * state and re-enters the owner's method with itself.
 */
package app.home;

// Suspension state of SplashViewModel.resolveCountryAndRefresh.
public final class OwnerCacheContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * cachedOwner and cachedKey are written and read only by the owner's method; nothing in this
     * class uses them.
     */
    public SplashViewModel cachedOwner;
    public String cachedKey;

    public Object result;
    public int continuationState;

    public final SplashViewModel owner;

    public OwnerCacheContinuation(SplashViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells resolveCountryAndRefresh that it is being resumed with this
        // continuation, not called fresh.
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.resolveCountryAndRefresh(this);
    }
}
