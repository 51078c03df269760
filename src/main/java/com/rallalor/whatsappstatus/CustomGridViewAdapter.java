/*
 * Feeds a GridView by pairing each Item's bitmap with the caption at the same index of a separate
 * string array. The tile layout is inflated only when no recycled view is offered. The captions
 * array must be at least as long as the item list, or getView throws for the later positions.
 */
package com.rallalor.whatsappstatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Grid of category tiles: each cell shows the item's picture and the caption at the same
 * position.
 */
public class CustomGridViewAdapter extends ArrayAdapter<Item> {
	int layoutResourceId;
	String[] captions;

	public CustomGridViewAdapter(Context context, int layoutResourceId,
			ArrayList<Item> data, String[] captions) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.captions = captions;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// Recycled rows are reused as they are, and both their views are rewritten below.
		if (row == null) {
			row = LayoutInflater.from(getContext()).inflate(layoutResourceId,
					parent, false);
		}
		ImageView image = row.findViewById(R.id.item_image);
		TextView caption = row.findViewById(R.id.cat);
		image.setImageBitmap(getItem(position).getImage());
		caption.setText(captions[position]);
		return row;
	}
}
