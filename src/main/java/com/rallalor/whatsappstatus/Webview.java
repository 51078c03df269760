/*
 * Opens in a WebView the address received in the launching intent under jassy, as sent by
 * ShayriList, with a banner ad added above it. The interstitial is created before loadAds first
 * runs, and loadAds runs again on restart and on back press.
 */
package com.rallalor.whatsappstatus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Webview extends Activity {
	private WebView webView;
	InterstitialAd interstitialAds;

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.webview);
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
		webView = findViewById(R.id.webView2);
		Intent i = getIntent();
		// getExtras returns null when the intent has no extras, so this screen must always be
		// started with the jassy string present.
		String web = i.getExtras().getString("jassy");
		webView.loadUrl(web);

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
		
			// This runs after super has begun finishing the activity, so the request goes out as
			// the user leaves the page.
			loadAds();
	 }
}
