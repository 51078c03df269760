/*
 * Each test starts from the same setup: statueslist is given three statuses, row 1 is tapped, and
 * singlestatues is built from the intent that the tap started. The tests then check the text
 * shown, stepping with the ar and al arrows, copying to the clipboard and sharing through a
 * chooser.
 */
package com.rallalor.whatsappstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A row of statueslist opens singlestatues, whose arrows step with wrap-around and whose buttons
 * copy and share the status shown.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleStatusTest {
	/**
	 * Three entries let stepping be traced across both ends, and index 1 is the row the tests
	 * start from.
	 */
	static final String[] STATUSES = { "First status here", "Second status here",
			"Third status here" };
	singlestatues single;
	TextView text;

	/** The tapped row of statueslist opens singlestatues with that status whole. */
	@Before
	public void openSecondRow() {
		Intent list = new Intent().putExtra("Statues", STATUSES);
		statueslist statues = Robolectric.buildActivity(statueslist.class, list).setup().get();
		ListView rows = statues.findViewById(R.id.list1);
		// The row shows only half of the status, but singlestatues must receive the whole string.
		rows.performItemClick(null, 1, 1);
		Intent opened = shadowOf(statues).getNextStartedActivity();
		assertEquals(singlestatues.class.getName(), opened.getComponent().getClassName());
		single = Robolectric.buildActivity(singlestatues.class, opened).setup().get();
		text = single.findViewById(R.id.textView11);
	}

	@Test
	public void showsTappedStatusWholeInAssetFont() {
		assertEquals(STATUSES[1], text.getText().toString());
		// Only checks that the font is not the default one, not which asset font is used.
		assertNotEquals(Typeface.DEFAULT, text.getTypeface());
	}

	@Test
	public void arrowsStepAndWrapAtBothEnds() {
		// Trace from index 1: ar goes to 2, ar wraps to 0, al wraps back to 2, and al returns to
		// 1.
		single.findViewById(R.id.ar).performClick();
		assertEquals(STATUSES[2], text.getText().toString());
		single.findViewById(R.id.ar).performClick();
		assertEquals(STATUSES[0], text.getText().toString());
		single.findViewById(R.id.al).performClick();
		assertEquals(STATUSES[2], text.getText().toString());
		single.findViewById(R.id.al).performClick();
		assertEquals(STATUSES[1], text.getText().toString());
	}

	@Test
	public void copyPutsStatusOnClipboard() {
		single.findViewById(R.id.ib_copy).performClick();
		ClipboardManager clipboard = (ClipboardManager) single
				.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(STATUSES[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareOffersChooserForPlainText() {
		single.findViewById(R.id.ib_share).performClick();
		Intent chooser = shadowOf(single).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real send intent under EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// trim allows for whitespace that the shared text may carry around the status.
		assertEquals(STATUSES[1], send.getStringExtra(Intent.EXTRA_TEXT).trim());
	}
}
