/*
 * Shows a calendar, and on confirm formats the selected day as dd/MM/yyyy, stores it in the static
 * dat, shows it as a toast and closes. Because the field is static, the calling screen can read
 * the chosen date after this activity finishes.
 */
package com.meltafen.attendence;

import android.annotation.TargetApi;
import android.app.Activity;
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
public class Calender extends Activity {
	
	CalendarView cv;
	 Button ok;
	 /**
	  * Stays set after finish and is overwritten on every confirm.
	  */
	 static String dat;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_calender);
	    
		cv = (CalendarView)findViewById(R.id.calendarView1);
		 ok=(Button)findViewById(R.id.buSETDAT);
		 ok.setOnClickListener(new View.OnClickListener() {

         @Override
         public void onClick(View v) {
	// Same dd/MM/yyyy pattern as Calendar4viewattend.
	SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
	  dat = sdf.format(new Date(cv.getDate()));
 Toast.makeText(getApplicationContext(), dat, 100) .show();
// Closing returns control to the activity that opened this picker.
Calender.this.finish();
         }
     });
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		getMenuInflater().inflate(R.menu.activity_calender, menu);
		return true;
	}

}
