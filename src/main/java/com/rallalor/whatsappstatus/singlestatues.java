/*
 * Shows one status at a time from an array passed in by the list screen, in a custom font under a
 * banner ad. Buttons step left or right, copy the status to the clipboard, or share it as plain
 * text. position indexes statuses and wraps around at both ends, while lt and rt hold the next
 * indexes at which stepping left or right requests an interstitial, so ads come every eight steps
 * in either direction.
 */
package com.rallalor.whatsappstatus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class singlestatues extends Activity implements View.OnClickListener{

	TextView tv;
	ImageView	copy,left,right,fb,sms,share;	
	int position;
	int lt, rt;
	String[] statuses;
	Typeface face;
	private ClipboardManager myClipboard;
	String shayri;    
	String text;
	int positions;
	InterstitialAd interstitialAds;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.single);
    interstitialAds = new InterstitialAd(this);
    interstitialAds.setAdUnitId(Global.interid);
    
    AdView mAdView = new AdView(this);
    mAdView.setAdUnitId(Global.bannerid);
    mAdView.setAdSize(AdSize.BANNER);
    
    RelativeLayout layout = findViewById(R.id.mainLayout);
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT);
    layout.addView(mAdView, params); //This line adds the banner ad to the layout

    AdRequest adRequest = new AdRequest.Builder().build(); //Also request the ad from google for showing.
    mAdView.loadAd(adRequest);
	
		tv=findViewById(R.id.textView11);
		 // font change setting
		  face = Typeface.createFromAsset(getAssets(),"font.ttf");  
			tv.setTypeface(face);
		Intent i=getIntent(); 
		statuses=i.getExtras().getStringArray("finalstatues");
		position=i.getExtras().getInt("pos");
		positions=i.getExtras().getInt("positions");
		// The ad marks start eight places on either side of the opening index; starting at index
		// 10 gives lt 2 and rt 18.
		lt=position-8;
		rt=position+8;  
		
		tv.setText(statuses[position]);
   		copy=findViewById(R.id.ib_copy);
		left=findViewById(R.id.al);
		right=findViewById(R.id.ar);
		share = findViewById(R.id.ib_share);

		copy.setOnClickListener(this);
		left.setOnClickListener(this);
		right.setOnClickListener(this);
		share.setOnClickListener(this);

		}
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.al:
			
			// Stepping left from index 0 wraps to the last status: position becomes the length and
			// is decremented below, and lt moves to the length minus 8. With 20 statuses, position
			// becomes 19 and the next ad comes at index 12.
			if(position==0)
			{
				position=statuses.length;
				lt=statuses.length-8;
				
			}
			
			position=position-1;
			
			tv.setText(statuses[position]);
			
			// Reaching the left mark requests an ad and moves the mark eight further left, so with
			// lt at 12 the next request is at 4.
			if(lt==position)
			{
				if(lt<0){
					lt=0;
				}
				
				//code for ads
				
				loadAds();
				
				lt=lt-8;
			}
			break;
		case R.id.ar:
			
			// Stepping right from the last index wraps to 0 and resets the mark to 7, so the next
			// ad comes on reaching index 7, and then at 15.
			if(position==statuses.length-1)
			{
				position=-1;
				
				rt=-1+8;
			}
			 	position=position+1;
			
				tv.setText(statuses[position]);
				if(rt==position)
				{
				loadAds();
					rt=rt+8;
				}
				
			break;
		case R.id.ib_copy:
			//for copy the Statues 
			ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			// Copies the full status at the current position, the same text shown on screen.
			clipboard.setText(statuses[position]);
			loadAds();
			Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
			break;
		
		case R.id.ib_share:
			//for share the Statues 
			try {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");

                // The status is wrapped in newlines before being sent, and any exception thrown
                // while starting the chooser is ignored.
                String sAux = "\n"+statuses[position]+"\n";

                i.putExtra(Intent.EXTRA_TEXT, sAux);

                startActivity(Intent.createChooser(i, "choose one"));

            } catch (Exception e) {
                
            } 
			break;     
			
			
		}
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
		
		super.onBackPressed();
		Intent intent = new Intent(singlestatues.this,language.class);
		intent.putExtra("positions", positions);
		loadAds();
	}
	
    @Override
    protected void onRestart() {
		// Show the ad (if available) when returning to this screen.
		super.onRestart();
		
		loadAds();
	}    
}
