/*
 * Shows each string of the array as one row in the platform's simple_list_item_1 layout.
 */
package com.rallalor.whatsappstatus;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * One text row for each string.
 */
public class SimpleAdapter1 extends ArrayAdapter<String> {

	public SimpleAdapter1(Context context, String[] values) {
		super(context, android.R.layout.simple_list_item_1, values);
	}
}
