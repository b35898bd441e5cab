/*
 * Checks how the pictures' status rows in quiz_table are created on the first load, kept across a
 * restart, and read back as identified or not, counting rows straight from the status store's
 * database.
 */
package com.selneto.celebrities.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.selneto.celebrities.AppTestBase;

import org.junit.Test;

public class QuizPackTest extends AppTestBase {

	/**
	 * Counts rows matching a raw SQL condition pasted into the query unchanged, so rows("1")
	 * counts every row.
	 */
	static int rows(String where) {
		Cursor cursor = QuizPackManager.getInstance().getStatusStore().getDatabase()
				.rawQuery("SELECT COUNT(*) FROM quiz_table WHERE " + where, null);
		cursor.moveToNext();
		int count = cursor.getInt(0);
		cursor.close();
		return count;
	}

	static void loadAll() {
		for (int p = 1; p <= 7; p++)
			QuizPackManager.getInstance().selectPack(p);
	}

	@Test
	public void theFirstLoadCreatesOneUnidentifiedRowPerPictureAndALaterLoadKeepsThem() {
		start();
		loadAll();
		// Seven packs of four pictures give 28 rows, all unidentified after the first load; pack 6
		// holds picture ids 21 to 24.
		assertEquals(28, rows("identified = 0"));
		assertEquals(4, rows("notebook_id = 6 AND picture_id BETWEEN 21 AND 24"));
		QuizPackManager.getInstance().selectPack(6).getItem(1).markIdentified();
		clearState();
		start();
		loadAll();
		assertEquals(28, rows("1"));
		// Item 1 of pack 6 is picture 22, the second of ids 21 to 24; the row count stays 28 after
		// the second load, so no row was added twice and the mark survived.
		assertEquals(1, rows("identified = 1 AND notebook_id = 6 AND picture_id = 22"));
		assertTrue(QuizPackManager.getInstance().selectPack(6).getItem(1).isIdentified());
	}

	@Test
	public void theNthUnidentifiedItemSkipsTheIdentifiedOnes() {
		start();
		QuizPack pack = QuizPackManager.getInstance().selectPack(1);
		pack.getItem(0).markIdentified();
		pack.getItem(2).markIdentified();
		// With items 0 and 2 identified, the unidentified ones in order are 1 and 3, so position 2
		// is past the end and gives null.
		assertEquals(1, pack.getUnidentifiedItem(0).getIndex());
		assertEquals(3, pack.getUnidentifiedItem(1).getIndex());
		assertNull(pack.getUnidentifiedItem(2));
	}
}
