/*
 * Lists the titles passed in the launching intent and opens the matching link in Webview when a
 * row is tapped. The intent must carry two parallel string arrays under collection and
 * collection1, read once in onCreate, and a row's position indexes both. The banner and
 * interstitial are set up first, and loadAds runs again on a tap, on restart and on back press.
 */
package com.rallalor.whatsappstatus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ShayriList extends Activity implements
		AdapterView.OnItemClickListener {
	ListView list1;
	InterstitialAd interstitialAds;
	String titles[];
	String links[];
	SimpleAdapter1 adapter;
	/**
	 * A view given this listener makes the adapter redraw its rows from the current titles.
	 */
	public View.OnClickListener listener = new View.OnClickListener() {
		public void onClick(View v) {
			adapter.notifyDataSetChanged();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.listshayri);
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
		rl.addView(mAdView,params);	
		mAdView.loadAd(new AdRequest.Builder().build());
		loadAds();

		Intent i = getIntent();
		// getExtras returns null when the intent has no extras, so the launcher must always supply
		// both arrays.
		titles = i.getExtras().getStringArray("collection");
		links = i.getExtras().getStringArray("collection1");
	 
		list1 = findViewById(R.id.list1);
		// Rows come from titles only, so links must be at least as long as it for every
		// tap to resolve.
		adapter = new SimpleAdapter1(this, titles);
		list1.setAdapter(adapter);
		list1.setOnItemClickListener(this);
	}

	public void onDestroy() {
		// Detaching the adapter before super.onDestroy leaves the list with no reference to it.
		list1.setAdapter(null);
		super.onDestroy();
	}

	public void onItemClick(AdapterView<?> arg0, View view, int position,
			long id) {
		loadAds();
		
				
		Intent i = new Intent(this, Webview.class);
				// The tapped row's index picks from links, the parallel array to the
				// displayed titles.
				i.putExtra("jassy", links[position]);
				startActivity(i);
	}
 
	public void loadAds() {
		AdRequest adRequest1 = new AdRequest.Builder().build();
		interstitialAds.loadAd(adRequest1);
		// loadAd works asynchronously, so only an ad from an earlier request can pass this check.
		if (interstitialAds.isLoaded()) {
			interstitialAds.show();
		}

	}

	protected void onRestart() {
		super.onRestart();
		loadAds();
	}
	 public void onBackPressed() {
		   super.onBackPressed();
		
			// This runs after super has begun finishing the activity, so the ad request goes out
			// as the user leaves this list.
			loadAds();
	 }
}
