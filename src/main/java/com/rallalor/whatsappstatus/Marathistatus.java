/*
 * Shows a grid of 12 Marathi status categories, such as attitude, poem and parents, and opens the
 * statuses stored for the tapped one. It follows the same flow as HindiStatus. onCreate decodes
 * the tile bitmaps, pairs them with captions by index, adds the banner and interstitial ads, and
 * wires up the gift button and the grid. onItemClick converts the tapped position to a cat_id,
 * reads matching rows of marathi_status into a string array, and starts statueslist with it under
 * "Statues". loadAds is called on create, on each tap and on restart.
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

public class Marathistatus extends Activity implements AdapterView.OnItemClickListener,
		View.OnClickListener {
	Button giftButton;
	ArrayList<Item> gridArray = new ArrayList<Item>();
	GridView gridView;
	DataBaseHelper myDbHelper;
	SQLiteDatabase db;
	Cursor cur1;
	/**
	 * Holds the statuses from the latest tap; every onItemClick overwrites it.
	 */
	String[] str2;
	CustomGridViewAdapter customGridAdapter;
	int positions;
	Bitmap attitude1, love1, sad1, life1, motivation1, friendship1, poem1,
			humor1, shot1, remember1, parents1, other1;
	InterstitialAd interstitialAds;
	/**
	 * Captions are read by index next to gridArray, so their order must match the add calls below;
	 * "Other" at index 11 maps to cat_id 12.
	 */
	String[] captions = { "Attitude", "Love", "Sad", "Life", "Motivational",
			"Friendship", "Poem", "Humor", "Shot", "Remember", "Parents",
			"Other" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		attitude1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.atti);
		love1 = BitmapFactory
				.decodeResource(this.getResources(), R.drawable.love);
		sad1 = BitmapFactory.decodeResource(this.getResources(), R.drawable.sad);

		life1 = BitmapFactory
				.decodeResource(this.getResources(), R.drawable.life);
		motivation1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.motivatonal);

		friendship1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.friendship);
		poem1 = BitmapFactory
				.decodeResource(this.getResources(), R.drawable.poems);
		humor1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.humour);

		shot1 = BitmapFactory
				.decodeResource(this.getResources(), R.drawable.shot);

		remember1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.remember);

		parents1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.parents);

		other1 = BitmapFactory
				.decodeResource(this.getResources(), R.drawable.others);

		// The add order sets each tile's position and therefore its cat_id: attitude is 1, poem at
		// position 6 is 7, and other is 12.
		gridArray.add(new Item(attitude1, "attitude1"));
		gridArray.add(new Item(love1, "love1"));
		gridArray.add(new Item(sad1, "sad1"));
		gridArray.add(new Item(life1, "life1"));
		gridArray.add(new Item(motivation1, "motivation1"));
		gridArray.add(new Item(friendship1, "friendship1"));
		gridArray.add(new Item(poem1, "poem1"));
		gridArray.add(new Item(humor1, "humor1"));
		gridArray.add(new Item(shot1, "shot1"));
		gridArray.add(new Item(remember1, "remember1"));
		gridArray.add(new Item(parents1, "parents1"));
		gridArray.add(new Item(other1, "other1"));

		// The unit id is set before loadAds first runs, because loadAds issues a request on this
		// object at once.
		interstitialAds = new InterstitialAd(this);
		interstitialAds.setAdUnitId(Global.interid);

		/*** Banner Ad ***/

		// Create the AdView in code and load a request.
		AdView mAdView = new AdView(this);
		mAdView.setAdUnitId(Global.bannerid);
		mAdView.setAdSize(AdSize.BANNER);

		RelativeLayout layout = findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		layout.addView(mAdView, params);

		AdRequest request = new AdRequest.Builder().build();
		mAdView.loadAd(request);

		// Starts the first interstitial fetch; nothing has finished loading yet, so nothing is
		// shown on this call.
		loadAds();

		// ***********code for gift***************
		// get the button object from main
		giftButton = findViewById(R.id.gift3);
		// set click listener
		giftButton.setOnClickListener(this);
		// onClick receiver //

		giftButton.setOnClickListener(new View.OnClickListener() {
			// This listener replaces the earlier setOnClickListener(this), since a View keeps only
			// one, so the gift button opens GiftActivity.
			@Override
			public void onClick(View v) {
				// Switching to Next Screen using Intent

				Intent i = new Intent(Marathistatus.this, GiftActivity.class);
				startActivity(i);
			}
		});
		// *********************************************

		gridView = findViewById(R.id.gridView1);
		gridView.setVerticalScrollBarEnabled(false);
		customGridAdapter = new CustomGridViewAdapter(this, R.layout.row_grid,
				gridArray, captions);
		gridView.setAdapter(customGridAdapter);
		gridView.setOnItemClickListener(this);

	}

	/**
	 * When grid item clicked
	 **/
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

		// Positions start at 0 but cat_id starts at 1, so tapping "Humor" at position 7 binds "8".
		String[] posi = { String.valueOf(position + 1) };
		DataBaseHelper myDbHelper = new DataBaseHelper(this);

		// createDataBase has to succeed before the database is opened; its IOException becomes an
		// Error that this method does not catch.
		try {
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}

		// An SQLException from openDataBase is only printed, and the query still goes ahead
		// through getReadableDatabase.
		try {
			myDbHelper.openDataBase();
		} catch (SQLException sqle) {
			sqle.printStackTrace();
		}

		SQLiteDatabase db = myDbHelper.getReadableDatabase();
		Cursor cur;
		cur = db.rawQuery("SELECT status FROM marathi_status WHERE cat_id =?",
				posi);
		// The array is sized to the row count first, so an empty category passes a zero-length
		// array on and skips both the loop and the log.
		String[] str1 = new String[cur.getCount()];

		cur.moveToFirst();
		// Copies the status column of each row in cursor order, advancing once per slot.
		for (int i = 0; i < str1.length; i++) {
			str1[i] = cur.getString(0);
			cur.moveToNext();
		}
		cur.close();

		str2 = str1;
		myDbHelper.close();

		/*** Call Intersitital Ad ***/

		loadAds();

		// loadAds has already run for this tap, so a finished earlier interstitial appears as the
		// list opens.
		Intent intent = new Intent(Marathistatus.this, statueslist.class);
		intent.putExtra("Statues", str2);
		// Logs the second status, when the category has one.
		if (str2.length > 1) {
			Log.e("stringggggg", str2[1]);
		}
		startActivity(intent);
	}

	/**
	 * Requests a new interstitial and shows one only when isLoaded is already true, which reflects
	 * an earlier finished load rather than the request just made.
	 */
	public void loadAds() {

		AdRequest adRequest1 = new AdRequest.Builder().build();
		interstitialAds.loadAd(adRequest1);
		if (interstitialAds.isLoaded()) {
			interstitialAds.show();
		}
	}

	/**
	 * Returning from another activity requests, and may show, another interstitial.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		loadAds();
	}

	/**
	 * Empty; it exists only to satisfy View.OnClickListener.
	 */
	@Override
	public void onClick(View v) {

	}
}
