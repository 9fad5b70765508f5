package M1;

/** Stand-in for Compose's obfuscated input connection; hands on to android.view.inputmethod.InputConnection (beginBatchEdit, endBatchEdit). */
public interface b_2 extends android.view.inputmethod.InputConnection {
}
