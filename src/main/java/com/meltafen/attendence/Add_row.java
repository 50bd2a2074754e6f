/*
 * Lets the user add, delete, modify and list student records keyed by roll number, and opens the
 * attendance views. Each button handler copies the three text fields into the static strings,
 * rejects a blank roll number, then asks DatabaseHandler whether that trimmed roll number already
 * exists before writing. Add only writes when the roll number is absent; delete and modify only
 * write when it is present. The list and per-student buttons first check the contact count so that
 * an empty table shows a toast instead of opening an empty screen.
 */
package com.meltafen.attendence;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

@SuppressLint("NewApi")
public class Add_row extends Activity {
	/**
	 * Static, so the last entered values stay shared across every instance of this activity.
	 */
	static String nms, rolls, mobs;
int rowIndex;
Boolean exists;
/**
 * Reused by the delete handler, which sets only its roll number before passing it to
 * deleteContact.
 */
Contact ct = new Contact();
DatabaseHandler db = new DatabaseHandler(this);
private ProgressDialog pDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_add_row);
		  AdView mAdView = (AdView) findViewById(R.id.adView);
	        AdRequest adRequest = new AdRequest.Builder().build();
	        mAdView.loadAd(adRequest);
		nm=(EditText)findViewById(R.id.name);
		roll=(EditText)findViewById(R.id.rollno);
		mob=(EditText)findViewById(R.id.mobno);
		add=(Button)findViewById(R.id.buttadd);
		view=(Button)findViewById(R.id.buttview);
		delete=(Button)findViewById(R.id.buttdelete);
		modify=(Button)findViewById(R.id.buttmodify);
		vsvd1=(Button)findViewById(R.id.vsvd1);
		vavs1=(Button)findViewById(R.id.vavs1);
		
vavs1.setOnClickListener(new OnClickListener() {
    @Override
    public void onClick(View v) {
    // Zero contacts means there is no student to pick, so the per-student view is not opened.
    int icount = db.getContactsCount();
		if (icount == 0) {
	Toast.makeText(getApplicationContext(), "NO RECORD FOUND", 500).show();
			} else {
  Intent d=new Intent(Add_row.this,Viewtotalattendviastudent.class);
		startActivity(d); }
		
  } });

vsvd1.setOnClickListener(new OnClickListener() {
    @Override
    public void onClick(View v) {
  Intent vtat=new Intent(getApplicationContext(), Calendar4viewattend.class);
		startActivity(vtat);
		
  } });
		
		add.setOnClickListener(new OnClickListener() {
			         @Override
			         public void onClick(View view) {
			        
 				try {
 					nms = nm.getText().toString();
 					rolls = roll.getText().toString();
 					mobs = mob.getText().toString();
 					// The trim check also rejects whitespace-only input; for example "   " trims
 					// to "" and shows the prompt.
 					if (rolls.equals("") || rolls.trim().isEmpty()) {
 	 					Toast.makeText(getApplicationContext(), "ENTER ROLL NO.", 500).show(); } else{
 		 					
 					 Log.d("Insert: ", "Inserting ..");
 						
 		 					// The trimmed roll number is checked, so " 12 " and "12" count as the
 		 					// same record and a duplicate is refused.
 		 					exists=db.doesRowExist(rolls.trim());
 								 					if(exists){
Toast.makeText(getApplicationContext(), "ROLL NO. ALREADY EXISTS", 500).show();
 						} else{
 						// Name and mobile are trimmed too but may be empty; only the roll number
 						// is required.
 						db.addContact(new Contact(nms.trim(), rolls.trim(), mobs.trim()));
 						Toast.makeText(getApplicationContext(), "DONE", 1000).show();  
 						}	
	 					 		  						
 		 					}	} catch (Exception e) {
			 		 			// Any exception thrown while reading fields or writing to the
			 		 			// database ends up here as a generic message.
			 		 			Toast.makeText(getApplicationContext(), "invalid input", 1000)
			 								.show();
			 					}
						
			         }
			        
			    });
		
		view.setOnClickListener(new OnClickListener() {
	         @Override
	         public void onClick(View view) {
	        

 	 				try {
	Log.d("Reading: ", "Reading all contacts..");
	// Every contact is written to the log before the count check, so the log shows the table even
	// when it is empty.
	List<Contact> contacts = db.getAllContacts();
	for (Contact cn : contacts) {
		String log = "Id: " + cn.getID() + " ,Name: "
				+ cn.getName() + " ,Rollno: " + cn.getroll_no()+ ",Phone: "
				+ cn.getPhoneNumber();
		// Writing Contacts to log
		Log.d("Name: ", log);
		}
	int icount = db.getContactsCount();
	if (icount == 0) {
Toast.makeText(getApplicationContext(), "NO RECORD FOUND", 500).show();
		} else {

	Intent ex = new Intent(Add_row.this, Studentlist.class);
                startActivity(ex); }	
	 				} catch (Exception e) {
		 			Toast.makeText(getApplicationContext(), "error", 10)
								.show();
					}
				
		         }
		        
		    });
		
 delete.setOnClickListener(new OnClickListener() {
 	         @Override
 	         public void onClick(View v) {
 	        	
  				try {
  					
  					nms=nm.getText().toString();
  					rolls=roll.getText().toString();
  					mobs=mob.getText().toString();
  					if (rolls.equals("") || rolls.trim().isEmpty()) {
  	 					Toast.makeText(getApplicationContext(), "ENTER ROLL NO.", 500).show(); } else{
  					
  	 		 			// Only the roll number is set on the shared contact; its other fields keep
  	 		 			// whatever they held before.
  	 		 			ct.setroll_no(rolls.trim());		    
  					
  	 		 			exists=db.doesRowExist(rolls.trim());
  						if(exists){
  db.deleteContact(ct);
	 Toast.makeText(getApplicationContext(), "DONE", 500).show(); 		 			
  						}
  						else{ Toast.makeText(getApplicationContext(), "ROLL NO. NOT EXISTS", 500).show(); }
  	 	 				}	} catch (Exception e) {
  	 			Toast.makeText(getApplicationContext(), "invalid input", 10)
 								.show();
 					}
 	         }
 	        
 	    });
 
modify.setOnClickListener(new OnClickListener() {
 	         @Override
 	         public void onClick(View v) {
  				try {
  					
  					nms=nm.getText().toString();
  					rolls=roll.getText().toString();
  					mobs=mob.getText().toString();
  					if (rolls.equals("") || rolls.trim().isEmpty()) {
  	 					Toast.makeText(getApplicationContext(), "ENTER ROLL NO.", 500).show(); } else{
  					
  	 		 			ct.setroll_no(rolls.trim());		    
  					
  	 		 			exists=db.doesRowExist(rolls.trim());
  						if(exists){
  // A fresh contact built from the trimmed fields is passed; its id stays at the int default of 0.
  db.updateContact(new Contact(nms.trim(), rolls.trim(), mobs.trim()));	
	 Toast.makeText(getApplicationContext(), "DONE", 500).show(); 		 			
  						}
  						else{ Toast.makeText(getApplicationContext(), "ROLL NO. NOT EXISTS", 500).show(); }
  	 	 				}	} catch (Exception e) {
  	 			Toast.makeText(getApplicationContext(), "invalid input", 10)
 								.show();
 					}
 	         }
 	        
 	    });
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_add_row, menu);
		return true;
	}
	EditText nm, roll,mob;
	Button add,view,delete,modify,vsvd1,vavs1;
	/**
	 * Shows a cancelable "ADDING..." dialog in onPreExecute and dismisses it in onPostExecute,
	 * sharing the activity's pDialog field between the two callbacks.
	 */
	class AddProgress extends AsyncTask<String, String, String> {

		/**
		 * Before starting background thread Show Progress Dialog
		 * */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(Add_row.this);
			pDialog.setMessage("ADDING...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();
		}
		
		@Override
		protected String doInBackground(String... args) {
			
			try {
				Toast.makeText(getApplicationContext(), "DONE", 1000)
						.show();
			} catch (Exception e) {
				
				Toast.makeText(getApplicationContext(), "ERROR", 1000)

				.show();

			}
		
			return null;
		}

		/**
		 * After completing background task Dismiss the progress dialog
		 * **/
		@Override
		protected void onPostExecute(String file_url) {
			
			// dismiss the dialog once done
			pDialog.dismiss();
		}

	}

}
