/*
 * Owns the local SQLite database whose name_list_table holds the downloaded spice list, one NAME
 * text column keyed by ID.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SpiceDatabaseHelper extends SQLiteOpenHelper {
    public SpiceDatabaseHelper(Context context) {
        // Schema version 1. Raising it runs onUpgrade, which drops the stored list and recreates
        // an empty table.
        super(context, "spice.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE name_list_table (ID INTEGER PRIMARY KEY, " +
                " NAME TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS name_list_table");
        db.execSQL("CREATE TABLE name_list_table (ID INTEGER PRIMARY KEY, " +
                " NAME TEXT)");
    }

    /**
     * Returns a cursor over every row, and the caller must close it.
     */
    public Cursor queryAllNames() {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("SELECT * FROM name_list_table", null);
    }
}
