/*
 * Shows a grid of 12 Kannada status categories, such as love, flirt and good night, and opens a
 * list of the statuses stored for the tapped one. It works like HindiStatus. onCreate decodes the
 * tile images, pairs them with captions by index, and sets up the banner, the interstitial and the
 * gift button. onItemClick maps the tapped position to a cat_id, reads the status column of
 * Kannad_status, and passes the rows to statueslist under the "Statues" extra. loadAds runs on
 * create, on each tap and on restart.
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

public class Kannnadastatus extends Activity implements AdapterView.OnItemClickListener,
		View.OnClickListener {
	Button giftButton;
	ArrayList<Item> gridArray = new ArrayList<Item>();
	GridView gridView;
	DataBaseHelper myDbHelper;
	SQLiteDatabase db;
	Cursor cur1;
	/**
	 * Holds the statuses from the latest tap and is replaced on every onItemClick.
	 */
	String[] str2;
	CustomGridViewAdapter customGridAdapter;
	int positions;
	Bitmap love1, missyou1, flirt1, cutelove1, iloveyou1, romantic1, kiss1,
			friendship1, fool1, goodmorning1, goodnight1, funny1;
	InterstitialAd interstitialAds;
	/**
	 * Captions pair with gridArray by index, so the two lists must stay the same length and order;
	 * "Funny" at index 11 maps to cat_id 12.
	 */
	String[] captions = { "Love", "Miss you", "Flirt", "Cute Love", "I Love You",
			"Romantic", "Kiss", "Friendship", "Fool", "Good Morning",
			"Good Night", "Funny" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		love1 = BitmapFactory
				.decodeResource(this.getResources(), R.drawable.love);

		missyou1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.missyou);

		flirt1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.flirt);
		cutelove1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.cutelove);
		iloveyou1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.loveyou);
		romantic1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.romantic);
		kiss1 = BitmapFactory
				.decodeResource(this.getResources(), R.drawable.kiss);

		friendship1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.friendship);
		fool1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.fool);
		goodmorning1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.gm);

		goodnight1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.gn);
		funny1 = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.funny);

		// The add order fixes each tile's position and so its cat_id: love at position 0 queries
		// cat_id 1.
		gridArray.add(new Item(love1, "love1"));
		gridArray.add(new Item(missyou1, "missyou1"));
		gridArray.add(new Item(flirt1, "flirt1"));
		gridArray.add(new Item(cutelove1, "cutelove1"));
		gridArray.add(new Item(iloveyou1, "iloveyou1"));
		gridArray.add(new Item(romantic1, "romantic1"));
		gridArray.add(new Item(kiss1, "kiss1"));
		// This Item gets "s" instead of a matching name, but the lookup uses only the position, so
		// the friendship tile at position 7 still queries cat_id 8.
		gridArray.add(new Item(friendship1, "s"));
		gridArray.add(new Item(fool1, "fool1"));
		gridArray.add(new Item(goodmorning1, "goodmorning1"));
		gridArray.add(new Item(goodnight1, "goodnight1"));
		gridArray.add(new Item(funny1, "funny1"));

		// The unit id is set before the first loadAds call below, which issues a request on this
		// object immediately.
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

		// On this first call no ad has finished loading yet, so the call only starts the fetch.
		loadAds();

		// ***********code for gift***************
		// get the button object from main
		giftButton = findViewById(R.id.gift3);
		// set click listener
		giftButton.setOnClickListener(this);
		// onClick receiver //

		giftButton.setOnClickListener(new View.OnClickListener() {
			// This listener replaces the earlier setOnClickListener(this), since a View keeps a
			// single click listener, so a tap on the gift button opens GiftActivity.
			@Override
			public void onClick(View v) {
				// Switching to Next Screen using Intent

				Intent i = new Intent(Kannnadastatus.this, GiftActivity.class);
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

		// Positions start at 0 and cat_id at 1; for example, tapping "Kiss" at position 6 binds
		// "7".
		String[] posi = { String.valueOf(position + 1) };
		DataBaseHelper myDbHelper = new DataBaseHelper(this);

		// A new helper is created for each tap. A failure in createDataBase becomes an uncaught
		// Error, while a failure in openDataBase is only printed.
		try {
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
		Cursor cur;
		cur = db.rawQuery("SELECT status FROM Kannad_status WHERE cat_id =?",
				posi);
		// The array matches the row count, so an empty category gives a zero-length array, the
		// loop is skipped, and the log below is skipped too.
		String[] str1 = new String[cur.getCount()];

		cur.moveToFirst();
		// Fills one slot per row from column 0, moving the cursor forward after each read.
		for (int i = 0; i < str1.length; i++) {
			str1[i] = cur.getString(0);
			cur.moveToNext();
		}
		cur.close();

		str2 = str1;
		myDbHelper.close();

		/*** Call Intersitital Ad ***/

		loadAds();

		// A new interstitial request is made before the list starts; an earlier request that has
		// finished is shown at this point.
		Intent intent = new Intent(Kannnadastatus.this, statueslist.class);
		intent.putExtra("Statues", str2);
		// Logs the second status, when the category has one.
		if (str2.length > 1) {
			Log.e("stringggggg", str2[1]);
		}
		startActivity(intent);
	}

	/**
	 * Requests a new interstitial and shows one only if isLoaded is already true, so any ad shown
	 * comes from an earlier finished request.
	 */
	public void loadAds() {

		AdRequest adRequest1 = new AdRequest.Builder().build();
		interstitialAds.loadAd(adRequest1);
		if (interstitialAds.isLoaded()) {
			interstitialAds.show();
		}
	}

	/**
	 * Each return to this screen requests, and may show, another interstitial.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		loadAds();
	}

	/**
	 * Empty; it is needed only to satisfy View.OnClickListener.
	 */
	@Override
	public void onClick(View v) {

	}
}
