// Stand-in for androidx.sqlite's statement interface under its obfuscated name: r binds a long,
// h a string, L a null; l runs an update or delete and Z an insert.
package r2;

public interface g_2 {
    void r(int index, long value);

    void h(int index, String value);

    void L(int index);

    int l();

    long Z();
}
