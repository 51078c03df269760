/*
 * These Robolectric tests walk from the languages screen through a language's category grid to
 * statueslist, using the bundled database. SCREENS and KEYS are parallel by index: tapping tile i
 * on the languages screen must open SCREENS[i] and carry the category names under KEYS[i]. tap and
 * captions work on the gridView1 of whatever screen they are given. The last test edits the copied
 * database, so its expectations hold only for the rows that test leaves.
 */
package com.rallalor.whatsappstatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A language tile opens its screen with the category names of its *_cat table, and a category
 * tile opens statueslist with the first half of each of its statuses.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
	static final Class<?>[] SCREENS = { HindiStatus.class, EnglishStatus.class,
			Marathistatus.class, Gujaratistatus.class, Tamilstatus.class,
			Telugustatus.class, Kannnadastatus.class, Bengalistatus.class,
			Punjabistatus.class };
	/**
	 * The first two screens share the key uv, and the order must match SCREENS.
	 */
	static final String[] KEYS = { "uv", "uv", "uv1", "uv3", "uv4", "uv5", "uv6",
			"uv7", "uv8" };

	static final String[] STATUS_TABLES = { "hindi_status", "english_status",
			"marathi_status", "gujarati_status", "tamil_status", "telugu_status",
			"Kannad_status", "bangla_status", "punjabi_status" };

	/**
	 * No view is passed, so the screen's item listener must work from the position alone. The
	 * result is null if the tap started nothing.
	 */
	static Intent tap(Activity activity, int position) {
		GridView grid = activity.findViewById(R.id.gridView1);
		grid.performItemClick(null, position, position);
		return shadowOf(activity).getNextStartedActivity();
	}

	static String[] captions(Activity screen) {
		GridView grid = screen.findViewById(R.id.gridView1);
		// Builds each tile through the adapter instead of reading laid-out children, so tiles
		// outside the visible area are counted too.
		String[] captions = new String[grid.getAdapter().getCount()];
		for (int i = 0; i < captions.length; i++) {
			View tile = grid.getAdapter().getView(i, null, grid);
			captions[i] = ((TextView) tile.findViewById(R.id.cat)).getText().toString();
		}
		return captions;
	}

	@Test
	public void eachLanguageTileOpensItsScreenWithItsCategories() {
		language start = Robolectric.buildActivity(language.class).setup().get();
		for (int i = 0; i < SCREENS.length; i++) {
			Intent opened = tap(start, i);
			assertEquals(SCREENS[i].getName(), opened.getComponent().getClassName());
			// The extra holds what the languages screen read. The category screen must show
			// exactly these captions, in the same order.
			String[] fromTable = opened.getStringArrayExtra(KEYS[i]);
			Activity screen = Robolectric.buildActivity(
					SCREENS[i].asSubclass(Activity.class), opened).setup().get();
			assertArrayEquals(fromTable, captions(screen));
		}
	}

	@Test
	public void categoryTileListsFirstHalfOfEachStatus() {
		language start = Robolectric.buildActivity(language.class).setup().get();
		HindiStatus hindi = Robolectric.buildActivity(HindiStatus.class, tap(start, 0))
				.setup().get();
		// Position 3 is the fourth Hindi category, and the two statuses expected below come from
		// the bundled database.
		Intent opened = tap(hindi, 3);
		assertEquals(statueslist.class.getName(), opened.getComponent().getClassName());
		String[] statuses = opened.getStringArrayExtra("Statues");
		assertArrayEquals(new String[] { "तुम हो तो सब कुछ है।", "तेरी मुस्कान मेरी दुनिया है।" },
				statuses);

		statueslist list = Robolectric.buildActivity(statueslist.class, opened).setup().get();
		ListAdapter rows = ((ListView) list.findViewById(R.id.list1)).getAdapter();
		assertEquals(2, rows.getCount());
		for (int i = 0; i < statuses.length; i++) {
			// Each row shows the first half of its status, using integer division: a status of 21
			// characters shows substring(0, 10).
			assertEquals(statuses[i].substring(0, statuses[i].length() / 2), rows.getItem(i));
		}
	}

	/** The shipped database gives every category of every screen two statuses. */
	@Test
	public void everyCategoryOfEveryScreenOpensItsStatuses() {
		for (Class<?> screenClass : SCREENS) {
			Activity screen = Robolectric.buildActivity(
					screenClass.asSubclass(Activity.class)).setup().get();
			int categories = captions(screen).length;
			for (int p = 0; p < categories; p++) {
				String[] statuses = tap(screen, p).getStringArrayExtra("Statues");
				// The failure message names the screen and the position.
				assertTrue(screenClass.getSimpleName() + " " + p, statuses.length >= 2);
			}
		}
	}

	@Test
	public void categoryWithOneStatusOrNoneStillOpensTheList() throws Exception {
		// Makes sure the copy exists, so the edit below changes the same file the screens will
		// open.
		new DataBaseHelper(RuntimeEnvironment.getApplication()).createDataBase();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
				.getDatabasePath(DataBaseHelper.DB_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
		for (String table : STATUS_TABLES) {
			// Removes every status of cat_id 1, and every status of cat_id 2 except the one with
			// the lowest rowid, in each status table.
			db.delete(table, "cat_id = 1 OR (cat_id = 2 AND rowid > (SELECT MIN(rowid) FROM "
					+ table + " WHERE cat_id = 2))", null);
		}
		db.close();

		for (Class<?> screenClass : SCREENS) {
			Activity screen = Robolectric.buildActivity(
					screenClass.asSubclass(Activity.class)).setup().get();
			for (int p = 0; p < 2; p++) {
				Intent opened = tap(screen, p);
				assertEquals(statueslist.class.getName(), opened.getComponent().getClassName());
				// The expected count equals the position: tile 0 must give 0 statuses and tile 1
				// must give 1.
				assertEquals(screenClass.getSimpleName(), p,
						opened.getStringArrayExtra("Statues").length);
			}
		}
	}
}
