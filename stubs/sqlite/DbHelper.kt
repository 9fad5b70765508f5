// Stand-in for the wrapper around one framework SQLiteDatabase (UiComposables.getOrCreateHelper).
package sqlite

import android.database.sqlite.SQLiteDatabase

class DbHelper(val database: SQLiteDatabase)
