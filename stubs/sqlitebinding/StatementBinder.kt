// Stand-in for the SQLite statement binder that ProfileHelpers.bindArguments fills: hands each
// value on to the framework's compiled statement at its 1-based position.
package sqlitebinding

import android.database.sqlite.SQLiteProgram

class StatementBinder(private val program: SQLiteProgram) {
    fun bindNull(index: Int) = program.bindNull(index)

    fun bindBlob(index: Int, value: ByteArray) = program.bindBlob(index, value)

    fun bindDouble(value: Double, index: Int) = program.bindDouble(index, value)

    fun bindLong(index: Int, value: Long) = program.bindLong(index, value)

    fun bindString(index: Int, value: String) = program.bindString(index, value)
}
