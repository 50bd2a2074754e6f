/*
 * Lets the user create a new attendance table or open the screens that select or delete one.
 * Create reads the typed name, prefixes it with a marker character and stores it in the static
 * attendencetablename; if DatabaseHandler reports no such table, both the contact handler and the
 * presence handler create their tables and the row-entry screen opens. The select and delete
 * buttons open their list screens only when countTables reports at least one table.
 */
package com.meltafen.attendence;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

@SuppressLint("NewApi")
public class Attendence extends Activity {
	/**
	 * Static, so the chosen name stays readable from other classes after this screen moves on.
	 */
	static String attendencetablename;
	 DatabaseHandler db = new DatabaseHandler(this);
	 Boolean exists;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_attendence);
		  AdView mAdView = (AdView) findViewById(R.id.adView);
	        AdRequest adRequest = new AdRequest.Builder().build();
	        mAdView.loadAd(adRequest);
		et=(EditText)findViewById(R.id.createtable);
		createtab=(Button)findViewById(R.id.createtablebutton);
		selecttab=(Button)findViewById(R.id.bttselecttabel);
		deletetab=(Button)findViewById(R.id.buttdelete_table);
		DatabaseHandlerPresent pd=new DatabaseHandlerPresent(this);
		
		createtab.setOnClickListener(new OnClickListener(){
			 
			  @Override
			  public void onClick(View v) {
		try {
		  attendencetablename=et.getText().toString();
	
		 
			// A blank or whitespace-only name is rejected before anything is created.
			if (attendencetablename.equals("") || attendencetablename.trim().isEmpty()) {
	  					Toast.makeText(getApplicationContext(), "ENTER A TEXT", 500).show(); } else{
	  					
	  		// For example, "Maths " becomes "♦Maths".
	  		attendencetablename="♦"+attendencetablename.trim();
	  		// These locals shadow the fields and are built after the name is stored.
	  		DatabaseHandler db=new DatabaseHandler(Attendence.this);
	  		DatabaseHandlerPresent pd=new DatabaseHandlerPresent(Attendence.this);
	  	
			exists=db.doesTableExist();
			if(exists){
Toast.makeText(getApplicationContext(), "Table already exist", 500).show(); } 
			else{
	
		// Both handlers create their tables before Add_row opens, so students can be added to the
		// new table right away.
		db.createTable();
		pd.createTable();
		Intent ar=new Intent(Attendence.this,Add_row.class);
		startActivity(ar);
		}
	}
		
			} catch (Exception e) {
// Any exception during the checks or table creation is reported as invalid input.
Toast.makeText(getApplicationContext(), "invalid input", 10).show(); } }
});
		
selecttab.setOnClickListener(new OnClickListener(){

	@Override
	public void onClick(View v) {
		// With zero tables there is nothing to choose, so the list screen is not opened.
		if(db.countTables()==0){
Toast.makeText(getApplicationContext(), "NO TABLE EXISTS", 500).show(); }
else{
Intent ar=new Intent(Attendence.this,Tablel_list.class);
startActivity(ar);
}	}
});

deletetab.setOnClickListener(new OnClickListener(){
	 
	  @Override
	  public void onClick(View v) {
		  if(db.countTables()==0){
Toast.makeText(getApplicationContext(), "NO TABLE EXISTS", 500).show(); }
else{
Intent ar=new Intent(Attendence.this,Table_list_delete.class);
startActivity(ar);
}
}
});

	}


	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		getMenuInflater().inflate(R.menu.activity_attendence, menu);
		return true;
	}
	EditText et;
	Button createtab,selecttab,deletetab;

}
