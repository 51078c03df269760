/*
 * Shows a grid of twenty Bengali status categories and, when one is tapped, loads that category's
 * statuses from the bundled SQLite database and hands them to statueslist. onCreate decodes one
 * bitmap per category and gives those tiles, together with the captions array, to
 * CustomGridViewAdapter. It also adds a banner ad to the main layout and prepares an interstitial.
 * onItemClick turns the tapped grid position into a cat_id, reads every matching bangla_status row
 * into a String array and starts the list activity with it. loadAds runs on creation, after each
 * tap and on every restart, so the interstitial gets several chances to appear.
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

public class Bengalistatus extends Activity implements OnItemClickListener,
		OnClickListener {
	/**
	 * The caption at index n labels the tile at grid position n, and that tile's rows are stored
	 * under cat_id n + 1.
	 */
	String[] captions = { "Attitude", "Love", "Romantic", "Inspiring", "Funny",
			"Friendship", "Smile", "Best", "Cool", "Angry", "Flirt", "Humour",
			"Witty", "Crush", "Relationship", "Emotional", "Sad", "Crazy",
			"Exam", "Cute" };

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
	/**
	 * Each category tile's bitmap is decoded once in onCreate and kept for the life of the
	 * activity.
	 */
	Bitmap attitude1, love1, romantic1, inspiring1, funny1, friendship1,
			smile1, best1, cool1, angry1, flirt1, humor1, witty1, crush1,
			relationship1, emotional1, sad1, crazy1, exam1, cute1;
	Bitmap birthday1, breakup1, experience1, father1, festival1,
			goodmorning1, goodnight1, group1, happiness1, hope1, indian1,
			life1, mother1, motivation1, newyear1, success1, time1, truth1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		attitude1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.atti);
		love1 = BitmapFactory.decodeResource(getResources(), R.drawable.love);

		romantic1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.romantic);

		inspiring1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.inspiring);
		funny1 = BitmapFactory.decodeResource(getResources(), R.drawable.funny);

		friendship1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.friendship);
		smile1 = BitmapFactory.decodeResource(getResources(), R.drawable.smile);

		best1 = BitmapFactory.decodeResource(getResources(), R.drawable.best);
		cool1 = BitmapFactory.decodeResource(getResources(), R.drawable.cool);

		angry1 = BitmapFactory.decodeResource(getResources(), R.drawable.ang);
		flirt1 = BitmapFactory.decodeResource(getResources(), R.drawable.flirt);

		humor1 = BitmapFactory.decodeResource(getResources(), R.drawable.humour);
		witty1 = BitmapFactory.decodeResource(getResources(), R.drawable.witty);

		crush1 = BitmapFactory
				.decodeResource(getResources(), R.drawable.crush);
		relationship1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.relationship);
		emotional1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.emotional);
		sad1 = BitmapFactory.decodeResource(getResources(), R.drawable.sad);
		crazy1 = BitmapFactory.decodeResource(getResources(), R.drawable.crazy);
		exam1 = BitmapFactory.decodeResource(getResources(), R.drawable.exam);
		cute1 = BitmapFactory.decodeResource(getResources(), R.drawable.cute);
		// Tile order must stay in step with captions and with the cat_id numbering; adding a tile
		// means adding its caption at the same index.
		gridArray.add(new Item(attitude1, "attitude1"));
		gridArray.add(new Item(love1, "love1"));
		gridArray.add(new Item(romantic1, "romantic1"));
		gridArray.add(new Item(inspiring1, "inspiring1"));
		gridArray.add(new Item(funny1, "funny1"));
		gridArray.add(new Item(friendship1, "friendship1"));
		gridArray.add(new Item(smile1, "smile1"));
		gridArray.add(new Item(best1, "best1"));
		gridArray.add(new Item(cool1, "cool1"));
		gridArray.add(new Item(angry1, "angry1"));
		gridArray.add(new Item(flirt1, "flirt1"));
		gridArray.add(new Item(humor1, "humor1"));
		gridArray.add(new Item(witty1, "witty1"));
		gridArray.add(new Item(crush1, "crush1"));
		gridArray.add(new Item(relationship1, "relationship1"));
		gridArray.add(new Item(emotional1, "emotional1"));
		gridArray.add(new Item(sad1, "sad1"));
		gridArray.add(new Item(crazy1, "crazy1"));
		gridArray.add(new Item(exam1, "exam1"));
		gridArray.add(new Item(cute1, "cute1"));

		// The interstitial is only configured here; loadAds is what requests it and shows it.
		interstitialAds = new InterstitialAd(this);
		interstitialAds.setAdUnitId(Global.interid);

		AdView mAdView = new AdView(this);
		mAdView.setAdUnitId(Global.bannerid);
		mAdView.setAdSize(AdSize.BANNER);
		RelativeLayout mainLayout = findViewById(R.id.mainLayout);

		// MATCH_PARENT width with WRAP_CONTENT height lets the banner span the layout and take its
		// own height.
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		mainLayout.addView(mAdView, adParams);
		mAdView.loadAd(new AdRequest.Builder().build());
		loadAds();

		giftButton = findViewById(R.id.gift3);
		// A view keeps a single click listener, so the anonymous listener set just below replaces
		// this one and gift taps open GiftActivity instead of reaching onClick.
		giftButton.setOnClickListener(this);

		giftButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent myIntent = new Intent(Bengalistatus.this,
						GiftActivity.class);
				startActivity(myIntent);

			}
		});

		gridView = findViewById(R.id.gridView1);
		gridView.setVerticalScrollBarEnabled(false);
		// The adapter receives the tile list and the captions side by side, so both must hold the
		// same number of entries.
		customGridAdapter = new CustomGridViewAdapter(this, R.layout.row_grid,
				gridArray, captions);
		gridView.setAdapter(customGridAdapter);

		gridView.setOnItemClickListener(this);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

		// Grid positions start at 0 while cat_id values start at 1, so tapping the third tile (pos
		// 2) binds "3" as the query argument.
		String[] posi = { (String.valueOf((pos + 1))) };
		DataBaseHelper myDbHelper = new DataBaseHelper(this);

		try {

			// The database must exist before it is opened. A failed creation is fatal and ends the
			// app with an Error, while an open failure below is only printed and the query still
			// runs.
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
				"SELECT status FROM bangla_status WHERE cat_id =?", posi);
		// The array is sized from the row count. With no matching rows it has length 0, the loop
		// body never runs, and an empty array is passed on.
		String[] v = new String[cur1.getCount()];
		cur1.moveToFirst();
		for (int i = 0; i < v.length; i++) {
			v[i] = cur1.getString(0);
			cur1.moveToNext();
		}
		cur1.close();

		statuses = v;
		myDbHelper.close();
		// Called before statueslist starts, so an interstitial loaded by an earlier request can be
		// shown on this tap.
		loadAds();
		Intent i = new Intent(this, statueslist.class);

		// The extra key is spelled "Statues", and whatever reads this array must use the same
		// spelling.
		i.putExtra("Statues", statuses);

		// Logs the second status, when the category has one.
		if (statuses.length > 1) {
			Log.e("stringggggg", statuses[1]);
		}
		startActivity(i);

	}

	/**
	 * Gift-button taps are taken by the anonymous listener from onCreate, so none of them arrive
	 * here.
	 */
	@Override
	public void onClick(View v) {

	}

	/**
	 * Each call issues a new request. loadAd works asynchronously, so isLoaded reflects an ad
	 * fetched by an earlier call: the first call mostly starts loading, and a later call, such as
	 * on the next tap or restart, is what shows it.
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
	 * Runs when the user comes back to this screen, for example from statueslist or GiftActivity,
	 * which gives a ready interstitial another chance to show.
	 */
	protected void onRestart() {
		super.onRestart();
		loadAds();
	}

}
