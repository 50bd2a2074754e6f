/*
 * Lists class table names from DatabaseHandler. A tap stores the chosen name in the static
 * Attendence.attendencetablename and opens Add_row, so any later handler call that reads that
 * field targets this class.
 */
package com.meltafen.attendence;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Tablel_list extends Activity {
	ListView lv;
	DatabaseHandler db = new DatabaseHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tablel_list);
		lv = (ListView) findViewById(R.id.table_list);

		ArrayAdapter<String> h = new ArrayAdapter<String>(
				getApplicationContext(), android.R.layout.simple_list_item_1,
				db.getAllTable());
		lv.setAdapter(h);

		lv.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {

				// Assigned before startActivity so the field already names this class when Add_row
				// starts.
				Attendence.attendencetablename = (String) parent
						.getItemAtPosition(pos);

				Intent intent = new Intent(Tablel_list.this, Add_row.class);
				startActivity(intent);

			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_studentlist, menu);
		return true;
	}

}
