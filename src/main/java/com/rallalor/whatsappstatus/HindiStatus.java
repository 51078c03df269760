/*
 * Shows a grid of 24 Hindi status categories and opens a list of the statuses stored for the
 * tapped one. onCreate decodes one drawable per category and pairs each with a caption by index.
 * It also sets up a banner ad, an interstitial ad, the gift button and the grid. onItemClick turns
 * the tapped position into a cat_id, reads that category's rows from hindi_status through
 * DataBaseHelper, and sends them to statueslist as a string array. An interstitial is requested on
 * create, on every tap and on every restart.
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

public class HindiStatus extends Activity implements AdapterView.OnItemClickListener,
		View.OnClickListener {
	Button giftButton;
	ArrayList<Item> gridArray = new ArrayList<Item>();
	GridView gridView;
	DataBaseHelper myDbHelper;
	SQLiteDatabase db;
	Cursor cur1;
	/**
	 * Holds the statuses fetched by the latest tap; each onItemClick replaces it, and it is an
	 * empty array when that category had no rows.
	 */
	String[] str2;
	Bitmap attitude1, sad1, funny1, love1, mother1, father1, friendship1,
			truth1, life1, motivation1, experience1, happiness1, hope1,
			success1, time1, newyear1, birthday1, breakup1, festival1,
			goodmorning1, goodnight1, group1, indian1, romantic1;
	CustomGridViewAdapter customGridAdapter;
	int positions;
	InterstitialAd interstitialAds;

	/**
	 * Captions are matched to gridArray by index, so both must keep the same order and the same 24
	 * entries. This order also fixes the category ids, since a tap on index i queries cat_id i +
	 * 1.
	 */
	String[] captions = { "Attitude", "Sad", "Funny", "Love", "Mother", "Father",
			"Friendship", "Truth", "Life", "Motivation", "Experience",
			"Happiness", "Hope", "Success", "Time", "New Year", "Birthday",
			"Breakup", "Festival", "Good Morning", "Good Night", "Group",
			"Indian", "Romantic" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		// Each tile image is decoded once to a Bitmap and kept for the life of the activity; only
		// the order of the add calls below matters, not the order of these decodes.
		attitude1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.atti);
		sad1 = BitmapFactory.decodeResource(this.getResources(), R.drawable.sad);
		funny1 = BitmapFactory
				.decodeResource(this.getResources(), R.drawable.funny);

		love1 = BitmapFactory
				.decodeResource(this.getResources(), R.drawable.love);
		mother1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.mother);

		father1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.father);
		friendship1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.friendship);
		truth1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.truth);
		life1 = BitmapFactory
				.decodeResource(this.getResources(), R.drawable.life);
		motivation1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.motivatonal);

		experience1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.experience);
		happiness1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.hapiness);
		hope1 = BitmapFactory
				.decodeResource(this.getResources(), R.drawable.hope);
		success1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.success);
		time1 = BitmapFactory
				.decodeResource(this.getResources(), R.drawable.time);

		newyear1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.happynewyear);
		birthday1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.birthday);
		breakup1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.breakup);
		festival1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.festival);
		goodmorning1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.gm);

		goodnight1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.gn);
		group1 = BitmapFactory
				.decodeResource(this.getResources(), R.drawable.group);
		indian1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.indian);
		romantic1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.romantic);

		// The add order defines grid positions: attitude is position 0 and maps to cat_id 1, while
		// romantic, added last at position 23, maps to cat_id 24. onItemClick uses only the
		// position, not the string given here.
		gridArray.add(new Item(attitude1, "attitude1"));
		gridArray.add(new Item(sad1, "sad1"));
		gridArray.add(new Item(funny1, "funny1"));
		gridArray.add(new Item(love1, "love1"));
		gridArray.add(new Item(mother1, "mother1"));
		gridArray.add(new Item(father1, "father1"));
		gridArray.add(new Item(friendship1, "friendship1"));
		gridArray.add(new Item(truth1, "truth1"));
		gridArray.add(new Item(life1, "life1"));
		gridArray.add(new Item(motivation1, "motivation1"));
		gridArray.add(new Item(experience1, "experience1"));
		gridArray.add(new Item(happiness1, "happiness1"));
		gridArray.add(new Item(hope1, "hope1"));
		gridArray.add(new Item(success1, "success1"));
		gridArray.add(new Item(time1, "time1"));
		gridArray.add(new Item(newyear1, "newyear1"));
		gridArray.add(new Item(birthday1, "birthday1"));
		gridArray.add(new Item(breakup1, "breakup1"));
		gridArray.add(new Item(festival1, "festival1"));
		gridArray.add(new Item(goodmorning1, "goodmorning1"));
		gridArray.add(new Item(goodnight1, "goodnight1"));
		gridArray.add(new Item(group1, "group1"));
		gridArray.add(new Item(indian1, "indian1"));
		gridArray.add(new Item(romantic1, "romantic1"));

		// The unit id must be set before the first loadAds call below, because loadAds issues a
		// request on this object straight away.
		interstitialAds = new InterstitialAd(HindiStatus.this);
		interstitialAds.setAdUnitId(Global.interid);

		/*** Banner Ad ***/

		// Create the AdView in code and load a request.
		AdView mAdView = new AdView(this);
		// The banner is built in code, added to mainLayout at full width with a wrapped height,
		// and loads its own request separately from the interstitial.
		mAdView.setAdUnitId(Global.bannerid);
		mAdView.setAdSize(AdSize.BANNER);

		RelativeLayout layout = findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		layout.addView(mAdView, params);

		AdRequest request = new AdRequest.Builder().build();
		mAdView.loadAd(request);

		// Loading is asynchronous, so on this first call isLoaded is still false and the call in
		// effect starts a fetch that a later loadAds can show.
		loadAds();

		// ***********code for gift***************
		// get the button object from main
		giftButton = findViewById(R.id.gift3);
		// set click listener
		giftButton.setOnClickListener(this);
		// onClick receiver //

		giftButton.setOnClickListener(new View.OnClickListener() {
			// This anonymous listener replaces the one set just above, because a View keeps a
			// single click listener; the gift button therefore opens GiftActivity and never
			// reaches this class's empty onClick.
			@Override
			public void onClick(View v) {
				// Switching to Next Screen using Intent

				Intent i = new Intent(HindiStatus.this, GiftActivity.class);
				startActivity(i);
			}
		});
		// *********************************************

		gridView = findViewById(R.id.gridView1);
		gridView.setVerticalScrollBarEnabled(false);
		customGridAdapter = new CustomGridViewAdapter(this, R.layout.row_grid,
				gridArray, captions);
		// The adapter gets the tiles and the captions as separate lists, and registering this
		// activity as item listener sends taps to onItemClick.
		gridView.setAdapter(customGridAdapter);
		gridView.setOnItemClickListener(this);

	}

	/**
	 * When grid item clicked
	 **/
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

		// Grid positions start at 0 while cat_id starts at 1, so tapping the third tile (position
		// 2) binds "3" to the query.
		String[] posi = { String.valueOf(position + 1) };
		// A new helper is made on every tap and closed after the query, so no database handle
		// survives between taps; the fields with the same names are not touched here.
		DataBaseHelper myDbHelper = new DataBaseHelper(this);

		try {
			// createDataBase runs before the database is opened; an IOException is rethrown as an
			// Error, which nothing in this method catches.
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}

		try {
			// An SQLException on open is only printed, and the method continues to
			// getReadableDatabase.
			myDbHelper.openDataBase();
		} catch (SQLException sqle) {
			sqle.printStackTrace();
		}

		SQLiteDatabase db = myDbHelper.getReadableDatabase();
		Cursor cur;
		cur = db.rawQuery("SELECT status FROM hindi_status WHERE cat_id =?",
				posi);
		// The array is sized to the row count before reading, so a category with no rows yields an
		// empty array and the loop body never runs.
		String[] str1 = new String[cur.getCount()];

		cur.moveToFirst();
		// Copies column 0 (status) of each row in cursor order and advances once per slot; with
		// three rows this fills indices 0 to 2.
		for (int i = 0; i < str1.length; i++) {
			str1[i] = cur.getString(0);
			cur.moveToNext();
		}
		cur.close();

		str2 = str1;
		myDbHelper.close();

		/*** Call Intersitital Ad ***/

		loadAds();

		// By this point loadAds has made a fresh interstitial request, and any earlier one that
		// finished has been shown over this screen as the list opens.
		Intent intent = new Intent(HindiStatus.this, statueslist.class);
		// The whole array is sent under the "Statues" key, so the receiving screen must read that
		// key as a string array.
		intent.putExtra("Statues", str2);
		// Logs the second status, when the category has one.
		if (str2.length > 1) {
			Log.e("stringggggg", str2[1]);
		}
		startActivity(intent);
	}

	/**
	 * Starts a new interstitial request, then shows an ad only if isLoaded is already true.
	 * Because loading is asynchronous, the ad shown comes from an earlier request that has
	 * finished, not the one just made.
	 */
	public void loadAds() {

		AdRequest adRequest1 = new AdRequest.Builder().build();
		interstitialAds.loadAd(adRequest1);
		if (interstitialAds.isLoaded()) {
			interstitialAds.show();
		}
	}

	/**
	 * Coming back to this screen from another activity requests, and may show, an interstitial
	 * again.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		loadAds();
	}

	/**
	 * Required by View.OnClickListener; it does nothing, and the gift button's own listener takes
	 * its place.
	 */
	@Override
	public void onClick(View v) {

	}
}
