/*
 * Lets the user pick a date and, when at least one presence is recorded for it, opens
 * Attendencetable for that date. The picked date is formatted as day/month/year text and stored in
 * the static dat, which Attendencetable reads on start. A date with zero presences shows a toast
 * and stays on this screen.
 */
package com.meltafen.attendence;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class Calendar4viewattend extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_calendar4viewattend);
	    
		cv = (CalendarView)findViewById(R.id.calendarView2);
		 Button ok=(Button)findViewById(R.id.buttonseldate);
		 
		 ok.setOnClickListener(new View.OnClickListener() {

         @Override
         public void onClick(View v) {
        	
        	 
        	 
        	// Two-digit day and month with a four-digit year, separated by slashes.
        	SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        	
        	  // cv.getDate() gives the selected day in milliseconds; dat is assigned before the
        	  // count check so the next screen reads the same text.
        	  dat = sdf.format(new Date(cv.getDate()));
        	 // A zero count for that date blocks navigation.
        	 if(pd.getPresentCount(dat)==0){Toast.makeText(getApplicationContext(), "NO RECORD FOUND", 100) .show();}
        	 else{
 Toast.makeText(getApplicationContext(), dat, 50) .show();
Intent in=new Intent(Calendar4viewattend.this,Attendencetable.class);
		startActivity(in);
		
        	}
         }
     });
	}
     
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		getMenuInflater().inflate(R.menu.activity_calendar4viewattend, menu);
		return true;
	}
	/**
	 * Created with the activity instance when it is constructed, before onCreate runs.
	 */
	DatabaseHandlerPresent pd=new DatabaseHandlerPresent(this);
	
	CalendarView cv;
	/**
	 * Static so Attendencetable can read the chosen date after it opens.
	 */
	static String dat;
		
}
