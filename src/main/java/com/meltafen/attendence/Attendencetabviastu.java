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
Button brr;
TextView ved,tc;
DatabaseHandlerPresent pd3=new DatabaseHandlerPresent(this);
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
		
		ved=(TextView)findViewById(R.id.vieweditdateviastu);
		
		brr=(Button)findViewById(R.id.buttdoneatttabviastu);
		tc=(TextView)findViewById(R.id.totalcount);
ved.setText(Viewtotalattendviastudent.selectedRollNo);
List<Present> contacts = pd3.getAllContactsviastu(Viewtotalattendviastudent.selectedRollNo);

ArrayList<String> arrTblNames = new ArrayList<String>();
		for (Present cn : contacts) {
 arrTblNames.add(cn.getdate());
		}
ArrayAdapter<String> h = new ArrayAdapter<String>(getApplicationContext(),
		android.R.layout.simple_list_item_1, arrTblNames);
		 
lv.setAdapter(h);
// Presents as a percentage of total attendance, e.g. 6 of 8 gives 75.0; a total of 0 yields NaN or
// Infinity instead of an exception, since this is float division.
float dbb=((float)pd3.getPresentCountviastu(Viewtotalattendviastudent.selectedRollNo)/(float)pd3.getPresentCounttotal())*100;
// Both counts are queried again here, so the text can differ from the percentage if the data
// changes in between.
tc.setText(pd3.getPresentCountviastu(Viewtotalattendviastudent.selectedRollNo)+"/"+pd3.getPresentCounttotal()+"("+dbb+")(PRESENTS OUT OF TOTAL ATTENDANCE)");
brr.setOnClickListener(new View.OnClickListener() {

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
