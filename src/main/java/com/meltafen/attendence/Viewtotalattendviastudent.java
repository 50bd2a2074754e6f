/*
 * Shows every stored contact in a list and opens an attendance screen for the tapped row. An
 * AsyncTask reads all contacts from DatabaseHandler off the UI thread into three parallel lists,
 * then hands them to a Listmanner adapter. Tapping a row looks up its present count first; the
 * Done button closes the screen.
 */
package com.meltafen.attendence;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class Viewtotalattendviastudent extends Activity 
{
	DatabaseHandler db=new DatabaseHandler(this);
	ListView lv;
	/**
	 * Static, so one value is shared by every instance of this class and stays set after this
	 * activity finishes.
	 */
	static String selectedRollNo;
	ArrayList<String> names;
	ArrayList<String> rollNos;
	ArrayList<String> phoneNumbers;
	DatabaseHandlerPresent pd=new DatabaseHandlerPresent(this);
	private ProgressDialog pDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_viewtotalattendviastudent);
		lv=(ListView) findViewById(R.id.listviast);
		Button vt=(Button) findViewById(R.id.doneviastu);
		// The lists must exist before the task starts, because doInBackground appends to them.
		names = new ArrayList<String>();
		rollNos = new ArrayList<String>();
		phoneNumbers = new ArrayList<String>();
		new LoadStudents().execute();
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {
			  
				// Takes whatever the adapter returns for that row, cast to String.
				selectedRollNo = (String) parent.getItemAtPosition(position);
				// A zero count shows a toast and stays here; any other count opens
				// Attendencetabviastu.
				if(pd.getPresentCountviastu(selectedRollNo)==0)
				{
					
					Toast.makeText(getApplicationContext(), "NO RECORD FOUND", 100).show();
				}
				else
				{
					Intent in = new Intent(Viewtotalattendviastudent.this,Attendencetabviastu.class);
					startActivity(in);
				}
				
			}
		
		});
		vt.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				finish();
			}
			
		});
		
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_viewtotalattendviastudent, menu);
		return true;
	}
	class LoadStudents extends AsyncTask<String, String, String> 
	{
		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();
			pDialog = new ProgressDialog(Viewtotalattendviastudent.this);
			pDialog.setMessage("wait");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();
		}
		@Override
		protected String doInBackground(String... params) 
		{
			try
			{
			List<Contact> contacts = db.getAllContacts();
			for (Contact pn : contacts) 
			{
			// The three lists grow together, so index i in each refers to the same contact.
			names.add(pn.getName());
			rollNos.add(pn.getroll_no());
			phoneNumbers.add(pn.getPhoneNumber());
		    }
			}
			catch(final Exception e)
			{
				// A Toast must be shown on the UI thread; after a failure the lists keep what was
				// added so far and onPostExecute still runs.
				runOnUiThread(new Runnable(){
					@Override
					public void run() {
						Toast.makeText(Viewtotalattendviastudent.this, "error"+e, 2000).show();
					}
				});
			}
		    	return null;
	    }
		@Override
		protected void onPostExecute(String file_url)
		{
			pDialog.dismiss();
			
			// Runs on the UI thread after doInBackground returns, so the adapter gets the finished
			// lists.
			Listmanner dp = new Listmanner(Viewtotalattendviastudent.this, names, rollNos,phoneNumbers);
			lv.setAdapter(dp);		}
			
		
	}
}
