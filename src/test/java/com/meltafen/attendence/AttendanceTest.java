/*
 * Runs the attendance screens under Robolectric on a fresh class with two students, who are list
 * rows 0 and 1. The student list takes a date, typed or picked from a calendar, and a tap on a row
 * records that roll number as present on that date. The two report screens, by date and by
 * student, are then checked against those marks. Dates are days of March 2024, written day first
 * as dd/MM/yyyy.
 */
package com.meltafen.attendence;

import static com.meltafen.attendence.App.addStudent;
import static com.meltafen.attendence.App.click;
import static com.meltafen.attendence.App.createClass;
import static com.meltafen.attendence.App.follow;
import static com.meltafen.attendence.App.loaded;
import static com.meltafen.attendence.App.tap;
import static com.meltafen.attendence.App.text;
import static com.meltafen.attendence.App.toast;
import static com.meltafen.attendence.App.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CalendarView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Pick a date, mark students present, view attendance by date and by student. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {

	@Test
	public void pickedDateFillsTheDateField() throws Exception {
		Studentlist list = studentList();
		click(list, R.id.buttpickdate);
		// The date picker is opened for a result with request code 2, and the calendar screen is
		// built from that same intent.
		IntentForResult pick = shadowOf(list).getNextStartedActivityForResult();
		assertEquals(2, pick.requestCode);
		Activity calendar = Robolectric.buildActivity(Calender.class, pick.intent).setup().get();
		choose(calendar, R.id.calendarView1, 5);
		click(calendar, R.id.buSETDAT);
		assertTrue(calendar.isFinishing());

		// The result comes back cancelled and without data, yet the field must still read
		// 05/03/2024, so the picked date has to reach the list by a route other than the result
		// intent.
		shadowOf(list).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		assertEquals("05/03/2024", text(list, R.id.editdatetext));
	}

	@Test
	public void tapMarksTheStudentPresentOnceForTheDate() throws Exception {
		Studentlist list = studentList();
		ListView rows = loaded(list, R.id.listView1);
		// With the date field empty, a tap records nothing and only asks for a date.
		tap(rows, 0);
		assertEquals("ENTER DATE", toast());

		type(list, R.id.editdatetext, "05/03/2024");
		tap(rows, 0);
		assertEquals("7 is present", toast());
		assertTrue(new DatabaseHandlerPresent(list).doesRowExist("7", "05/03/2024"));
		// A recorded row turns dark grey, and a second tap on it is refused, so each roll number
		// is present at most once per date.
		assertEquals(Color.DKGRAY, background(rows.getChildAt(0)));
		tap(rows, 0);
		assertEquals("ROLL NO. ALREADY PRESENT", toast());

		// Marking Ravi moves the highlight back to black on row 0, so only the last tapped row
		// stays grey, while both marks stay stored.
		tap(rows, 1);
		assertEquals(Color.BLACK, background(rows.getChildAt(0)));
		assertEquals(Color.DKGRAY, background(rows.getChildAt(1)));
		assertEquals(2, new DatabaseHandlerPresent(list).getPresentCount("05/03/2024"));
	}

	@Test
	public void dateShowsTheRollNosPresentOutOfAllStudents() throws Exception {
		Studentlist list = studentList();
		mark(list, "05/03/2024", 0);
		click(list, R.id.buttviewtotalattend);
		Activity calendar = follow(list);

		// Day 6 has no marks, so the report stays closed; day 5 opens it.
		choose(calendar, R.id.calendarView2, 6);
		click(calendar, R.id.buttonseldate);
		assertEquals("NO RECORD FOUND", toast());
		assertNull(shadowOf(calendar).getNextStartedActivity());

		choose(calendar, R.id.calendarView2, 5);
		click(calendar, R.id.buttonseldate);
		Activity table = follow(calendar);
		assertEquals("05/03/2024", text(table, R.id.vieweditdate));
		assertEquals("[7]", items(table, R.id.atttable).toString());
		// 1/2 is one roll number present out of the two students in the class.
		assertEquals("1/2(STUDENT PRESENT OUT OF TOTAL STUDENTS)", text(table, R.id.countsviadate));
	}

	@Test
	public void studentShowsTheDatesPresentOutOfAllDates() throws Exception {
		Studentlist list = studentList();
		mark(list, "05/03/2024", 0, 1);
		mark(list, "06/03/2024", 0);
		click(list, R.id.viewtoatalattviastu);
		Activity students = follow(list);
		ListView rows = loaded(students, R.id.listviast);

		tap(rows, 1);
		Activity ravi = follow(students);
		assertEquals("8", text(ravi, R.id.vieweditdateviastu));
		assertEquals("[05/03/2024]", items(ravi, R.id.atttableviastu).toString());
		// The total counts the dates that have any mark in the class, so Ravi's one present gives
		// 1/2 and 50.0, and Asha, present on both dates, gets 2/2 and 100.0.
		assertEquals("1/2(50.0)(PRESENTS OUT OF TOTAL ATTENDANCE)", text(ravi, R.id.totalcount));

		tap(rows, 0);
		Activity asha = follow(students);
		assertEquals("[05/03/2024, 06/03/2024]", items(asha, R.id.atttableviastu).toString());
		assertEquals("2/2(100.0)(PRESENTS OUT OF TOTAL ATTENDANCE)", text(asha, R.id.totalcount));
	}

	@Test
	public void studentWithoutMarksOrClassWithoutStudentsHasNoRecord() throws Exception {
		Add_row screen = createClass("math");
		// An empty class has no one to list, and a student with no marks has no dates; both give
		// the same toast and open nothing.
		click(screen, R.id.vavs1);
		assertEquals("NO RECORD FOUND", toast());
		assertNull(shadowOf(screen).getNextStartedActivity());

		addStudent(screen, "Asha", "7", "111");
		click(screen, R.id.vavs1);
		Activity students = follow(screen);
		tap(loaded(students, R.id.listviast), 0);
		assertEquals("NO RECORD FOUND", toast());
		assertNull(shadowOf(students).getNextStartedActivity());
	}

	/** The student list of a new class with Asha (roll no. 7) and Ravi (roll no. 8). */
	private static Studentlist studentList() throws Exception {
		// createClass makes math the current class, and adding Asha before Ravi is what lets the
		// tests tap them as rows 0 and 1.
		Add_row screen = createClass("math");
		addStudent(screen, "Asha", "7", "111");
		addStudent(screen, "Ravi", "8", "222");
		click(screen, R.id.buttview);
		return (Studentlist) follow(screen);
	}

	private static void mark(Studentlist list, String date, int... rows) throws Exception {
		// The date goes in first, because a tap with an empty field records nothing.
		type(list, R.id.editdatetext, date);
		ListView students = loaded(list, R.id.listView1);
		for (int row : rows) {
			tap(students, row);
		}
	}

	/** Sets the calendar to that day of March 2024. */
	private static void choose(Activity screen, int calendar, int day) {
		// The five-field set keeps the current seconds and milliseconds, and the noon hour keeps
		// that remainder well inside the chosen day.
		Calendar date = Calendar.getInstance();
		date.set(2024, Calendar.MARCH, day, 12, 0);
		((CalendarView) screen.findViewById(calendar)).setDate(date.getTimeInMillis());
	}

	/**
	 * Reads adapter items rather than child views, so the whole list counts, and its List form is
	 * compared as text such as [7].
	 */
	private static List<Object> items(Activity screen, int list) {
		ListView view = (ListView) screen.findViewById(list);
		List<Object> items = new ArrayList<Object>();
		for (int i = 0; i < view.getCount(); i++) {
			items.add(view.getItemAtPosition(i));
		}
		return items;
	}

	private static int background(View row) {
		// Throws ClassCastException if the row's background is not a plain colour drawable.
		return ((ColorDrawable) row.getBackground()).getColor();
	}
}
