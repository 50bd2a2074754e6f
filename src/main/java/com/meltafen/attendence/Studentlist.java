/*
 * Lets the user mark students of the current class present for a date. LoadStudents reads every
 * contact from DatabaseHandler in the background into three parallel lists, then binds them to the
 * ListView through Listmanner. Tapping a row takes that row's roll number and the date text, then
 * inserts a "p" row through DatabaseHandlerPresent unless doesRowExist finds the pair. The date
 * button starts Calender and copies its static dat field into the date box on return, and the
 * other buttons open the attendance views.
 */
package com.meltafen.attendence;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class Studentlist extends Activity {
	ArrayList<String> names;
	ArrayList<String> rollNos;
	ArrayList<String> phoneNumbers;
	Button done, pickdat, vtavs, viewattend;
	EditText dt;
	Boolean exists;
	DatabaseHandler db = new DatabaseHandler(this);
	DatabaseHandlerPresent pd = new DatabaseHandlerPresent(this);
	// Progress Dialog
	private ProgressDialog pDialog;
	/**
	 * The row view last marked; it is reset to black when another row is marked, so only one row
	 * stays grey.
	 */
	View coloredView;
	ListView lv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_studentlist);

		lv = (ListView) findViewById(R.id.listView1);
		done = (Button) findViewById(R.id.buttdone);
		pickdat = (Button) findViewById(R.id.buttpickdate);
		vtavs = (Button) findViewById(R.id.viewtoatalattviastu);
		viewattend = (Button) findViewById(R.id.buttviewtotalattend);
		dt = (EditText) findViewById(R.id.editdatetext);
		names = new ArrayList<String>();
		rollNos = new ArrayList<String>();
		phoneNumbers = new ArrayList<String>();
		// The list stays empty until onPostExecute sets the adapter.
		new LoadStudents().execute();

		done.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent d = new Intent(Studentlist.this, Attendence.class);
				startActivity(d);

			}
		});

		vtavs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent d = new Intent(Studentlist.this,
						Viewtotalattendviastudent.class);
				startActivity(d);

			}
		});

		lv.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				String date = dt.getText().toString();
				// The cast only holds because the adapter's items are roll number strings.
				String rollno = (String) parent.getItemAtPosition(pos);
				String present = "p";

				// Only an empty box is rejected, so spaces or any other text is stored as the date
				// unchanged.
				if (date.equals("")) {
					Toast.makeText(getApplicationContext(), "ENTER DATE", 100)
							.show();

				} else {
					// Checked before inserting so a roll number gets at most one row per date
					// string from this screen.
					exists = pd.doesRowExist(rollno, date);

					if (exists) {
						Toast.makeText(getApplicationContext(),
								"ROLL NO. ALREADY PRESENT", 50).show();
					} else {
						// The mark is always "p"; unmarked students get no row at all.
						pd.addPresent(new Present(rollno, date, present));
						Log.d("Insert: ", rollno + "Inserting present..");
						Toast.makeText(getApplicationContext(),
								rollno + " is present", 10).show();
						
						// Only the last marked row stays highlighted
						if (coloredView != null) {
							coloredView.setBackgroundColor(Color.BLACK);
						}
						view.setBackgroundColor(Color.DKGRAY);
						coloredView = view;
					}
				}

			}
		});

		viewattend.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent vtat = new Intent(getApplicationContext(),
						Calendar4viewattend.class);
				startActivity(vtat);

			}
		});

		pickdat.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent vtat = new Intent(getApplicationContext(),
						Calender.class);
				// Request code 2 is the value onActivityResult tests for.
				startActivityForResult(vtat, 2);

			}
		});

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only requestCode is checked. The text comes from Calender.dat whatever resultCode or data
		// hold.
		if (requestCode == 2) {
			dt.setText(Calender.dat);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_studentlist, menu);
		return true;
	}
	class LoadStudents extends AsyncTask<String, String, String> {
		/**
		 * Before starting background thread Show Progress Dialog
		 * */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(Studentlist.this);
			pDialog.setMessage("wait");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();
		}

		/**
		 * loading the students from the database
		 * */
		@Override
		protected String doInBackground(String... args) {
			// The three lists are filled in step, one entry each per contact, so index i describes
			// one student in all of them; they reach the adapter only after this returns.
			List<Contact> contacts = db.getAllContacts();

			for (Contact cn : contacts) {

				names.add(cn.getName());
				rollNos.add(cn.getroll_no());
				phoneNumbers.add(cn.getPhoneNumber());

			}

			return null;

		}

		@Override
		protected void onPostExecute(String file_url) {
			// The dialog closes before the adapter is set, once the background load has finished.
			pDialog.dismiss();
			Listmanner dp = new Listmanner(getApplicationContext(), names,
					rollNos, phoneNumbers);

			lv.setAdapter(dp);

		}
	}
}
