/*
 * Builds ShayriList from two parallel extras: collection gives the row titles and collection1
 * gives the URLs. The test checks that the rows show the titles in order, then taps row 1. It
 * follows the started intent into Webview, whose WebView must have loaded the second URL.
 */
package com.rallalor.whatsappstatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * ShayriList lists the titles it is given, and a tap opens Webview on the URL at the same index.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkListTest {

	@Test
	public void tapOpensUrlAtSameIndex() {
		Intent start = new Intent()
				.putExtra("collection", new String[] { "First", "Second" })
				.putExtra("collection1", new String[] { "http://localhost/1", "http://localhost/2" });
		ShayriList links = Robolectric.buildActivity(ShayriList.class, start).setup().get();
		ListView list = links.findViewById(R.id.list1);
		ListAdapter rows = list.getAdapter();
		assertEquals(2, rows.getCount());
		assertEquals("First", rows.getItem(0));
		assertEquals("Second", rows.getItem(1));

		// Index 1 is the second row, so a mismatch between the two arrays would show up as the
		// wrong URL.
		list.performItemClick(null, 1, 1);
		Intent opened = shadowOf(links).getNextStartedActivity();
		assertEquals(Webview.class.getName(), opened.getComponent().getClassName());
		Webview page = Robolectric.buildActivity(Webview.class, opened).setup().get();
		WebView web = page.findViewById(R.id.webView2);
		assertEquals("http://localhost/2", shadowOf(web).getLastLoadedUrl());
	}
}
