package com.branevan.lovecalculater;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Main screen: two names give a score from 1 to 100, which dboActivity then adjusts by the birth
 * dates.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Portrait is set before setContentView, so the layout is built once in that orientation.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_main);

		final EditText fname = (EditText) findViewById(R.id.fname);
		final EditText lname = (EditText) findViewById(R.id.lname);
		Button calculate = (Button) findViewById(R.id.calculate);

		calculate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String first = fname.getText().toString().trim();
				String second = lname.getText().toString().trim();
				// Trimming first means names of only spaces count as empty, and no score or Intent
				// is made.
				if (first.length() == 0 || second.length() == 0) {
					Toast.makeText(MainActivity.this, "Enter both names", Toast.LENGTH_SHORT).show();
					return;
				}
				// The same two names always give the same score. It is never 0, because
				// dboActivity divides by it.
				int sum = 0;
				// Lower case makes "Anna" and "anna" give the same sum.
				String both = (first + second).toLowerCase();
				for (int i = 0; i < both.length(); i++) {
					sum += both.charAt(i);
				}
				Intent myIntent = new Intent(MainActivity.this, dboActivity.class);
				// "annatom" sums to 750, so the score is 750 % 100 + 1 = 51. Scores run from 1 to
				// 100.
				myIntent.putExtra("item", sum % 100 + 1);
				myIntent.putExtra("fname", first);
				myIntent.putExtra("lname", second);
				startActivity(myIntent);
			}
		});
	}
}
