// Stand-in for the SQLite helper's holder of its wrapped database (UiComposables.getOrCreateHelper).
package sqlite

class DbRefHolder {
    var helper: DbHelper? = null
}
