/*
 * Drives the student screen of a fresh class named math by filling the name, roll number and
 * mobile fields and pressing add, modify, delete or view. Stored rows are read back through
 * DatabaseHandler. Students are matched by roll number, so modify and delete find a row by that
 * field alone.
 */
package com.meltafen.attendence;

import static com.meltafen.attendence.App.addStudent;
import static com.meltafen.attendence.App.click;
import static com.meltafen.attendence.App.createClass;
import static com.meltafen.attendence.App.follow;
import static com.meltafen.attendence.App.loaded;
import static com.meltafen.attendence.App.student;
import static com.meltafen.attendence.App.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Add, modify, delete and list the students of a class. */
@RunWith(RobolectricTestRunner.class)
public class StudentsTest {

	@Test
	public void addStoresTheStudentOnceAndNeedsARollNo() throws Exception {
		Add_row screen = createClass("math");
		// The padding around the name and roll number is stripped, while the space inside the
		// mobile number is kept.
		addStudent(screen, " Asha ", " 7 ", "555 01");
		assertEquals("DONE", toast());
		assertEquals("[Asha 7 555 01]", students(screen).toString());

		// A repeated roll number, a blank one and an empty one are each refused, leaving one row.
		addStudent(screen, "Ravi", "7", "555 02");
		assertEquals("ROLL NO. ALREADY EXISTS", toast());
		addStudent(screen, "Ravi", "  ", "555 02");
		assertEquals("ENTER ROLL NO.", toast());
		addStudent(screen, "Ravi", "", "555 02");
		assertEquals("ENTER ROLL NO.", toast());
		assertEquals(1, students(screen).size());
	}

	@Test
	public void modifyChangesTheNameAndMobileOfThatRollNoOnly() throws Exception {
		Add_row screen = createClass("math");
		addStudent(screen, "Asha", "7", "111");
		addStudent(screen, "Ravi", "8", "222");
		student(screen, R.id.buttmodify, "Asha K", "7", "333");
		assertEquals("DONE", toast());
		assertEquals("[Asha K 7 333, Ravi 8 222]", students(screen).toString());

		// Roll number 9 matches no row, so nothing changes.
		student(screen, R.id.buttmodify, "Nobody", "9", "444");
		assertEquals("ROLL NO. NOT EXISTS", toast());
		assertEquals("[Asha K 7 333, Ravi 8 222]", students(screen).toString());
	}

	@Test
	public void deleteRemovesThatRollNoAndKeepsTheOthers() throws Exception {
		Add_row screen = createClass("math");
		addStudent(screen, "Asha", "7", "111");
		addStudent(screen, "Ravi", "8", "222");
		// Name and mobile are left empty, because only the roll number picks the row to delete.
		student(screen, R.id.buttdelete, "", "7", "");
		assertEquals("DONE", toast());
		assertEquals("[Ravi 8 222]", students(screen).toString());

		// Deleting the same roll number again finds nothing.
		student(screen, R.id.buttdelete, "", "7", "");
		assertEquals("ROLL NO. NOT EXISTS", toast());
		assertEquals("[Ravi 8 222]", students(screen).toString());
	}

	@Test
	public void listShowsOneRowPerStudent() throws Exception {
		Add_row screen = createClass("math");
		// With no students in the class, the list screen does not open.
		click(screen, R.id.buttview);
		assertEquals("NO RECORD FOUND", toast());
		assertNull(shadowOf(screen).getNextStartedActivity());

		addStudent(screen, "Asha", "7", "111");
		addStudent(screen, "Ravi", "8", "222");
		click(screen, R.id.buttview);
		ListView list = loaded(follow(screen), R.id.listView1);
		// getChildCount counts only laid-out rows, and loaded waits for the layout before this
		// check.
		assertEquals(2, list.getChildCount());
		assertEquals("Asha 7 111", row(list.getChildAt(0)));
		assertEquals("Ravi 8 222", row(list.getChildAt(1)));
	}

	private static List<String> students(Add_row screen) {
		List<String> rows = new ArrayList<String>();
		// Reads the current class's table directly, so it checks what was stored rather than what
		// a screen shows. Fields are joined with single spaces.
		for (Contact c : new DatabaseHandler(screen).getAllContacts()) {
			rows.add(c.getName() + " " + c.getroll_no() + " " + c.getPhoneNumber());
		}
		return rows;
	}

	private static String row(View row) {
		// Joined the same way as students(), so list rows and stored rows compare in the same
		// form.
		return text(row, R.id.tv1) + " " + text(row, R.id.tv2) + " " + text(row, R.id.tv3);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
