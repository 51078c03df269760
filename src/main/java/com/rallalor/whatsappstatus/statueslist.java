/*
 * Lists shortened previews of the statuses handed in by the caller and opens singlestatues on the
 * full text of the tapped one. The full array, not the previews, is passed on with the tapped
 * index, so index i means the same status here and in singlestatues. A banner ad loads at start,
 * and an interstitial is requested at start, on each tap, on back and on restart.
 */
package com.rallalor.whatsappstatus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class statueslist extends Activity implements AdapterView.OnItemClickListener,View.OnClickListener {
	
	
	ListView list1;
	String statues[];    
	Button giftButton;
	String sub,sub1;
	int l1;
	InterstitialAd interstitialAds;
	public View.OnClickListener listener = new View.OnClickListener() { 
        public void onClick(View arg0) {
            adapter.notifyDataSetChanged();
        }
    };
    int positions;
	SimpleAdapter1 adapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.statueslist); 
		
		 interstitialAds = new InterstitialAd(this);
		 interstitialAds.setAdUnitId(Global.interid); 
		
		AdView mAdView = new AdView(this);
		 AdView adView = new AdView(this);
	    mAdView.setAdUnitId(Global.bannerid);
	    mAdView.setAdSize(AdSize.BANNER);
	    
	    RelativeLayout layout = findViewById(R.id.mainLayout);
	    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
	        RelativeLayout.LayoutParams.MATCH_PARENT,
	        RelativeLayout.LayoutParams.WRAP_CONTENT);
	    layout.addView(mAdView, params);
	    
	    
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	     loadAds();
		      giftButton = findViewById(R.id.gift3);
			giftButton.setOnClickListener(this);
			giftButton.setOnClickListener(new View.OnClickListener(){   
				public void onClick(View view) {   
					Intent intent = new Intent(statueslist.this,GiftActivity.class);
					startActivity(intent);      
				}   
				});       
		
		
		Intent i=getIntent(); 
		statues =i.getExtras().getStringArray("Statues");
		positions=i.getExtras().getInt("positions");
		
		
		int j=0;
		// Each preview keeps the first half of a status, rounded down: an 11-character status
		// keeps its first 5, and an empty one stays empty. Each full status is also written to the
		// log at error level.
		String lstatues[]=new String[statues.length];
		/* the list shows only the first half of each status */
			for(String sub:statues){
				Log.e("substatues",sub);
				sub1=sub.substring(0,sub.length()/2);
				lstatues[j]=sub1;
				j++;
			}
		
		  list1 = findViewById(R.id.list1);			 // for main list 
		  adapter = new SimpleAdapter1(this,lstatues); // for main list 
		  list1.setAdapter(adapter); 
		  list1.setOnItemClickListener(this);
		 
		   
		
	}	
	
	@Override
	public void onDestroy() { 
		// Detaching the adapter before destruction drops the list's reference to it.
		list1.setAdapter(null);
		super.onDestroy();
	
	}
	
	/**
	 * Passes the untrimmed statues array so the detail screen shows whole texts. positions is
	 * forwarded unchanged from the intent that started this list.
	 */
	public void onItemClick(AdapterView<?> parent, View v,int position, long id) {
			
			loadAds();
			Intent i=new Intent(this,singlestatues.class); 
			i.putExtra("finalstatues", statues);
			i.putExtra("pos", position);
			i.putExtra("positions", positions);
			startActivity(i);
	}

	
	public void loadAds(){
		AdRequest adRequest1=new AdRequest.Builder().build();
		interstitialAds.loadAd(adRequest1);
		if(interstitialAds.isLoaded()){
			interstitialAds.show();
	      }
	}
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes this activity first, and the interstitial request follows.
		super.onBackPressed();
		loadAds();
	}

	@Override
	public void onClick(View v) {
		
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		
		loadAds();
	}  
	
}
