/*
 * Holds one picture of a pack: its id in the content database, its identified flag from the status
 * store, and bitmaps decoded on first use. loadFromCursor must run before either image loader,
 * because both build the drawable name from imageFile. markIdentified changes the in-memory flag
 * and the status row together. recycleImages frees the cached bitmaps so they can be decoded again
 * later.
 */
package com.selneto.celebrities.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class QuizItem {
	protected QuizPack pack;
	protected int pictureId;
	/**
	 * Position in the pack's list ordered by picture_id, assigned by QuizPack.loadItems.
	 */
	protected int index;
	protected boolean identified;
	protected String name;
	protected String imageFile;
	protected Bitmap image;
	protected Bitmap thumbnail;
	
	public QuizItem(QuizPack pack, int index) {
		this.pack = pack;
		this.index = index;
	}
	
	public int getIndex() {
		return index;
	}

	public Bitmap loadImage(Context context) {
		if (image != null) return image;
		
		final String resourcePrefix = "image_";
		// The drawable name is "image_" plus the file name without its last four characters, so
		// "actor.jpg" becomes "image_actor". getIdentifier returns 0 when no such drawable exists.
		int resId = context.getResources().getIdentifier(resourcePrefix + imageFile.substring(0, imageFile.length() - 4), 
				"drawable", context.getPackageName());
		Bitmap image = null;
		try {
			image = BitmapFactory.decodeResource(context.getResources(), resId);
			this.image = image;
		}
		catch (OutOfMemoryError nomem) {}
		return image;
	}

	public void loadFromCursor(Cursor cursor, SQLiteDatabase database) {
		this.pictureId = cursor.getInt(cursor.getColumnIndex("picture_id"));
		this.identified = cursor.getInt(cursor.getColumnIndex("identified")) != 0;
		// picture_id matches ZSEQUENCE in the content database. The first row is read without
		// checking moveToNext, so a matching row must exist.
		Cursor itemData = database.rawQuery("SELECT ZNAME, ZIMAGE   FROM ZQUIZITEM  WHERE ZSEQUENCE = " + pictureId, new String[] {});
		itemData.moveToNext();
		this.name = itemData.getString(0);
		this.imageFile = itemData.getString(1);
		itemData.close();
	}
	
	public Bitmap loadThumbnail(Context context) {
		if (thumbnail != null) return thumbnail;
		
		final String resourcePrefix = "image_";
		int resId = context.getResources().getIdentifier(resourcePrefix + imageFile.substring(0, imageFile.length() - 4), 
				"drawable", context.getPackageName());
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Asks the decoder to subsample each dimension for a smaller thumbnail, which is cached
		// separately from the full image.
		options.inSampleSize = 6;
		thumbnail = BitmapFactory.decodeResource(context.getResources(), resId, options);
		return thumbnail;
	}
	
	public String getName() {
		return name;
	}

	public boolean isIdentified() {
		return identified;
	}

	public void markIdentified() {
		this.identified = true;
		StatusStore statusStore = QuizPackManager.getInstance().getStatusStore();
		statusStore.getDatabase().beginTransaction();
		try {
			ContentValues values = new ContentValues();
			values.put("identified", 1);
			// Matches the row by picture_id and the pack's packId. endTransaction in finally runs
			// even if update throws.
			statusStore.getDatabase().update("quiz_table", values, "picture_id = " + pictureId + " AND notebook_id = " + this.pack.getPackId(), null);
			statusStore.getDatabase().setTransactionSuccessful();
		}
		finally {
			statusStore.getDatabase().endTransaction();
		}
	}
	
	public void recycleImages() {
		if (image != null) {
			image.recycle();
			// The fields are set to null so the loaders decode again instead of returning a
			// recycled bitmap.
			image = null;
		}
		if (thumbnail != null) {
			thumbnail.recycle();
			thumbnail = null;
		}
	}
}
