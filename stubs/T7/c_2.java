package T7;

/**
 * Stand-in for an obfuscated library class used for two things: the synchronous result of
 * app.contract.ActivityResultContract, and the constraints holder that app.layout.MeasureDelegate
 * builds with (20, false) and a measure block in b.
 */
public class c_2 {
    public Object b;

    public c_2() {
    }

    public c_2(int kind, boolean flag) {
    }
}
