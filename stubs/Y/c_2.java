package Y;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for Compose's obfuscated composable-lambda holder: keeps the lowered lambda and runs it
 * with the arguments it is given (the last two being the composer and the changed flags). When
 * real Compose calls it with its own Composer, the holder hands the lambda a stand-in composer
 * (Q.r_2) instead, kept in the real composition at this call site, so the lambda's remembered
 * values last as long as the call site does, and shows there what the lambda emitted on it.
 */
public class c_2 implements kotlin.jvm.functions.Function2<Object, Object, Object>, kotlin.jvm.functions.Function3<Object, Object, Object, Object>,
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final Object lambda;

    public c_2(int key, Object lambda) {
        this.key = key;
        this.lambda = lambda;
    }

    /** With the tracked flag of Compose's holder, which the stand-in doesn't need. */
    public c_2(int key, Object lambda, boolean tracked) {
        this(key, lambda);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        Object lowered = begin(composer);
        Object result = ((kotlin.jvm.functions.Function2<Object, Object, Object>) lambda).invoke(lowered, changed);
        end(composer, lowered);
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object composer, Object changed) {
        Object lowered = begin(composer);
        Object result = ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) lambda).invoke(scope, lowered, changed);
        end(composer, lowered);
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object item, Object composer, Object changed) {
        Object lowered = begin(composer);
        Object result = ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) lambda).invoke(scope, item, lowered, changed);
        end(composer, lowered);
        return result;
    }

    /** invoke with one argument before the composer, as lowered code calls it. */
    public Object c(Object argument, Object composer, int changed) {
        return invoke(argument, composer, changed);
    }

    /** invoke with two arguments before the composer, as a restart (app.dispatch.ActionInvoker kind 2) calls it. */
    public Object d(Object first, Object second, Object composer, int changed) {
        return invoke(first, second, composer, changed);
    }

    /** The composer to give the lowered lambda: the stand-in one, taken from or put into the real composition. */
    private Object begin(Object composer) {
        if (!(composer instanceof Composer)) {
            return composer;
        }
        Composer real = (Composer) composer;
        real.startReplaceGroup(key);
        Object standIn = real.rememberedValue();
        if (standIn == Composer.Companion.getEmpty()) {
            standIn = new Q.r_2();
            real.updateRememberedValue(standIn);
        }
        ((Q.r_2) standIn).startPass();
        ((Q.r_2) standIn).real = real;
        // The lowered lambda reads the context and the colour scheme from the stand-in's locals: they are
        // the real composition's; its typography's styles, which the stand-in's texts don't use, are unset.
        androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> localContext =
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
        ((Q.r_2) standIn).locals.put(localContext, real.consume(localContext));
        ((Q.r_2) standIn).locals.put(N.E_2.a, N.ColorSchemeLocal.of(real));
        ((Q.r_2) standIn).locals.put(N.N1_2.a, new N.M1_2());
        return standIn;
    }

    /** In the real composition, what the lambda emitted on the stand-in is shown there (Q.StandInOutput). */
    private void end(Object composer, Object lowered) {
        if (composer instanceof Composer) {
            Q.StandInOutputKt.StandInOutput((Q.r_2) lowered, (Composer) composer, 0);
            ((Composer) composer).endReplaceGroup();
        }
    }
}
