/*
 * Shows every date on which the student picked in Viewtotalattendviastudent was marked present,
 * read from its static selectedRollNo. Beneath the list it prints that student's present count,
 * the total attendance count from the presence handler, and the ratio as a percentage. The done
 * button closes the screen.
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

public class Attendencetabviastu extends Activity {
ListView lv;
Button done;
TextView rollNoView,countView;
DatabaseHandlerPresent pd=new DatabaseHandlerPresent(this);
DatabaseHandler db=new DatabaseHandler(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_attendencetabviastu);
		  AdView mAdView = (AdView) findViewById(R.id.adView);
	        AdRequest adRequest = new AdRequest.Builder().build();
	        mAdView.loadAd(adRequest);
		
		lv = (ListView)findViewById(R.id.atttableviastu);
		
		rollNoView=(TextView)findViewById(R.id.vieweditdateviastu);
		
		done=(Button)findViewById(R.id.buttdoneatttabviastu);
		countView=(TextView)findViewById(R.id.totalcount);
// The roll number shown is the static value set by the previous screen.
rollNoView.setText(Viewtotalattendviastudent.selectedRollNo);
List<Present> contacts = pd.getAllContactsviastu(Viewtotalattendviastudent.selectedRollNo);

ArrayList<String> dates = new ArrayList<String>();
		for (Present cn : contacts) {
 dates.add(cn.getdate());
		}
ArrayAdapter<String> h = new ArrayAdapter<String>(getApplicationContext(),
		android.R.layout.simple_list_item_1, dates);
		 
lv.setAdapter(h);
// The cast to float avoids integer division; for example 3 presents of 4 gives 0.75 times 100,
// shown as 75.0. A total of 0 gives NaN or Infinity under float division instead of an exception.
float percent=((float)pd.getPresentCountviastu(Viewtotalattendviastudent.selectedRollNo)/pd.getPresentCounttotal())*100;
// The student's count is queried again here rather than reused from the percentage step.
countView.setText(pd.getPresentCountviastu(Viewtotalattendviastudent.selectedRollNo)+"/"+pd.getPresentCounttotal()+"("+percent+")(PRESENTS OUT OF TOTAL ATTENDANCE)");
done.setOnClickListener(new View.OnClickListener() {

@Override
public void onClick(View v) {
	
	Attendencetabviastu.this.finish();
}
});

	}

	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		getMenuInflater().inflate(R.menu.activity_attendencetabviastu, menu);
		return true;
	}

}
