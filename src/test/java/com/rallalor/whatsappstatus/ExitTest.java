/*
 * Runs the exit flow once for each button, each time on a fresh languages screen. Back must not
 * finish that screen but must start ExitActivity, and then either button must finish ExitActivity.
 */
package com.rallalor.whatsappstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Back on the languages opens ExitActivity, whose buttons both close it and leave the languages
 * to the button's choice.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {

	@Test
	public void backAsksBeforeLeaving() {
		for (int button : new int[] { R.id.yes, R.id.no }) {
			language start = Robolectric.buildActivity(language.class).setup().get();
			start.onBackPressed();
			// Back is intercepted, so the languages screen stays until the dialog is answered.
			assertFalse(start.isFinishing());
			Intent opened = shadowOf(start).getNextStartedActivity();
			assertEquals(ExitActivity.class.getName(), opened.getComponent().getClassName());

			ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, opened).setup().get();
			exit.findViewById(button).performClick();
			// Only the dialog's own finishing is checked, and both finish and finishAffinity mark
			// it as finishing.
			assertTrue(exit.isFinishing());
		}
	}
}
