/*
 * Lists ten English status categories as image tiles and, on a tap, reads that category's statuses
 * from english_status in the bundled database and opens statueslist with them. onCreate builds the
 * tile list in caption order, attaches a banner ad under mainLayout and sets up an interstitial
 * that loadAds requests and shows. The tapped position plus one becomes the cat_id in the query,
 * which ties tile order, captions and database numbering together.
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

public class EnglishStatus extends Activity implements OnItemClickListener,
		OnClickListener {
	/**
	 * Index n is shown on tile n and selects the rows with cat_id n + 1; for example, Father at
	 * index 8 reads cat_id 9.
	 */
	String[] captions = { "Attitude", "Funny", "Friendship", "Life", "Love", "Sad",
			"Mother", "Motivational", "Father", "Cool" };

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
	Bitmap attitude1, funny1, friendship1, life1, love1, sad1, mother1,
			motivational1, father1, cool1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		attitude1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.atti);
		funny1 = BitmapFactory.decodeResource(getResources(), R.drawable.funny);
		friendship1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.friendship);

		life1 = BitmapFactory.decodeResource(getResources(), R.drawable.life);
		love1 = BitmapFactory.decodeResource(getResources(), R.drawable.love);
		sad1 = BitmapFactory.decodeResource(getResources(), R.drawable.sad);
		mother1 = BitmapFactory.decodeResource(getResources(), R.drawable.mother);
		motivational1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.motivatonal);
		father1 = BitmapFactory
				.decodeResource(getResources(), R.drawable.father);
		cool1 = BitmapFactory.decodeResource(getResources(), R.drawable.cool);

		// Must keep the same order and count as captions.
		gridArray.add(new Item(attitude1, "attitude1"));
		gridArray.add(new Item(funny1, "funny1"));
		gridArray.add(new Item(friendship1, "friendship1"));
		gridArray.add(new Item(life1, "life1"));
		gridArray.add(new Item(love1, "love1"));
		gridArray.add(new Item(sad1, "sad1"));
		gridArray.add(new Item(mother1, "mother1"));
		gridArray.add(new Item(motivational1, "motivational1"));
		gridArray.add(new Item(father1, "father1"));
		gridArray.add(new Item(cool1, "cool1"));

		// load ads
		interstitialAds = new InterstitialAd(this);
		interstitialAds.setAdUnitId(Global.interid);

		// Create an ad.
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
		// The next call overrides this listener and leaves the anonymous one that opens
		// GiftActivity.
		giftButton.setOnClickListener(this);

		giftButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent myIntent = new Intent(EnglishStatus.this,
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

		String[] posi = { (String.valueOf((pos + 1))) };
		DataBaseHelper myDbHelper = new DataBaseHelper(this);

		try {

			// A failed creation aborts with an Error, while a failed open is only printed and the
			// readable database is still queried.
			myDbHelper.createDataBase();

		} catch (IOException ioe) {

			throw new Error("Unable to create database");

		}

		try {

			myDbHelper.openDataBase();

		} catch (SQLException sqle) {

			sqle.printStackTrace();

		}

		SQLiteDatabase db = myDbHelper.getReadableDatabase();
		Cursor cur1 = db.rawQuery(
				"SELECT status FROM english_status WHERE cat_id =?", posi);
		// One slot per matching row; a category with no rows yields an empty array, which is
		// passed on unchanged.
		String[] v = new String[cur1.getCount()];
		cur1.moveToFirst();
		for (int i = 0; i < v.length; i++) {
			v[i] = cur1.getString(0);
			cur1.moveToNext();
		}
		cur1.close();

		statuses = v;
		myDbHelper.close();
		// Each tap issues a fresh interstitial request and shows an ad only if an earlier request
		// has already finished loading.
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
	 * Loading happens asynchronously, so on the first call isLoaded is normally false right after
	 * loadAd. An ad shows on a later call, once a previous request has completed.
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
	 * Returning to this screen, for example from the status list, is another point where a ready
	 * interstitial is shown.
	 */
	protected void onRestart() {
		super.onRestart();
		loadAds();
	}

}
