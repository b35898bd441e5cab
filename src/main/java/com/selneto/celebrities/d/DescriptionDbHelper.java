/*
 * Creates a SQLite database with one table, temp_p_description, keyed by a text _id with an
 * integer col_de column. DescriptionStore builds it and opens it for writing.
 */
package com.selneto.celebrities.d;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class DescriptionDbHelper extends SQLiteOpenHelper {
	final DescriptionStore store;
	public DescriptionDbHelper(DescriptionStore store, Context context) {
		super(context, "temp_aquiz.db", null, 1);
		this.store = store;
	}

	private void createTables(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE temp_p_description(_id TEXT PRIMARY KEY, col_de INTEGER)");
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createTables(db);
	}

	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only a version other than 1 drops and rebuilds the table, and that discards its rows.
		if (newVersion != 1) {
			db.execSQL("DROP TABLE IF EXISTS temp_p_description");
			createTables(db);
		}

	}

}
