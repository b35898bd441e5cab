/*
 * Opens status_database.db at version 1 and, when the file is first created, creates quiz_table
 * with one row per pack and picture and an identified flag of 0 or 1. Upgrades do nothing.
 */
package com.selneto.celebrities.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class StatusOpenHelper extends SQLiteOpenHelper {
	
	final StatusStore owner;
	
	public StatusOpenHelper(StatusStore owner, Context context) {
		super(context, "status_database.db", null, 1);
		this.owner = owner;
	}
	
	@Override 
	public void onCreate(SQLiteDatabase database) {
		createTables(database);
	}
	
	@Override 
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {}

	private void createTables(SQLiteDatabase database) {
		// Column names must match the ones QuizPack and QuizItem use in their queries and updates.
		String sql = "CREATE TABLE quiz_table(notebook_id INTEGER ,picture_id INTEGER ,identified INTEGER )";
		database.execSQL(sql);
	}
}
