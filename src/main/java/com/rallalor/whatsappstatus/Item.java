package com.rallalor.whatsappstatus;

import android.graphics.Bitmap;

/**
 * One grid tile: its picture and its name.
 */
public class Item {
	Bitmap image;
	String title;

	public Item(Bitmap image, String title) {
		this.image = image;
		this.title = title;
	}

	public Bitmap getImage() {
		return image;
	}
}
