/*
 * Shows the roll numbers marked present on the date last picked in Calendar4viewattend, read from
 * its static dat field. The presence handler supplies both the list and the present count, and the
 * contact handler supplies the total number of students, so the summary reads present over total.
 * The done button just closes the screen.
 */
package com.meltafen.attendence;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class Attendencetable extends Activity {
ListView lv; 
Button done;
TextView dateView,countView;
DatabaseHandlerPresent pd=new DatabaseHandlerPresent(this);
DatabaseHandler db=new DatabaseHandler(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_attendencetable);
		  AdView mAdView = (AdView) findViewById(R.id.adView);
	        AdRequest adRequest = new AdRequest.Builder().build();
	        mAdView.loadAd(adRequest);
		lv = (ListView)findViewById(R.id.atttable);
		dateView=(TextView)findViewById(R.id.vieweditdate);
		countView=(TextView)findViewById(R.id.countsviadate);
		done=(Button)findViewById(R.id.buttdoneatttab);
		
		// Relies on Calendar4viewattend.dat having been set before this activity starts.
		dateView.setText(Calendar4viewattend.dat);
		List<Present> contacts = pd.getAllContacts(Calendar4viewattend.dat);

// Only the roll number of each present record is shown, in the order getAllContacts returns them.
ArrayList<String> rollNos = new ArrayList<String>();
		for (Present cn : contacts) {
 rollNos.add(cn.getroll_no());
		}
ArrayAdapter<String> h = new ArrayAdapter<String>(
		getApplicationContext(),
		android.R.layout.simple_list_item_1, rollNos);
lv.setAdapter(h);	
// For example, 12 present out of 40 students shows "12/40(STUDENT PRESENT OUT OF TOTAL STUDENTS)".
countView.setText(pd.getPresentCount(Calendar4viewattend.dat)+"/"+db.getContactsCount()+"(STUDENT PRESENT OUT OF TOTAL STUDENTS)");
done.setOnClickListener(new View.OnClickListener() {

@Override
public void onClick(View v) {
	
	Attendencetable.this.finish();
}
});

	}

	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		getMenuInflater().inflate(R.menu.activity_attendencetable, menu);
		return true;
	}

}
