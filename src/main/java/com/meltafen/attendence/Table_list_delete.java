/*
 * Lists every class table name from DatabaseHandler.getAllTable and, after YES in a confirmation
 * dialog, drops the chosen class in both databases. The tapped name goes into the static
 * Attendence.attendencetablename before the dialog opens, because both deltab calls read that
 * field.
 */
package com.meltafen.attendence;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

public class Table_list_delete extends Activity {
	ListView lv;
	DatabaseHandler db = new DatabaseHandler(this);
	DatabaseHandlerPresent pd = new DatabaseHandlerPresent(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_table_list_delete);
		lv = (ListView) findViewById(R.id.table_list_del);

		ArrayAdapter<String> h = new ArrayAdapter<String>(getApplicationContext(),
				android.R.layout.simple_list_item_1, db.getAllTable());
		lv.setAdapter(h);

		lv.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

				// Set on tap, not on YES, so pressing NO still leaves this class as the current
				// one for later screens.
				Attendence.attendencetablename = (String) parent.getItemAtPosition(pos);
				AlertDialog d = new AlertDialog.Builder(Table_list_delete.this).create();
				d.setTitle("DELETE CLASS");
				d.setMessage("ARE YOU SURE");
				d.setButton("NO", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});
				d.setButton2("YES", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						// Both handlers drop the table named by the field set above, so the
						// class's students and attendance go together.
						db.deltab();
						pd.deltab();
						Toast.makeText(getApplicationContext(), "DONE", 500)
								.show();
						// Finishing closes the screen, so the list still showing the dropped name
						// is not used again.
						finish();

					}
				});

				d.show();

			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_table_list_delete, menu);
		return true;
	}

}
