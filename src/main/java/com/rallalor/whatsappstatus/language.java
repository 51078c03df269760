/*
 * Shows a grid of nine language tiles under a banner ad. When a tile is tapped, it reads that
 * language's category names from the bundled SQLite database and opens the matching status
 * activity with them. onCreate builds the tile list, attaches the adapter, prepares the database
 * through DataBaseHelper and keeps one readable SQLiteDatabase that the click listener reuses for
 * every query. The tapped grid position picks both the table and the target activity, so the order
 * of the tiles added here and the order of the switch cases must stay in step. An interstitial is
 * requested each time the activity restarts, and back opens an exit screen.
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

public class language extends Activity implements View.OnClickListener{
	GridView gridView;
	ArrayList<Item> gridArray = new ArrayList<Item>();
	CustomGridViewAdapter1 customGridAdapter1;
	Button giftButton;
	DataBaseHelper myDbHelper;
	/**
	 * Interstitial shared by loadAds. It gets its ad unit id in onCreate, so loadAds relies on
	 * onCreate having run first.
	 */
	InterstitialAd interstitialAds; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.lan_grid);
		 interstitialAds = new InterstitialAd(this);
		 interstitialAds.setAdUnitId(Global.interid); 
		 
		// The banner is built in code and appended to mainLayout at full width, then requested at
		// once. It is separate from the interstitial used by loadAds.
		AdView mAdView = new AdView(this);
		    mAdView.setAdUnitId(Global.bannerid);
		    mAdView.setAdSize(AdSize.BANNER);
		    
		    RelativeLayout layout = findViewById(R.id.mainLayout);
		    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
		        RelativeLayout.LayoutParams.MATCH_PARENT,
		        RelativeLayout.LayoutParams.WRAP_CONTENT);
		    layout.addView(mAdView, params);

		    AdRequest adRequest = new AdRequest.Builder().build(); 
		    mAdView.loadAd(adRequest);
	
		giftButton = findViewById(R.id.gift3);
		giftButton.setOnClickListener(this);
		// This listener replaces the one set on the line above, because a View keeps only one
		// click listener. The gift button therefore opens GiftActivity, and the activity's own
		// onClick is not called for it.
		giftButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view) {
				Intent intent = new Intent(language.this,GiftActivity.class);
				startActivity(intent);
			}
			});
		
		// Display captions handed to the adapter. Index i here labels grid position i, so this
		// array must stay aligned with gridArray and with the switch cases below.
		final String captions[]={"Hindi","English","Marathi","Gujarati","Tamil","Telugu","Kannada","Bengali","Punjabi"};
		
		Bitmap hindi = BitmapFactory.decodeResource(getResources(), R.drawable.hindistatus);
		Bitmap english = BitmapFactory.decodeResource(getResources(), R.drawable.englishstatus);
		Bitmap marathi = BitmapFactory.decodeResource(getResources(), R.drawable.marathi);
		Bitmap gujarati = BitmapFactory.decodeResource(getResources(), R.drawable.gujrati);
		Bitmap tamil = BitmapFactory.decodeResource(getResources(), R.drawable.tamil);
		Bitmap telugu = BitmapFactory.decodeResource(getResources(), R.drawable.telugu);
		Bitmap kannada = BitmapFactory.decodeResource(getResources(), R.drawable.kannada);
		Bitmap bengali = BitmapFactory.decodeResource(getResources(), R.drawable.bengoli);  
		Bitmap punjabi = BitmapFactory.decodeResource(getResources(), R.drawable.punjabi);
		
		// Tiles are added in the same order as the switch cases below, with position 0 for Hindi
		// through position 8 for Punjabi. Inserting or moving a tile shifts every later position,
		// and that tile's neighbours would then open the wrong language.
		gridArray.add(new Item(hindi, "hindi"));
		gridArray.add(new Item(english, "english"));
		gridArray.add(new Item(marathi, "marathi"));
		gridArray.add(new Item(gujarati, "gujarati"));
		gridArray.add(new Item(tamil, "tamil"));
		gridArray.add(new Item(telugu, "telugu"));
		gridArray.add(new Item(kannada, "kannada"));
		gridArray.add(new Item(bengali, "bengali"));
		gridArray.add(new Item(punjabi, "punjabi"));
       
       gridView = findViewById(R.id.gridView1);
       gridView.setVerticalScrollBarEnabled(false);
		customGridAdapter1 = new CustomGridViewAdapter1(this, R.layout.row_grid1, gridArray,captions);
		gridView.setAdapter(customGridAdapter1);
		
		
		myDbHelper = new DataBaseHelper(this);
		
		// createDataBase must run before openDataBase. An IOException here is rethrown as an
		// unchecked Error, so onCreate stops there rather than continuing without a database.
		try {

			myDbHelper.createDataBase();

		} catch (IOException ioe) {

			throw new Error("Unable to create database");

		}
		// A SQLException on open is only printed, and onCreate carries on to getReadableDatabase
		// below.
		try {

			myDbHelper.openDataBase();

		}catch(SQLException sqle){

			sqle.printStackTrace();

		}
		
		// Declared final so the anonymous listener can capture it; every tap reuses this same
		// handle rather than opening a new one.
		final SQLiteDatabase db = myDbHelper.getReadableDatabase();
       gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v,int position, long id) {
				// Each case follows the same steps. It queries one table's cat_name column ordered
				// by cat_id, copies the rows into an array sized by the cursor's count, closes the
				// cursor, and starts one activity with the array and the position as extras. For
				// example, if hindi_cat holds rows with cat_id 1, 2 and 3, tapping position 0
				// passes their three names in that id order under key uv.
				switch(position)
				{
				case 0:
					Cursor cur=db.rawQuery("SELECT cat_name FROM hindi_cat ORDER BY cat_id ASC;",null);
	       			 // The array length comes from getCount. An empty table gives a zero-length
	       			 // array, the loop body never runs, and an empty array is still sent on.
	       			 String[] categories=new String[cur.getCount()];
	       			 cur.moveToFirst();
	       			 
	       			 for(int j=0;j<categories.length;j++)
	       			 {
	       				// Column 0 is cat_name, the only column selected. moveToNext after each
	       				// read advances to the next row for the next index.
	       				categories[j]=cur.getString(0); 	
	       				cur.moveToNext();
	       			 }
	       			 // The cursor is closed before the next activity starts, while the database
	       			 // handle stays open for later taps.
	       			 cur.close();
	       			 
					     Intent intent = new Intent(language.this,HindiStatus.class);
					     Bundle bundle = new Bundle();
					     // Hindi and English (cases 0 and 1) use the keys uv and posit, while
					     // cases 2 to 8 use uv plus a digit and the key positions. Each target
					     // activity has to read the exact key its case writes.
					     bundle.putStringArray("uv", categories);
					     intent.putExtras(bundle);
					     intent.putExtra("posit", position);
					     startActivity(intent);
					
					break; 
					
					
				case 1:
					
					Cursor cur2=db.rawQuery("SELECT cat_name FROM english_cat ORDER BY cat_id ASC;",null);
	       			 String[] categories2=new String[cur2.getCount()];
	       			
	       			 cur2.moveToFirst();
	       			 
	       			 for(int j2=0;j2<categories2.length;j2++)
	       			 {
	       				categories2[j2]=cur2.getString(0); 	
	       				cur2.moveToNext();
	       			 }
	       			 cur2.close();
					  Intent intent2 = new Intent(language.this,EnglishStatus.class);
					     Bundle bundle2 = new Bundle();
					     bundle2.putStringArray("uv", categories2);
					     intent2.putExtras(bundle2);
					     intent2.putExtra("posit", position);
					     startActivity(intent2);
					
					break;
					
				case 2: 
					Cursor cur1=db.rawQuery("SELECT cat_name FROM marathi_cat ORDER BY cat_id ASC;",null);
	       			 String[] categories1=new String[cur1.getCount()];
	       			 cur1.moveToFirst();
	       			 
	       			 for(int j1=0;j1<categories1.length;j1++)
	       			 {
	       				categories1[j1]=cur1.getString(0); 	
	       				cur1.moveToNext();
	       			 }
	       			 cur1.close();
	       			 Intent intent1 = new Intent(language.this,Marathistatus.class);
				     Bundle bundle1 = new Bundle();
				     // Marathi, at position 2, writes key uv1, not uv2. The later cases use their
				     // own position as the digit, uv3 through uv8.
				     bundle1.putStringArray("uv1", categories1);
				     intent1.putExtras(bundle1);
				     intent1.putExtra("positions", position);
				     startActivity(intent1);
					break; 
					
				case 3: 
					Cursor cur3=db.rawQuery("SELECT cat_name FROM gujarati_cat ORDER BY cat_id ASC;",null);
	       			 String[] categories3=new String[cur3.getCount()];
	       			 cur3.moveToFirst();
	       			 
	       			 for(int j3=0;j3<categories3.length;j3++)
	       			 {
	       				categories3[j3]=cur3.getString(0); 	
	       				cur3.moveToNext();
	       			 }
	       			 cur3.close();
	       			 Intent intent3 = new Intent(language.this,Gujaratistatus.class);
				     Bundle bundle3 = new Bundle();
				     bundle3.putStringArray("uv3", categories3);
				     intent3.putExtras(bundle3);
				     intent3.putExtra("positions", position);
				     startActivity(intent3);
					break; 
					
				case 4: 
					Cursor cur4=db.rawQuery("SELECT cat_name FROM tamil_cat ORDER BY cat_id ASC;",null);
	       			 String[] categories4=new String[cur4.getCount()];
	       			 cur4.moveToFirst();
	       			 
	       			 for(int j4=0;j4<categories4.length;j4++)
	       			 {
	       				categories4[j4]=cur4.getString(0); 	
	       				cur4.moveToNext();
	       			 }
	       			 cur4.close();
	       			 Intent intent4 = new Intent(language.this,Tamilstatus.class);
				     Bundle bundle4 = new Bundle();
				     bundle4.putStringArray("uv4", categories4);
				     intent4.putExtras(bundle4);
				     intent4.putExtra("positions", position);
				     startActivity(intent4);
					break; 
				case 5: 
					Cursor cur5=db.rawQuery("SELECT cat_name FROM telugu_cat ORDER BY cat_id ASC;",null);
	       			 String[] categories5=new String[cur5.getCount()];
	       			 cur5.moveToFirst();
	       			 
	       			 for(int j5=0;j5<categories5.length;j5++)
	       			 {
	       				categories5[j5]=cur5.getString(0); 	
	       				cur5.moveToNext();
	       			 }
	       			 cur5.close();
	       			 Intent intent5 = new Intent(language.this,Telugustatus.class);
				     Bundle bundle5 = new Bundle();
				     bundle5.putStringArray("uv5", categories5);
				     intent5.putExtras(bundle5);
				     intent5.putExtra("positions", position);
				     startActivity(intent5);
					break; 
					
				case 6: 
					// The Kannada table is named kannad_cat, and the Bengali case reads
					// bangla_cat. These strings must match the table names in the database
					// exactly.
					Cursor cur6=db.rawQuery("SELECT cat_name FROM kannad_cat ORDER BY cat_id ASC;",null);
	       			 String[] categories6=new String[cur6.getCount()];
	       			 cur6.moveToFirst();
	       			 
	       			 for(int j6=0;j6<categories6.length;j6++)
	       			 {
	       				categories6[j6]=cur6.getString(0); 	
	       				cur6.moveToNext();
	       			 }
	       			 cur6.close();
	       			 Intent intent6 = new Intent(language.this,Kannnadastatus.class);
				     Bundle bundle6 = new Bundle();
				     bundle6.putStringArray("uv6", categories6);
				     intent6.putExtras(bundle6);
				     intent6.putExtra("positions", position);
				     startActivity(intent6);
					break; 
				
				case 7: 
					Cursor cur7=db.rawQuery("SELECT cat_name FROM bangla_cat ORDER BY cat_id ASC;",null);
	       			 String[] categories7=new String[cur7.getCount()];
	       			 cur7.moveToFirst();
	       			 
	       			 for(int j7=0;j7<categories7.length;j7++)
	       			 {
	       				categories7[j7]=cur7.getString(0); 	
	       				cur7.moveToNext();
	       			 }
	       			 cur7.close();
	       			 Intent intent7 = new Intent(language.this,Bengalistatus.class);
				     Bundle bundle7 = new Bundle();
				     bundle7.putStringArray("uv7", categories7);
				     intent7.putExtras(bundle7);
				     intent7.putExtra("positions", position);
				     startActivity(intent7);
					break; 
					
				case 8: 
					Cursor cur8=db.rawQuery("SELECT cat_name FROM punjabi_cat ORDER BY cat_id ASC;",null);
	       			 String[] categories8=new String[cur8.getCount()];
	       			 cur8.moveToFirst();
	       			 
	       			 for(int j8=0;j8<categories8.length;j8++)
	       			 {
	       				categories8[j8]=cur8.getString(0); 	
	       				cur8.moveToNext();
	       			 }
	       			 cur8.close();
	       			 Intent intent8 = new Intent(language.this,Punjabistatus.class);
				     Bundle bundle8 = new Bundle();
				     bundle8.putStringArray("uv8", categories8);
				     intent8.putExtras(bundle8);
				     intent8.putExtra("positions", position);
				     startActivity(intent8);
					break; 
				}
			}
       });
		}

		
		/**
		 * Starts a fresh interstitial request, then shows an ad only if isLoaded already reports
		 * true at the moment of the check. When it does not, nothing is shown on this call.
		 */
		public void loadAds(){
			AdRequest adRequest1=new AdRequest.Builder().build();
			interstitialAds.loadAd(adRequest1);
			if(interstitialAds.isLoaded()){
				interstitialAds.show();
		      }
		}
		
		@Override
		protected void onRestart() {
			super.onRestart();
			
			// onRestart runs when this screen comes back after being stopped, for example on
			// returning from a status activity, so an interstitial may appear on return.
			loadAds();
		}
		
		/**
		 * super.onBackPressed is not called, so back does not finish this activity; it opens
		 * ExitActivity on top of it instead.
		 */
		public void onBackPressed() {
			Intent intent = new Intent(language.this,ExitActivity.class);
			startActivity(intent);
		}
		 
		
		/**
		 * Empty. The gift button's click goes to the anonymous listener set in onCreate, and no
		 * other view in this class registers this listener.
		 */
		@Override
		public void onClick(View v) {
			
		} 
			
	
}
