package com.rallalor.whatsappstatus;

import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Window;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Grid of other apps, read from the gift arrays in res/values and shown through GridAdapter.
 */
public class GiftActivity extends Activity {
	GridView gridView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gift);
		// GridAdapter downloads each icon on the calling thread, so the main thread may use the
		// network here.
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
				.permitAll().build());

		String[] names = getResources().getStringArray(R.array.gift_names);
		String[] urls = getResources().getStringArray(R.array.gift_urls);
		String[] packages = getResources().getStringArray(R.array.gift_packages);
		ArrayList<HashMap<String, Object>> apps = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < names.length; i++) {
			HashMap<String, Object> app = new HashMap<String, Object>();
			app.put("appname", names[i]);
			app.put("url", urls[i]);
			app.put("packagename", packages[i]);
			apps.add(app);
		}

		gridView = findViewById(R.id.gridView1);
		gridView.setAdapter(new GridAdapter(this, apps));
	}
}
