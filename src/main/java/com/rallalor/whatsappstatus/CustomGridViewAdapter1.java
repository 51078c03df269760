package com.rallalor.whatsappstatus;

import android.content.Context;

import java.util.ArrayList;

/**
 * The language grid's adapter: the same cells as CustomGridViewAdapter, in the tile layout it is
 * given.
 */
public class CustomGridViewAdapter1 extends CustomGridViewAdapter {

	public CustomGridViewAdapter1(Context context, int layoutResourceId,
			ArrayList<Item> data, String[] captions) {
		super(context, layoutResourceId, data, captions);
	}
}
