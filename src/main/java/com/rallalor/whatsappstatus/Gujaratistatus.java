/*
 * Presents eight Gujarati status categories as a grid and, when one is chosen, fetches that
 * category's rows from gujarati_status in the bundled SQLite database and passes them to
 * statueslist as a String array. onCreate decodes the category bitmaps, builds the tile list, adds
 * a banner to mainLayout and prepares the interstitial. The tile's zero-based position plus one is
 * used as cat_id. loadAds runs at creation, after each tap and on restart.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

public class Gujaratistatus extends Activity implements OnItemClickListener,
		OnClickListener {
	/**
	 * Eight captions, one per tile; Truth at index 5 maps to cat_id 6.
	 */
	String[] captions = { "Attitude", "Love", "Mother", "Father", "Friendship",
			"Truth", "Life", "Motivational"

	};

	int positions;
	String[] statuses;
	GridView gridView;
	ArrayList<Item> gridArray = new ArrayList<Item>();

	SQLiteDatabase db;

	DataBaseHelper myDbHelper;
	Cursor cur1;
	CustomGridViewAdapter customGridAdapter;
	InterstitialAd interstitialAds;
	Button giftButton;
	Bitmap attitude1, love1, mother1, father1, truth1, friendship1, life1,
			motivation1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		attitude1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.atti);
		love1 = BitmapFactory.decodeResource(getResources(), R.drawable.love);
		mother1 = BitmapFactory.decodeResource(getResources(), R.drawable.mother);
		father1 = BitmapFactory
				.decodeResource(getResources(), R.drawable.father);
		friendship1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.friendship);
		truth1 = BitmapFactory.decodeResource(getResources(), R.drawable.truth);
		life1 = BitmapFactory.decodeResource(getResources(), R.drawable.life);
		motivation1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.motivatonal);

		// Order must match captions, including truth1 after friendship1, even though the bitmaps
		// are decoded in another order.
		gridArray.add(new Item(attitude1, "attitude1"));
		gridArray.add(new Item(love1, "love1"));
		gridArray.add(new Item(mother1, "mother1"));
		gridArray.add(new Item(father1, "father1"));
		gridArray.add(new Item(friendship1, "friendship1"));
		gridArray.add(new Item(truth1, "truth1"));
		gridArray.add(new Item(life1, "life1"));
		gridArray.add(new Item(motivation1, "motivation1"));

		interstitialAds = new InterstitialAd(this);
		interstitialAds.setAdUnitId(Global.interid);

		AdView mAdView = new AdView(this);
		mAdView.setAdUnitId(Global.bannerid);
		mAdView.setAdSize(AdSize.BANNER);
		RelativeLayout mainLayout = findViewById(R.id.mainLayout);

		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		mainLayout.addView(mAdView, adParams);
		mAdView.loadAd(new AdRequest.Builder().build());
		loadAds();

		giftButton = findViewById(R.id.gift3);
		// The listener set right after overwrites this one, and it is the one that opens
		// GiftActivity.
		giftButton.setOnClickListener(this);

		giftButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent myIntent = new Intent(Gujaratistatus.this,
						GiftActivity.class);
				startActivity(myIntent);

			}
		});

		gridView = findViewById(R.id.gridView1);
		gridView.setVerticalScrollBarEnabled(false);
		customGridAdapter = new CustomGridViewAdapter(this, R.layout.row_grid,
				gridArray, captions);
		gridView.setAdapter(customGridAdapter);

		gridView.setOnItemClickListener(this);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

		// For example, the Life tile sits at pos 6, so the query binds "7".
		String[] posi = { (String.valueOf((pos + 1))) };
		DataBaseHelper myDbHelper = new DataBaseHelper(this);

		try {

			myDbHelper.createDataBase();

		} catch (IOException ioe) {

			// Only a creation failure is fatal; an open failure below is just printed.
			throw new Error("Unable to create database");

		}

		try {

			myDbHelper.openDataBase();

		} catch (SQLException sqle) {

			sqle.printStackTrace();

		}

		SQLiteDatabase db = myDbHelper.getReadableDatabase();
		Cursor cur1 = db.rawQuery(
				"SELECT status FROM gujarati_status WHERE cat_id =?", posi);
		// Rows are copied in cursor order, and zero rows give an empty array because the loop runs
		// getCount times.
		String[] v = new String[cur1.getCount()];
		cur1.moveToFirst();
		for (int i = 0; i < v.length; i++) {
			v[i] = cur1.getString(0);
			cur1.moveToNext();
		}
		cur1.close();

		statuses = v;
		myDbHelper.close();
		// Requests another interstitial before leaving; an ad is shown now only if a previous
		// request already completed.
		loadAds();
		Intent i = new Intent(this, statueslist.class);

		i.putExtra("Statues", statuses);

		// Logs the second status, when the category has one.
		if (statuses.length > 1) {
			Log.e("stringggggg", statuses[1]);
		}
		startActivity(i);

	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * loadAd returns before the ad arrives, so the show branch fires only when an ad from an
	 * earlier call is ready.
	 */
	public void loadAds() {

		AdRequest adRequest1 = new AdRequest.Builder().build();

		// Load the interstitial ad.
		interstitialAds.loadAd(adRequest1);

		if (interstitialAds.isLoaded()) {
			interstitialAds.show();
		}

	}

	/**
	 * Coming back from statueslist or GiftActivity runs loadAds again.
	 */
	protected void onRestart() {
		super.onRestart();
		loadAds();
	}

}
