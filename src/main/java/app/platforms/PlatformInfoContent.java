package app.platforms;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The platform dialog's information section content (DashboardContentLambda branch 1), lowered; its caller shows no text for it, so it emits none. */
public final class PlatformInfoContent implements Function2<Object, Object, Object> {
    public static final PlatformInfoContent INSTANCE = new PlatformInfoContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
