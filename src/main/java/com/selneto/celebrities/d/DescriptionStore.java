/*
 * Wraps the writable database from DescriptionDbHelper to read and change rows of
 * temp_p_description. The database is opened in the constructor and stays open for the life of the
 * object, and BillingRegistry.init creates a new store on each call.
 */
package com.selneto.celebrities.d;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DescriptionStore {
	private Context context;
	private SQLiteDatabase database;
	private DescriptionDbHelper dbHelper;
	private static final String[] columns = { "_id" ,"col_de"};
	/**
	 * Opens the database for writing once, at construction, so queryPurchases and addItem can
	 * use it directly.
	 */
	public DescriptionStore(Context context) {
		if (dbHelper != null) {
			dbHelper.close();
		}
		dbHelper = new DescriptionDbHelper(this,context);
		this.context = context;
		database = dbHelper.getWritableDatabase();
	}

	public Cursor queryPurchases() {
		// Returns every row with both columns, unfiltered and unordered; the caller must close the
		// cursor.
		Cursor cursor = database.query("temp_p_description", columns, null, null,null, null, null);
		return cursor;
	}
	public void addItem(String key, int val) {
		// A zero value deletes the row whose _id equals key exactly as given. Any other value
		// upserts a row whose _id is the account-derived key from KeyGenerator, replacing an
		// existing row with that _id.
		if (val == 0) {
			database.delete("temp_p_description", "_id=?", new String[] { key });
		} else {
			ContentValues values = new ContentValues();
			values.put("_id", KeyGenerator.getAccountKey(key,context));
			values.put("col_de", val);
			database.replace("temp_p_description", null, values);
		}
		
	}
	

}
