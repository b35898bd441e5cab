/*
 * Shared registry that reads every pack from the content database when it is constructed and
 * tracks the selected pack. QuizDatabaseHelper.init and setContext must run before the first
 * getInstance, because the constructor queries the database and looks up string resources.
 * setStatusStore must run before a pack is selected. Selecting a different pack recycles the
 * previous pack's images and then loads the new one. reset closes the status store and drops the
 * instance, so the next getInstance reads the packs again.
 */
package com.selneto.celebrities.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

@SuppressLint("UseSparseArrays")
public class QuizPackManager {
	
	protected static Context appContext;
	protected static QuizPackManager instance;
	protected static StatusStore statusStore;
	/**
	 * Keyed by pack number (ZSEQUENCE), not by packId.
	 */
	protected HashMap packs;
	
	/**
	 * -1 means no pack has been selected yet.
	 */
	protected int selectedPack;

	protected ArrayList cachedNames;  
	/**
	 * Type whose names are in cachedNames; it only counts while cachedNames is non-null.
	 */
	protected int cachedType;

	protected SQLiteDatabase database;
	
	public static QuizPackManager getInstance() {
		if (instance == null) instance = new QuizPackManager();
		return instance;
	}
	
	public static void setContext(Context context) {
		appContext = context;
	}
	
	public static void setStatusStore(StatusStore statusStore) {
		QuizPackManager.statusStore = statusStore;
	}
	
	public static void reset() {
		// The null check lets reset run before any store has been set.
		if (statusStore != null) statusStore.closeStore();
		instance = null;
	}
	
	public static void closeStatusStore() {
		statusStore.closeStore();
	}
	
	public QuizPackManager() { 
		packs = new HashMap();
		selectedPack = -1;
		database = QuizDatabaseHelper.getDatabase();
		// read all quiz packs
		Cursor cursor = database.rawQuery("SELECT Z_PK, ZSEQUENCE, ZTYPE, ZNAME, ZPRODUCT, ZSIGNATURE   FROM ZQUIZPACK  ORDER BY ZSEQUENCE ASC", new String[] {});
		while (cursor.moveToNext()) {
			// Looks up the string resource "main_menu_notebook_" plus the pack number. If none
			// exists, resId is 0 and getString throws.
			int resId = appContext.getResources().getIdentifier("main_menu_notebook_" + cursor.getInt(1), "string", appContext.getPackageName());
			String name = appContext.getString(resId);
			QuizPack pack = new QuizPack(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), name, cursor.getString(4), cursor.getString(5));
			// If two rows share a ZSEQUENCE, the later one replaces the earlier.
			packs.put(cursor.getInt(1), pack);
		}
		cursor.close();
	}
	
	public QuizPack selectPack(int packNumber) {
		QuizPack pack;
		// Selecting the current pack again returns it without recycling or reloading.
		if (this.selectedPack == packNumber) {
			pack = (QuizPack)this.packs.get(packNumber);
		}
		else
		{
			if (this.selectedPack != -1) {
				pack = (QuizPack)this.packs.get(this.selectedPack);
				pack.recycleImages();
			}
			selectedPack = packNumber;
			pack = (QuizPack)this.packs.get(packNumber);
			// packNumber must be a key of packs; otherwise the lookup gives null and this call
			// throws.
			pack.loadItems(database, statusStore);
		}
		return pack;
	}
	
	public ArrayList getPackNames(int packType) {
		// The cache is used only for the same type. A new type refills the same list object, so a
		// list returned earlier changes too.
		if (cachedNames != null && cachedType == packType) {
			return cachedNames;
		}
		String packList = "";
		boolean first = true;
		for (QuizPack pack : (Collection<QuizPack>)this.packs.values()) {
			if (pack.getType() == packType) {
				if (first) {
					first = false;
				}
				else {
					packList += ",";
				}
				// Builds a comma-separated list of packIds: packs 3 and 5 give "3,5".
				packList += pack.getPackId();
			}
		}
		database = QuizDatabaseHelper.getDatabase();
		// SQLite sorts the names, and duplicate names across packs are kept.
		Cursor names = database.rawQuery("SELECT ZNAME   FROM ZQUIZITEM  WHERE ZPACK IN (" + packList + ")  ORDER BY ZNAME ASC", new String[] {});
		if (cachedNames == null) {
			cachedNames = new ArrayList();
		}
		else {
			cachedNames.clear();
		}
		while (names.moveToNext()) {
			cachedNames.add(names.getString(0));
		}
		names.close();
		cachedType = packType;
		return cachedNames;
	}

	public int getPackCount() {
		return this.packs.size();
	}

	public StatusStore getStatusStore() {
		return statusStore;
	}
}
