package Z;

/** Stand-in for Compose's obfuscated SaveableStateHolder: the saved states and c, the optional parent registry whose a tells what can be saved. */
public class f_2 {
    public final java.util.Map<Object, Object> savedStates;
    public Check c;

    public f_2(java.util.Map<Object, Object> savedStates) {
        this.savedStates = savedStates;
    }

    public interface Check {
        boolean a(Object value);
    }
}
