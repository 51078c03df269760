/*
 * Shows a grid of twelve category tiles, each with its own icon, and on a tap reads that
 * category's statuses from the tamil_status table and passes them to statueslist. onCreate decodes
 * the icons, fills gridArray, adds a banner, creates the interstitial and points the gift button
 * at GiftActivity. onItemClick opens a fresh DataBaseHelper, copies the status column of every
 * matching row into str2, closes the helper and starts the list screen. The interstitial must
 * exist before loadAds, which runs on create, on each tap and on restart.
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

public class Tamilstatus extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {
	DataBaseHelper myDbHelper;
	SQLiteDatabase db;
	Cursor cur1;
	/**
	 * One icon per category, decoded once in onCreate and kept for the grid items.
	 */
	Bitmap love1, missyou1, flirt1, cutelove1, iloveyou1, romantic1, kiss1,
			friendship1, fool1, goodmorning1, goodnight1, funny1;
	int positions;
	GridView gridView;
	CustomGridViewAdapter customGridAdapter;
	ArrayList<Item> gridArray = new ArrayList<Item>();
	/**
	 * Twelve captions matching the twelve grid items by index, so adding a category needs an entry
	 * in both.
	 */
	String[] captions = { "Love", "Miss You", "Flirt", "Cute Love", "I Love You",
			"Romantic", "Kiss", "Friendship", "Fool", "Good Morning",
			"Good Night", "Funny" };
	Button giftButton;
	String str2[];
	InterstitialAd interstitialAds;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		love1 = BitmapFactory.decodeResource(getResources(), R.drawable.love);
		missyou1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.missyou);
		flirt1 = BitmapFactory
				.decodeResource(getResources(), R.drawable.flirt);
		cutelove1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.cutelove);
		iloveyou1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.loveyou);
		romantic1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.romantic);
		kiss1 = BitmapFactory.decodeResource(getResources(), R.drawable.kiss);
		friendship1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.friendship);
		fool1 = BitmapFactory.decodeResource(getResources(), R.drawable.fool);
		goodmorning1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.gm);
		goodnight1 = BitmapFactory.decodeResource(getResources(), R.drawable.gn);
		funny1 = BitmapFactory.decodeResource(getResources(), R.drawable.funny);

		// The order of these adds sets grid positions, and position plus one is the cat_id
		// queried; Friendship sits at index 7, so tapping it selects cat_id 8.
		gridArray.add(new Item(love1, "love1"));
		gridArray.add(new Item(missyou1, "missyou1"));
		gridArray.add(new Item(flirt1, "flirt1"));
		gridArray.add(new Item(cutelove1, "cutelove1"));
		gridArray.add(new Item(iloveyou1, "iloveyou1"));
		gridArray.add(new Item(romantic1, "romantic1"));
		gridArray.add(new Item(kiss1, "kiss1"));
		gridArray.add(new Item(friendship1, "s"));
		gridArray.add(new Item(fool1, "fool1"));
		gridArray.add(new Item(goodmorning1, "goodmorning1"));
		gridArray.add(new Item(goodnight1, "goodnight1"));
		gridArray.add(new Item(funny1, "funny1"));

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
				Intent intent = new Intent(Tamilstatus.this, GiftActivity.class);
				startActivity(intent);
			}
		});

		gridView = findViewById(R.id.gridView1);
		gridView.setVerticalScrollBarEnabled(false);
		customGridAdapter = new CustomGridViewAdapter(this, R.layout.row_grid,
				gridArray, captions);
		gridView.setAdapter(customGridAdapter);
		gridView.setOnItemClickListener(this);

	}


	public void onItemClick(AdapterView<?> argo, View currentView, int pos, long arg3) {
		// categories in the database are numbered from 1
		final String[] posi = {String.valueOf(pos + 1)};
		 
		// A new helper is created on each tap, and this local hides the field of the same name.
		DataBaseHelper myDbHelper = new DataBaseHelper(Tamilstatus.this);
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
				"SELECT status FROM tamil_status WHERE cat_id =?", posi);
		// The array takes its size from the row count, so an empty category gives a zero-length
		// array, the loop does nothing and statueslist opens with no statuses.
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
		// loadAd works asynchronously, so isLoaded reflects an earlier request, and an ad shows
		// only once a previous load has finished.
		if (interstitialAds.isLoaded()) {
			interstitialAds.show();
		}

	}
	

	@Override
	protected void onRestart() {
		super.onRestart();
		// Coming back from statueslist or GiftActivity requests another interstitial and shows one
		// if already loaded.
		loadAds();
	}

}
