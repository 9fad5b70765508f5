package o9;

import java.util.concurrent.Executor;

/** Stand-in for Retrofit's obfuscated executor-callback call (SupportConfigDao, ActionModeCallbackWrapper): a delivers the outcome of the call b. */
public final class m_2 implements c_2 {
    public final Executor a;
    public final u_2 b;

    public m_2(Executor a, u_2 b) {
        this.a = a;
        this.b = b;
    }
}
