package com.rallalor.whatsappstatus;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * Asks whether to leave: yes closes the app, the languages screen under it too; no returns to
 * the languages.
 */
public class ExitActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.exit);
		findViewById(R.id.yes).setOnClickListener(this);
		findViewById(R.id.no).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.yes:
			finishAffinity();
			break;
		case R.id.no:
			finish();
			break;
		}
	}
}
