/*
 * Shows a grid of five category tiles and, on a tap, reads that category's messages from the
 * punjabi_status table and passes them as a string array to statueslist. onCreate builds the grid
 * items, adds a banner, creates the interstitial and points the gift button at GiftActivity.
 * onItemClick creates a DataBaseHelper for each tap, copies the rows into str2 and closes the
 * helper before starting the next screen. loadAds runs on create, on each tap and on restart, so
 * the interstitial must be created in onCreate before its first call.
 */
package com.rallalor.whatsappstatus;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

public class Punjabistatus extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {
	DataBaseHelper myDbHelper;
	SQLiteDatabase db;
	Cursor cur1;
	/**
	 * All five tiles decode the same drawable, so they differ only by caption and grid position.
	 */
	Bitmap collection1, collection2, collection3,collection4, collection5;
	int positions;
	GridView gridView;
	CustomGridViewAdapter customGridAdapter;
	ArrayList<Item> gridArray = new ArrayList<Item>();
	/**
	 * Passed to the adapter together with gridArray; both hold five entries in the same order.
	 */
	String[] captions = { "Collection 1","Collection 2","Collection 3","Collection 4","Collection 5" };
	Button giftButton;
	String str2[];
	InterstitialAd interstitialAds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		collection1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.others);
		collection2 = BitmapFactory.decodeResource(getResources(),
				R.drawable.others);
		collection3 = BitmapFactory.decodeResource(getResources(),
				R.drawable.others);
		collection4 = BitmapFactory.decodeResource(getResources(),
				R.drawable.others);
		collection5 = BitmapFactory.decodeResource(getResources(),
				R.drawable.others);
		
		
		// The order of these adds sets each tile's grid position, and that position plus one is
		// the cat_id queried on a tap, so reordering them changes which category a tile opens.
		gridArray.add(new Item(collection1, "collection1"));
		gridArray.add(new Item(collection2, "collection2"));
		gridArray.add(new Item(collection3, "collection3"));
		gridArray.add(new Item(collection4, "collection4"));
		gridArray.add(new Item(collection5, "collection5"));
		
		interstitialAds = new InterstitialAd(this);
		interstitialAds.setAdUnitId(Global.interid);
		AdView mAdView = new AdView(this);
		mAdView.setAdUnitId(Global.bannerid);
		mAdView.setAdSize(AdSize.BANNER);
		RelativeLayout rl = findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, // width of your choice
				RelativeLayout.LayoutParams.WRAP_CONTENT // height of your choice
		);
		rl.addView(mAdView, params);
		mAdView.loadAd(new AdRequest.Builder().build());
		loadAds();
		giftButton = findViewById(R.id.gift3);
		giftButton.setOnClickListener(this);
		// This listener replaces the one set just above, so gift button taps open GiftActivity and
		// never reach this activity's empty onClick.
		giftButton.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(Punjabistatus.this, GiftActivity.class);
				startActivity(intent);
			}
		});

		gridView = findViewById(R.id.gridView1);
		gridView.setVerticalScrollBarEnabled(false);
		customGridAdapter = new CustomGridViewAdapter(this, R.layout.row_grid,
				gridArray,captions);
		gridView.setAdapter(customGridAdapter);
		gridView.setOnItemClickListener(this);

	}

	public void onItemClick(AdapterView<?> argo, View currentView, int pos,
			long arg3) {
		// categories in the database are numbered from 1
		final String[] posi = { String.valueOf(pos + 1) };
		 
		// A new helper is created on every tap; this local hides the field of the same name.
		DataBaseHelper myDbHelper = new DataBaseHelper(Punjabistatus.this);
		try {

			myDbHelper.createDataBase();

		} catch (IOException ioe) {

			// A failed copy or creation stops the app with an Error, while a failed open below is
			// only printed and the query still runs.
			throw new Error("Unable to create database");

		}

		try {

			myDbHelper.openDataBase();

		} catch (SQLException sqle) {

			sqle.printStackTrace();

		}
		Cursor cur1 = myDbHelper.getReadableDatabase().rawQuery(
				"SELECT message FROM punjabi_status WHERE cat_id =?", posi);
		// The array is sized from the row count, so an empty category gives a zero-length array,
		// the loop is skipped and statueslist still starts with no statuses.
		String[] str1 = new String[cur1.getCount()];
		cur1.moveToFirst();
		for (int i = 0; i < str1.length; i++) {
			str1[i] = cur1.getString(0);
			cur1.moveToNext();
		}
		cur1.close();
		str2 = str1;
		myDbHelper.close();
		loadAds();
		Intent intent = new Intent(this, statueslist.class);
		intent.putExtra("Statues", str2);
		// Logs the second status, when the category has one.
		if (str2.length > 1) {
			Log.e("stringggggg", str2[1]);
		}
		startActivity(intent);

	}

	@Override
	public void onClick(View arg0) {
	}

	public void loadAds() {
		AdRequest adRequest1 = new AdRequest.Builder().build();
		interstitialAds.loadAd(adRequest1);
		// loadAd works asynchronously, so isLoaded here reflects an earlier request, and an ad
		// shows only once a previous load has finished.
		if (interstitialAds.isLoaded()) {
			interstitialAds.show();
		}

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Coming back to this screen, for example from statueslist or GiftActivity, requests
		// another interstitial and shows one if already loaded.
		loadAds();
	}

}
