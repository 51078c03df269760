/*
 * These tests use native graphics so that bitmaps hold real pixels. The first opens GiftActivity
 * from the gift3 button of the languages screen, of each screen in CategoriesTest.SCREENS and of
 * statueslist. It then builds GiftActivity offline from the last intent and checks the three tiles
 * and the store link. The second serves a PNG from a local HTTP server and checks that GridAdapter
 * puts it into the tile.
 */
package com.rallalor.whatsappstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every gift button opens GiftActivity, whose tiles name the other apps, show their icons and link
 * to their store pages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftTest {

	/**
	 * Assumes the tile's ImageView holds a BitmapDrawable, and any other drawable makes the cast
	 * throw.
	 */
	static Bitmap picture(View tile) {
		ImageView image = tile.findViewById(R.id.item_image);
		return ((BitmapDrawable) image.getDrawable()).getBitmap();
	}

	@Test
	public void giftButtonsOpenAppsThatLinkToTheStore() {
		// A minimal Statues extra for building statueslist.
		Intent list = new Intent().putExtra("Statues", new String[] { "ab" });
		ArrayList<Activity> screens = new ArrayList<Activity>();
		screens.add(Robolectric.buildActivity(language.class).setup().get());
		for (Class<?> screen : CategoriesTest.SCREENS) {
			screens.add(Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get());
		}
		screens.add(Robolectric.buildActivity(statueslist.class, list).setup().get());
		// Keeps the last intent that was opened, and GiftActivity is built from it below.
		Intent opened = null;
		for (Activity screen : screens) {
			screen.findViewById(R.id.gift3).performClick();
			opened = shadowOf(screen).getNextStartedActivity();
			assertEquals(GiftActivity.class.getName(), opened.getComponent().getClassName());
		}

		// With no network the icons are not fetched and each tile keeps the placeholder.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		// Built after the active network is cleared, so the adapter sees no connection while it
		// makes its tiles.
		GiftActivity gift = Robolectric.buildActivity(GiftActivity.class, opened).setup().get();
		GridView grid = gift.findViewById(R.id.gridView1);
		String[] names = { "Quotes", "Jokes", "Shayari" };
		// getChildCount counts laid-out tiles, so all three must fit on screen.
		assertEquals(names.length, grid.getChildCount());
		// sameAs compares the size, the config and the pixels, not the object identity.
		Bitmap placeholder = ((BitmapDrawable) gift.getDrawable(R.drawable.placeholder)).getBitmap();
		for (int i = 0; i < names.length; i++) {
			View tile = grid.getChildAt(i);
			assertEquals(names[i], ((TextView) tile.findViewById(R.id.cat)).getText());
			assertTrue(placeholder.sameAs(picture(tile)));
		}

		// The second tile's package forms the market details URI.
		grid.getChildAt(1).performClick();
		Intent store = shadowOf(gift).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.example.jokes", store.getDataString());
	}

	@Test
	public void iconIsFetchedFromItsUrlWhenOnline() throws Exception {
		// A 7 by 5 PNG, so the size of the bitmap in the tile traces back to this image.
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888)
				.compress(Bitmap.CompressFormat.PNG, 100, png);
		// Port 0 lets the system pick a free port, and the URL below reads that port back.
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/icon.png", exchange -> {
			// The declared length matches the body exactly, so the client reads the body to its
			// end.
			exchange.sendResponseHeaders(200, png.size());
			exchange.getResponseBody().write(png.toByteArray());
			exchange.close();
		});
		server.start();
		try {
			HashMap<String, Object> app = new HashMap<String, Object>();
			app.put("appname", "Icon");
			app.put("url", "http://localhost:" + server.getAddress().getPort() + "/icon.png");
			app.put("packagename", "com.example.icon");
			ArrayList<HashMap<String, Object>> apps = new ArrayList<HashMap<String, Object>>();
			apps.add(app);
			Context context = RuntimeEnvironment.getApplication();
			// getView runs on the test thread, so the icon is fetched inside this call.
			View tile = new GridAdapter(context, apps).getView(0, null, new FrameLayout(context));
			assertEquals(7, picture(tile).getWidth());
			assertEquals(5, picture(tile).getHeight());
		} finally {
			// stop(0) shuts the server without waiting, and it runs even if an assertion fails.
			server.stop(0);
		}
	}
}
