/*
 * Finds the launcher activity through the package manager instead of naming it, and builds it with
 * the launch intent. The test checks for nine tiles with the listed captions in order, each
 * holding a bitmap, plus the gift3 button. It then draws the decor view into a bitmap and writes
 * it as a PNG to target/start.png, relative to the working directory.
 */
package com.rallalor.whatsappstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start: the activity that the manifest names MAIN/LAUNCHER opens with
 * its nine language tiles; its first screen is saved as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	public void launcherShowsNineLanguageTiles() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager()
				.getLaunchIntentForPackage(context.getPackageName());
		// Class.forName throws if the launch component names a class that is not on the classpath.
		Class<? extends Activity> launcher = Class.forName(
				launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

		String[] labels = { "Hindi", "English", "Marathi", "Gujarati", "Tamil",
				"Telugu", "Kannada", "Bengali", "Punjabi" };
		GridView grid = activity.findViewById(R.id.gridView1);
		// getChildCount counts laid-out children, so all nine tiles must be on screen at once.
		assertEquals(labels.length, grid.getChildCount());
		for (int i = 0; i < labels.length; i++) {
			View tile = grid.getChildAt(i);
			assertEquals(labels[i], ((TextView) tile.findViewById(R.id.cat)).getText());
			ImageView picture = tile.findViewById(R.id.item_image);
			assertNotNull(((BitmapDrawable) picture.getDrawable()).getBitmap());
		}
		assertNotNull(activity.findViewById(R.id.gift3));

		View screen = activity.getWindow().getDecorView();
		// Sized from the decor view after setup has laid it out, and a zero width or height would
		// make createBitmap throw.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
				Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		// The target directory must already exist, or FileOutputStream throws.
		File file = new File("target/start.png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(file)) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Start screen saved to " + file);
	}
}
