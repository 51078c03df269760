/*
 * Checks that a second createDataBase keeps the existing copy. The test empties english_cat in the
 * copied file through its own read-write handle, runs createDataBase again and expects the table
 * to stay empty.
 */
package com.rallalor.whatsappstatus;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * createDataBase copies the bundled database only when none is there yet.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {

	@Test
	public void createDataBaseLeavesExistingDatabaseInPlace() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		DataBaseHelper helper = new DataBaseHelper(context);
		helper.createDataBase();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(
				context.getDatabasePath(DataBaseHelper.DB_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
		db.execSQL("DELETE FROM english_cat");
		db.close();

		helper.createDataBase();
		helper.openDataBase();
		// getReadableDatabase opens the same path, and the helper's empty onCreate and onUpgrade
		// leave the table as it was found.
		Cursor cursor = helper.getReadableDatabase().rawQuery(
				"SELECT cat_name FROM english_cat", null);
		assertEquals(0, cursor.getCount());
		cursor.close();
		helper.close();
	}
}
