/*
 * Shows a result string passed in under the EXTRA_RESULT intent extra, and offers a share item in
 * the action bar that sends the same string as plain text through a system chooser.
 */
package com.norrovio.lic_bima_bachat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

public class ResultDisplay extends ActionBarActivity {


	TextView resulttext;
	String resultdisplay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_result_display);

		resulttext = findViewById(R.id.result);

		// This is null when the launching intent carries no such extra; the same field is later
		// shared.
		resultdisplay = getIntent().getStringExtra("EXTRA_RESULT");//obtains input 

		resulttext.setText(resultdisplay);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.result_display, menu);
		return true;
	}



	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Handle presses on the action bar items
		boolean handled;
		switch (item.getItemId()) {         
		// Only the share item is handled here; all other item ids go to the superclass, whose
		// return value is passed back.
		case R.id.action_share:  
			Sharewith();
			handled=true;

			break;
		default:
			handled = super.onOptionsItemSelected(item);
		}

		return handled; 
	}
	private void Sharewith(){

		Intent sendintent = new Intent();
		sendintent.setAction(Intent.ACTION_SEND);
		sendintent.putExtra(Intent.EXTRA_TEXT, resultdisplay);
		sendintent.setType("text/plain");

		// Skips the chooser when no activity can receive a text/plain send.
		if (sendintent.resolveActivity(getPackageManager())!=null){
			startActivity(Intent.createChooser(sendintent,"Send to.."));}


	}
}
