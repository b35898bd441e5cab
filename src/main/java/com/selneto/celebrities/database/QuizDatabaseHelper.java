/*
 * Provides the read-only quiz content database, which ships as an asset and is copied into the
 * app's database directory. init runs its steps once per process: it sets the path, checks the
 * file, copies the asset again if the check fails, then opens the file read-only for the static
 * getDatabase. A preference flag forces one deletion and copy when it is unset. After that, a file
 * counts as valid only if a query on ZQUIZITEM succeeds. getDatabase dereferences the static
 * instance, so it must not be called before init.
 */
package com.selneto.celebrities.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class QuizDatabaseHelper extends SQLiteOpenHelper {


	/**
	 * App database directory with a trailing slash. It is set in init before any file work, and
	 * every file operation appends databaseName to it.
	 */
	private static String path;
	private static String databaseName = "quiz_android.sqlite";
	private SQLiteDatabase database; 
	private final Context context;
	
	protected static QuizDatabaseHelper instance;
	
	// Constructor to indicate database name and version
	public QuizDatabaseHelper(Context context) {
		// onCreate and onUpgrade are empty, so the version number never changes the schema. All
		// tables come from the copied file.
		super(context, databaseName, null, 4);
		this.context = context;
	}
	
	public static SQLiteDatabase getDatabase() {
		return instance.database;
	}
	
	public static void init(Context context) {
		if (instance == null) {
			// Must be set before prepareDatabase, which builds every file path from it.
			path = context.getDatabasePath(databaseName).getParent() + "/";
			instance = new QuizDatabaseHelper(context);
			instance.prepareDatabase();
			instance.openDatabase();
		}
	}

	private boolean isDatabaseValid() {
		boolean valid = false;
		// A missing flag reads as true. On a fresh install, or after preferences are cleared, any
		// existing file is deleted and the check reports invalid, which forces a copy.
		final String key = "DATABASE_VERSION_5_UPDATE_PENDING";
		SharedPreferences sp = 	context.getSharedPreferences("ContentDatabase", Context.MODE_PRIVATE);
		if (sp.getBoolean(key, true))
		{
			try {	
				File db = new File(path + databaseName);
				db.delete();
			}
			catch (Exception e) {
				//Ignore exceptions, just make sure we have a clean start
			}
			// The flag is cleared before the copy happens. On later runs the query branch below
			// decides validity.
			sp.edit().putBoolean(key, false).commit();
		}
		else
		{			
			SQLiteDatabase db = null;
			try { 
				// A missing file, or a missing ZQUIZITEM table, throws SQLiteException here or on
				// the query and leaves valid false.
				db = SQLiteDatabase.openDatabase( path + databaseName, null, SQLiteDatabase.OPEN_READONLY);
				// dummy query to verify the db is in good shape
				Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM ZQUIZITEM ", new String[] {});		
				cursor.close();
				db.close();
				// Everything is fine
				valid = true;
			}
			catch (SQLiteException e) {
				// database doesn't exist
				try{
					// If opening failed, db is still null. The NullPointerException from close is
					// caught by the inner catch.
					db.close();
				}
				catch (Exception e1)
				{
					// ignore errors, just trying to close any handles we have open
				}
			}
		}
		
		return valid;
	}
	
	private void copyFromAssets() throws IOException { 
		InputStream in = context.getAssets().open(databaseName);
		String out = path + databaseName;
		OutputStream os = new FileOutputStream(out);
		byte[] buff = new byte[1024];
		int read = 0; 
		// Copies 1 KB at a time until read reports end of stream.
		while ((read = in.read(buff)) > 0) { 
			os.write(buff, 0, read); 
		}
		os.flush();
		os.close();
		in.close();
	} 

	protected void prepareDatabase() {
		if (!isDatabaseValid()) {
			try {          
				// Lets the helper create the database file and its directory, which the asset copy
				// then overwrites.
				this.getReadableDatabase();
				copyFromAssets();                   
			} catch (Exception e) {                 
				try {
					File db = new File(path + databaseName);
					db.delete();
				}
				catch (Exception e1) {}
				// Any copy failure deletes the partial file and throws an Error, which handlers
				// written for Exception do not catch.
				throw new Error("Error copying database");
			}
		}
	}

	public void openDatabase() {
		this.database = SQLiteDatabase.openDatabase( path + databaseName, null, SQLiteDatabase.OPEN_READONLY);
	}

	@Override 
	public synchronized void close() {
		// Closes the handle from openDatabase as well as any handle the helper opened itself.
		if (database != null) this.database.close();
		super.close();
	}
	@Override
	public void onCreate(SQLiteDatabase db) {}

	@Override 
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}
