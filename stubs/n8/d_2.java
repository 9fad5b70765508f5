package n8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in for an obfuscated coroutine dispatcher; c is the IO dispatcher, and each instance hands its work on to a real dispatcher. */
public class d_2 extends CoroutineDispatcher {
    public static final d_2 c = new d_2(Dispatchers.getIO());

    private final CoroutineDispatcher delegate;

    public d_2(CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }
}
