/*
 * Stores attendance rows in an SQLite database named "presentmanager", with one table per class
 * whose name is read from the static Attendence.attendencetablename on every call, so that field
 * must name the class before any method here runs. onCreate builds nothing. createTable makes the
 * current class's table and deltab drops it. addPresent inserts one Present, and the query methods
 * select rows by date or by roll number, either mapping them to Present objects or only counting
 * them. doesRowExist tests a roll/date pair so that Studentlist inserts each pair once.
 */
package com.meltafen.attendence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandlerPresent extends SQLiteOpenHelper {
	// All Static variables
	// Database Version
	private static final int DATABASE_VERSION = 1;

	// Database Name
	private static final String DATABASE_NAME = "presentmanager";

	// Contacts table name
	private static final String TABLE_CONTACTS = "attend_ence";

	// Contacts Table Columns names
	private static final String KEY_ID = "id";
	/**
	 * The name column holds the roll number: addPresent fills it from getroll_no and the readers
	 * put it back with setroll_no.
	 */
	private static final String KEY_NAME = "name";
	private static final String KEY_date = "date";
	private static final String KEY_Present = "present";

	public DatabaseHandlerPresent(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	// Tables are created per class in createTable()
	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	// Upgrading database
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void createTable() {
		SQLiteDatabase db = this.getWritableDatabase();
		// IF NOT EXISTS makes repeat calls harmless. The column order id, name, date, present is
		// the order that getString(0) to getString(3) rely on in the readers.
		String CREATE_CONTACTS_TABLE = "CREATE TABLE IF NOT EXISTS  "
				+ Attendence.attendencetablename
				+ "(id INTEGER PRIMARY KEY,name TEXT" + ",date TEXT"
				+ ",present TEXT)";
		db.execSQL(CREATE_CONTACTS_TABLE);
	}

	/**
	 * Drops the current class's attendance table; the table stays missing until createTable() runs
	 * again.
	 */
	public void deltab() {
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL("DROP TABLE IF EXISTS " + Attendence.attendencetablename);
	}

	// Adding new attendance row
	void addPresent(Present present) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		// No id is put, so SQLite assigns the INTEGER PRIMARY KEY itself on insert.
		values.put(KEY_NAME, present.getroll_no());
		values.put(KEY_date, present.getdate());
		values.put(KEY_Present, present.getPresent());
		// Inserting Row

		db.insert(Attendence.attendencetablename, null, values);
		db.close(); // Closing database connection
	}

	// Getting all attendance rows for a date
	public List<Present> getAllContacts(String dat) {
		List<Present> contactList = new ArrayList<Present>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + Attendence.attendencetablename
				+ " WHERE date" + " = ?";

		SQLiteDatabase db = this.getWritableDatabase();
		// The date is a bound parameter compared as exact text, so it must match the stored string
		// character for character; String.valueOf turns a null into the text "null".
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(dat) });

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Present contact = new Present();
				// The id column is an integer primary key, so its text always parses as an int.
				contact.setID(Integer.parseInt(cursor.getString(0)));
				contact.setroll_no(cursor.getString(1));
				contact.setdate(cursor.getString(2));
				contact.setPresent(cursor.getString(3));
				// Adding contact to list
				contactList.add(contact);
			} while (cursor.moveToNext());
		}
		cursor.close();

		// return contact list
		return contactList;
	}

	// Counting rows for a date
	public int getPresentCount(String dat) {

		String countQuery = "SELECT * FROM " + Attendence.attendencetablename
				+ " WHERE date" + " = ?";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, new String[] { String.valueOf(dat) });
		// The count covers the same rows getAllContacts(dat) would return; for example, three roll
		// numbers marked on one date give 3.
		int count = cursor.getCount();
		cursor.close();

		return count;
	}

	public int getPresentCounttotal() {

		String countQuery = "select column1 column2...  Distinct" + KEY_date
				+ " from " + Attendence.attendencetablename;

		SQLiteDatabase db = this.getReadableDatabase();
		// With distinct set and grouping on date, one row comes back per date, so the count is the
		// number of days with any attendance; for example, two rolls on one day and one roll on
		// another give 2.
		Cursor cursor = db.query(true, Attendence.attendencetablename,
				new String[] { KEY_ID, KEY_NAME, KEY_date, KEY_Present }, null,
				null, KEY_date, null, null, null);
		int count = cursor.getCount();
		cursor.close();

		return count;
	}

	// Counting rows for a student
	public int getPresentCountviastu(String rollNo) {

		String countQuery = "SELECT * FROM " + Attendence.attendencetablename
				+ " WHERE name" + " = ?";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, new String[] { String.valueOf(rollNo) });
		// Because Studentlist skips existing roll/date pairs, this equals the number of dates this
		// roll number was marked through that screen.
		int count = cursor.getCount();
		cursor.close();

		return count;
	}

	public List<Present> getAllContactsviastu(String rollNo) {
		List<Present> contactList = new ArrayList<Present>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + Attendence.attendencetablename
				+ " WHERE name" + " = ?";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(rollNo) });

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Present contact = new Present();
				contact.setID(Integer.parseInt(cursor.getString(0)));
				contact.setroll_no(cursor.getString(1));
				contact.setdate(cursor.getString(2));
				contact.setPresent(cursor.getString(3));
				// Adding contact to list
				contactList.add(contact);
			} while (cursor.moveToNext());
		}
		cursor.close();

		// return contact list
		return contactList;
	}

	 public boolean doesRowExist(String roll,String dat) {
		    SQLiteDatabase db = this.getWritableDatabase();
		    String queryString = "SELECT * FROM "+ Attendence.attendencetablename +" WHERE name" + " = ?" + " AND date" + " = ?";
		    Cursor c = db.rawQuery(queryString, new String[] { String.valueOf(roll), String.valueOf(dat) });
		    // Any matching row counts, so duplicates inserted elsewhere still return true.
		    if (c.getCount() > 0) {
				Log.i("CHECK", "true");
		    	c.close();
		        return true;
		    }
		    c.close();
		    return false;
		}
}
