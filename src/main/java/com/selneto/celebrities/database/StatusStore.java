/*
 * Owns the writable status database. The constructor opens it, getDatabase reopens it after
 * closeStore, and deleteStore removes the file.
 */
package com.selneto.celebrities.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class StatusStore {

	private StatusOpenHelper helper;
	private SQLiteDatabase database;
	private Context context;
	
	public StatusStore(Context context) {
		if (helper != null) helper.close();
		helper = new StatusOpenHelper(this, context);
		database = helper.getWritableDatabase();
		this.context = context;
	}
	
	public SQLiteDatabase getDatabase() {
		// After closeStore set both fields to null, this reopens with the context saved by the
		// constructor.
		if (database == null) {
			helper = new StatusOpenHelper(this, context);
			database = helper.getWritableDatabase();
		}
		return database; 
	}
	
	public void deleteStore(Context context) {
		// Deletes the file before closing the handles, so the next getDatabase creates an empty
		// quiz_table.
		context.deleteDatabase("status_database.db");
		closeStore();
	}
	
	public void closeStore() {
		if (database != null) {
			database.close();
			helper.close();
			database = null;
			helper = null;
		}
	}
}
