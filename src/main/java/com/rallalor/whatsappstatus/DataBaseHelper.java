/*
 * Gives read-only access to a prepared SQLite file bundled in assets. createDataBase copies the
 * asset to the app's database path when no file is there yet, and openDataBase then opens that
 * copy read-only into myDataBase. Call createDataBase before openDataBase. The SQLiteOpenHelper
 * hooks are empty, so no schema is built or migrated here.
 */
package com.rallalor.whatsappstatus;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the status database that ships in the app's assets, copying it to the app's database
 * path the first time.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
	static final String DB_NAME = "statuses.db";
	Context myContext;
	SQLiteDatabase myDataBase;

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
		this.myContext = context;
	}

	/**
	 * Copies the bundled database unless a copy is already there.
	 */
	public void createDataBase() throws IOException {
		File dbFile = myContext.getDatabasePath(DB_NAME);
		// An existing file is kept even if it differs from the asset.
		if (dbFile.exists()) {
			return;
		}
		// The databases directory may not exist before the first copy.
		dbFile.getParentFile().mkdirs();
		InputStream in = myContext.getAssets().open(DB_NAME);
		OutputStream out = new FileOutputStream(dbFile);
		try {
			byte[] buffer = new byte[8192];
			int length;
			while ((length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);
			}
		} finally {
			in.close();
			out.close();
		}
	}

	public void openDataBase() throws SQLException {
		myDataBase = SQLiteDatabase.openDatabase(
				myContext.getDatabasePath(DB_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
	}

	@Override
	public synchronized void close() {
		// myDataBase stays null until openDataBase succeeds.
		if (myDataBase != null) {
			myDataBase.close();
		}
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
