/*
 * Represents one pack of quiz pictures and loads its items on demand, combining the status store
 * with the content database. loadItems reads the pack's status rows. If none exist yet, it first
 * inserts one unidentified row for each content item and then loads again. Items are kept in two
 * lists: by picture_id in items and by name in sortedItems. Every method that walks or indexes the
 * item list needs loadItems to have run first, since the list is null until then.
 */
package com.selneto.celebrities.database;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;

@SuppressLint("UseSparseArrays")
public class QuizPack {

	/**
	 * Content primary key, stored as notebook_id in status rows. number is the separate display
	 * sequence.
	 */
	protected int packId;
	protected int number;
	protected int type;
	protected String name;
	protected String product;
	protected String signature;
	
	protected ArrayList items;
	/**
	 * Holds the same objects as items, sorted with ItemNameComparator once loading is done.
	 */
	protected ArrayList sortedItems; //items sorted alphabetically
	/**
	 * Set only after rows were read. A pack with no content items stays unloaded, so every call
	 * repeats its queries.
	 */
	protected boolean loaded;
	
	public QuizPack(int packId, int number, int type, String name, String product, String signature) {
		this.packId = packId;
		this.number = number;
		this.type = type;
		this.name = name;
		this.product = product;
		this.signature = signature;
	}
	
	public int getIconResId(Context context) {
		// Looks up a drawable named "notebook_type_" plus the type, so type 2 gives
		// "notebook_type_2". It returns 0 if there is none.
		return context.getResources().getIdentifier("notebook_type_" + type, "drawable", context.getPackageName());
	}
	
	public QuizItem getItem(int index) {
		return (QuizItem)items.get(index);
	}
	
	/**
	 * Exact, case-sensitive match that returns the first hit, or null if no item matches.
	 */
	public QuizItem findItem(String name) {
		for (QuizItem item : (ArrayList<QuizItem>) items) {
			if (item.getName().equals(name)) return item;
		}
		return null;
	}
	
	public void recycleImages() {
		for (QuizItem item : (ArrayList<QuizItem>) items) {
			item.recycleImages();
		}
	}
	
	public void loadItems(SQLiteDatabase database, StatusStore statusStore) {
		if (!loaded) {
			items = new ArrayList();
			sortedItems = new ArrayList();
			QuizItem item;
			int index = 0;
			// Ordering by picture_id makes each item's index follow ascending picture order.
			Cursor cursor = statusStore.getDatabase().query("quiz_table", new String[] {"notebook_id", "picture_id", "identified"}, "notebook_id = " + packId, null, null, null, "picture_id ASC");
			if (cursor.moveToFirst()) {
				do {
					item = new QuizItem(this, index++);
					item.loadFromCursor(cursor, database);
					items.add(item);
					sortedItems.add(item);
				} while (cursor.moveToNext());
				cursor.close();
				Collections.sort(sortedItems, new ItemNameComparator(this));
				loaded = true;
			}
			else {
				// no status rows yet: create them from the pack's items and load again
				boolean hasItems = insertItemRows(database, statusStore);
				cursor.close();
				// Recurses only after rows were inserted, so the second pass finds them and stops.
				// Without content items it returns with empty lists and loaded still false.
				if (hasItems) loadItems(database, statusStore);
			}
		}
	}
	
	/**
	 * Returns the index-th unidentified item, counting from 0 and skipping identified ones. For
	 * [done, open, done, open], index 1 returns the fourth item. Returns null if there are too few
	 * unidentified items.
	 */
	public QuizItem getUnidentifiedItem(int index) {
		for (QuizItem item : (ArrayList<QuizItem>) items) {
			if (index == 0 && !item.isIdentified()) return item;
			if (!item.isIdentified()) --index;
		}
		return null;
	}
	
	public String getName() {
		return name;
	}

	protected boolean insertItemRows(SQLiteDatabase database, StatusStore statusStore) {
		boolean hasItems = false;
		// check if we have any items at all in this pack
		Cursor cursor = database.rawQuery("SELECT ZSEQUENCE   FROM ZQUIZITEM  WHERE ZPACK = " + packId + " ORDER BY ZSEQUENCE ASC", new String[] {});
		if (cursor.getCount() != 0) {
			// All inserts share one transaction, committed only if the loop finishes without
			// throwing.
			statusStore.getDatabase().beginTransaction();
			try {
				while (cursor.moveToNext()) {
					// load an empty record
					ContentValues values = new ContentValues();
					values.put("notebook_id", packId);
					// ZSEQUENCE becomes picture_id, which QuizItem later uses to find the content
					// row again.
					values.put("picture_id", cursor.getInt(0));
					values.put("identified", 0);
					statusStore.getDatabase().insert("quiz_table", null, values);
				}
				statusStore.getDatabase().setTransactionSuccessful();
			}
			finally {
				statusStore.getDatabase().endTransaction();
			}
			hasItems = true;
		}
		cursor.close();
		return hasItems;
	}
	
	public int countIdentified() {
		int count = 0;
		for (QuizItem item : (ArrayList<QuizItem>) items) {
			if (item.isIdentified()) ++count;
		}
		return count;
	}

	public int getItemCount() {
		return items.size();
	}

	public int getPackId() {
		return packId;
	}

	public int getNumber() {
		return number;
	}

	public int getType() {
		return type;
	}
	
	public int getProductKey() {
		return (product == null || product.length() == 0) ? 3241 : 0;
	}
}
