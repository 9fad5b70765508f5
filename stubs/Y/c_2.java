package Y;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for Compose's obfuscated composable-lambda holder: keeps the lowered lambda and runs it
 * with the arguments it is given (the last two being the composer and the changed flags). When
 * real Compose calls it with its own Composer, the holder hands the lambda a stand-in composer
 * (Q.r_2) instead, kept in the real composition at this call site, so the lambda's remembered
 * values last as long as the call site does.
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
        end(composer);
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object composer, Object changed) {
        Object lowered = begin(composer);
        Object result = ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) lambda).invoke(scope, lowered, changed);
        end(composer);
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object item, Object composer, Object changed) {
        Object lowered = begin(composer);
        Object result = ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) lambda).invoke(scope, item, lowered, changed);
        end(composer);
        return result;
    }

    /** invoke with one argument before the composer, as lowered code calls it. */
    public Object c(Object argument, Object composer, int changed) {
        return invoke(argument, composer, changed);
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
        return standIn;
    }

    private void end(Object composer) {
        if (composer instanceof Composer) {
            ((Composer) composer).endReplaceGroup();
        }
    }
}
