package s;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/** Stand-in for Compose animation's obfuscated lowered lambda that shows one state's content of AnimatedContent: runs the content with the scope and that state. */
public class d_2 implements Function2<Object, Object, Object> {
    public final t.y0_2 transition;
    public final Object state;
    public final Function1<k_2, u_2> transitionSpec;
    public final k_2 scope;
    public final List<Object> states;
    public final Function4<Object, Object, Object, Object, Object> content;

    public d_2(t.y0_2 transition, Object state, Function1<k_2, u_2> transitionSpec, k_2 scope, List<Object> states, Function4<Object, Object, Object, Object, Object> content) {
        this.transition = transition;
        this.state = state;
        this.transitionSpec = transitionSpec;
        this.scope = scope;
        this.states = states;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content.invoke(scope, state, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
