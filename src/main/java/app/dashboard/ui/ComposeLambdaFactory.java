package app.dashboard.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The lowered lambdas that ThemeSingletons holds (item follows the primer content in the
 * permissions list, UiEventHandler kind 2). Their callers show no content for them, so on the
 * stand-in composer they emit nothing.
 */
final class ComposeLambdaFactory {
    static final Function3<Object, Object, Object, Object> itemLambda = (scope, composer, changed) -> Unit.INSTANCE;
    static final Function3<Object, Object, Object, Object> cardLambda = (scope, composer, changed) -> Unit.INSTANCE;
    static final Function3<Object, Object, Object, Object> cardContentLambda = (scope, composer, changed) -> Unit.INSTANCE;

    private ComposeLambdaFactory() {
    }
}
