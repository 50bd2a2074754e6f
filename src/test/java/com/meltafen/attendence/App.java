package com.meltafen.attendence;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Drives the screens as a user does: from the launcher, through clicks, typing and taps. */
final class App {

	private App() {
	}

	/** The launcher activity that the manifest names, started and shown. */
	static Attendence start() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The test fails if the manifest's launcher is no longer Attendence.
		assertEquals(Attendence.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(Attendence.class, launch).setup().get();
	}

	/** Starts the screen that the given one opened last. */
	static Activity follow(Activity from) throws Exception {
		// This takes the intent off the shadow's queue, so a second call does not see it again.
		// When nothing was started, next is null and the next line throws.
		Intent next = shadowOf(from).getNextStartedActivity();
		Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity opened = Robolectric.buildActivity(screen, next).setup().get();
		idle();
		return opened;
	}

	static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		idle();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static Add_row createClass(String name) throws Exception {
		Attendence start = start();
		type(start, R.id.createtable, name);
		click(start, R.id.createtablebutton);
		return (Add_row) follow(start);
	}

	static void addStudent(Add_row screen, String name, String roll, String mobile) {
		student(screen, R.id.buttadd, name, roll, mobile);
	}

	/** Types a student's fields and presses one of the student buttons. */
	static void student(Add_row screen, int button, String name, String roll, String mobile) {
		type(screen, R.id.name, name);
		type(screen, R.id.rollno, roll);
		type(screen, R.id.mobno, mobile);
		click(screen, button);
	}

	/** The list once the screen's background task has filled it and it is laid out. */
	static ListView loaded(Activity screen, int id) throws InterruptedException {
		ListView list = (ListView) screen.findViewById(id);
		// Waits at most 500 × 10 ms, which is about 5 s, for the adapter. Each round runs the
		// main-looper work the task posted. If the adapter never arrives, the list is returned
		// anyway.
		for (int i = 0; i < 500 && list.getAdapter() == null; i++) {
			Thread.sleep(10);
			idle();
		}
		// Lays out the rows so that getChildAt finds them.
		idle();
		return list;
	}

	/** Taps the row shown at this position. */
	static void tap(ListView list, int position) {
		// The position also serves as the row id.
		list.performItemClick(list.getChildAt(position), position, position);
		idle();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static void idle() {
		// Robolectric's main looper is paused, so posted work runs only when idled.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
