/*
 * Drives the launcher screen, where a class is created, selected or deleted, and checks both the
 * student database and the attendance database after each step. A class typed as math becomes a
 * table named ♦math in each database. Attendence.attendencetablename holds the current class, and
 * DatabaseHandler's queries run against it. Deleting goes through a confirmation dialog.
 */
package com.meltafen.attendence;

import static com.meltafen.attendence.App.click;
import static com.meltafen.attendence.App.createClass;
import static com.meltafen.attendence.App.follow;
import static com.meltafen.attendence.App.start;
import static com.meltafen.attendence.App.tap;
import static com.meltafen.attendence.App.toast;
import static com.meltafen.attendence.App.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.database.Cursor;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Start the app, create, select and delete a class. */
@RunWith(RobolectricTestRunner.class)
public class ClassesTest {

	@Test
	public void startShowsTheClassFieldAndItsThreeButtons() {
		Attendence screen = start();
		// isShown is true only when the view and every ancestor are visible, so this also checks
		// that no button sits in a hidden group.
		for (int id : new int[] { R.id.createtable, R.id.createtablebutton, R.id.bttselecttabel,
				R.id.buttdelete_table, R.id.adView }) {
			assertTrue(screen.findViewById(id).isShown());
		}
	}

	@Test
	public void createMakesBothTablesAndOpensTheStudentScreen() throws Exception {
		Add_row added = createClass("math");
		assertEquals("♦math", Attendence.attendencetablename);
		assertEquals(Arrays.asList("♦math"), new DatabaseHandler(added).getAllTable());
		assertEquals(Arrays.asList("♦math"), attendanceTables(added));
	}

	@Test
	public void createRefusesAnExistingEmptyOrUnusableName() throws Exception {
		createClass("math");
		Attendence screen = start();
		// Each pair is a name and the toast it should raise. The padded name is trimmed to math
		// and found, blank names are refused, and an inner space makes a name unusable. None of
		// them opens a screen.
		for (String[] nameAndToast : new String[][] { { " math ", "Table already exist" },
				{ "", "ENTER A TEXT" }, { "   ", "ENTER A TEXT" }, { "two words", "invalid input" } }) {
			type(screen, R.id.createtable, nameAndToast[0]);
			click(screen, R.id.createtablebutton);
			assertEquals(nameAndToast[1], toast());
			assertNull(shadowOf(screen).getNextStartedActivity());
		}
	}

	@Test
	public void selectListsTheClassesAndOpensTheTappedOne() throws Exception {
		Attendence screen = start();
		click(screen, R.id.bttselecttabel);
		assertEquals("NO TABLE EXISTS", toast());
		assertNull(shadowOf(screen).getNextStartedActivity());

		// Each createClass starts its own launcher screen, and the first screen is clicked again
		// afterwards, so its list must show both classes.
		createClass("math");
		createClass("art");
		click(screen, R.id.bttselecttabel);
		Tablel_list list = (Tablel_list) follow(screen);
		ListView classes = (ListView) list.findViewById(R.id.table_list);
		assertEquals(2, classes.getCount());
		// The test fixes no order for the two rows, so art's position is found first.
		int art = classes.getItemAtPosition(0).equals("♦art") ? 0 : 1;
		assertEquals("♦math", classes.getItemAtPosition(1 - art));

		tap(classes, art);
		// Tapping a class makes it current before the student screen opens.
		assertEquals("♦art", Attendence.attendencetablename);
		assertTrue(follow(list) instanceof Add_row);
	}

	@Test
	public void deleteDropsBothTablesOnYesAndKeepsThemOnNo() throws Exception {
		Attendence screen = start();
		click(screen, R.id.buttdelete_table);
		assertEquals("NO TABLE EXISTS", toast());

		createClass("math");
		click(screen, R.id.buttdelete_table);
		Table_list_delete list = (Table_list_delete) follow(screen);
		ListView classes = (ListView) list.findViewById(R.id.table_list_del);

		// The first answer keeps the class; the second drops both of its tables and closes the
		// delete list.
		tap(classes, 0);
		answer(DialogInterface.BUTTON_POSITIVE); // "NO"
		assertEquals(1, new DatabaseHandler(list).countTables());

		tap(classes, 0);
		answer(DialogInterface.BUTTON_NEGATIVE); // "YES"
		assertEquals(0, new DatabaseHandler(list).countTables());
		assertTrue(attendanceTables(list).isEmpty());
		assertTrue(list.isFinishing());
	}

	private static List<String> attendanceTables(Context context) {
		List<String> names = new ArrayList<String>();
		// The LIKE pattern has no type filter, so any schema entry whose name starts with the mark
		// counts, not only tables.
		Cursor c = new DatabaseHandlerPresent(context).getReadableDatabase().rawQuery(
				"SELECT name FROM sqlite_master WHERE name LIKE '♦%'", null);
		while (c.moveToNext()) {
			names.add(c.getString(0));
		}
		c.close();
		return names;
	}

	private static void answer(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		// performClick runs the dialog's listener, and idle then drains whatever it posted to the
		// main looper.
		dialog.getButton(button).performClick();
		App.idle();
	}
}
