package app.home;

// Suspension state of n1_2.resolveCountryAndRefresh.
public final class OwnerCacheContinuation extends suspendable.ContinuationImpl {
    /**
     * Values kept across the suspension point of resolveCountryAndRefresh.
     */
    public n1_2 cachedOwner;
    public String cachedKey;

    public Object result;
    public int continuationState;

    public final n1_2 owner;

    public OwnerCacheContinuation(n1_2 viewModel, suspendable.ContinuationImpl continuation) {
        super(continuation);
        owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // A set sign bit marks this call as a resumption, not a fresh call.
        this.continuationState |= Integer.MIN_VALUE;
        return n1_2.resolveCountryAndRefresh(this.owner, this);
    }
}
