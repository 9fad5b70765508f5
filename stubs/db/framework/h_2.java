// Stand-in for androidx.sqlite's framework program under its obfuscated name: r, h and L bind a
// long, a string and a null on the wrapped SQLiteProgram.
package db.framework;

import android.database.sqlite.SQLiteProgram;

public class h_2 {
    private final SQLiteProgram program;

    public h_2(SQLiteProgram program) {
        this.program = program;
    }

    public void r(int index, long value) {
        program.bindLong(index, value);
    }

    public void h(int index, String value) {
        program.bindString(index, value);
    }

    public void L(int index) {
        program.bindNull(index);
    }
}
