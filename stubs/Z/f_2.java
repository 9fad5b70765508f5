package Z;

/** Stand-in for Compose's obfuscated SaveableStateHolder: the saved states, c, the optional parent registry whose a tells what can be saved, and f, the provider of a key's saved state. */
public class f_2 {
    public final java.util.Map<Object, Object> savedStates;
    public Check c;

    public f_2(java.util.Map<Object, Object> savedStates) {
        this.savedStates = savedStates;
    }

    /**
     * f: SaveableStateProvider, as a restart (app.dispatch.ActionInvoker) calls it: the content
     * under key runs on the stand-in composer, which keeps no saved state across a recreation.
     */
    public void f(Object key, Y.c_2 content, Q.m_2 composer, int changed) {
        content.invoke(composer, (changed >> 3) & 14);
    }

    public interface Check {
        boolean a(Object value);
    }
}
