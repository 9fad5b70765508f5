package N;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for the obfuscated restart lambda of the lowered AnimatedContent: calls it again with the same arguments. */
public class W0_2 implements Function2<Object, Object, Object> {
    private final t.y0_2 transition;
    private final c0.s_2 modifier;
    private final Function1<s.k_2, s.u_2> transitionSpec;
    private final c0.j_2 alignment;
    private final Function1<Object, Object> contentKey;
    private final Y.c_2 content;
    private final int changed;

    public W0_2(t.y0_2 transition, c0.s_2 modifier, Function1<s.k_2, s.u_2> transitionSpec, c0.j_2 alignment, Function1<Object, Object> contentKey, Y.c_2 content, int changed) {
        this.transition = transition;
        this.modifier = modifier;
        this.transitionSpec = transitionSpec;
        this.alignment = alignment;
        this.contentKey = contentKey;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        app.profile.ProfileComposables.animatedContent(transition, modifier, transitionSpec, alignment, contentKey, content, (Q.m_2) composer, Q.y_2.C(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
