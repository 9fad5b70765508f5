package app.home;

/**
 * The coroutine that SplashLoadCoroutine launches in the view model's scope: runs
 * splashStartRoutine once.
 */
public final class SplashStartRoutine extends E6.i implements M6.n_2 {

    public final SplashViewModel viewModel;
    public int label;

    public SplashStartRoutine(SplashViewModel viewModel, C6.c_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final C6.c_2 create(Object obj, C6.c_2 completion) {
        return new SplashStartRoutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SplashStartRoutine) create(p1, (C6.c_2) p2)).invokeSuspend(y6.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        m5.g_2.r(result);
        if (label == 0) {
            label = 1;
            Object outcome = SplashStartRoutineKt.splashStartRoutine(viewModel, this);
            if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return y6.B_2.a;
    }
}
