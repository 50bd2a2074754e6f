package com.meltafen.attendence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the students of the class whose table name is currently in
 * Attendence.attendencetablename; every query follows that static field. A student is found by
 * roll number.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
	// Database Version
	private static final int DATABASE_VERSION = 1;

	// Database Name
	private static final String DATABASE_NAME = "contactsmanager";

	// Contacts Table Columns names
	private static final String KEY_NAME = "name";
	private static final String KEY_ROLL_NO = "roll_no";
	private static final String KEY_PH_NO = "phone_number";

	// Every class table name starts with this mark
	private static final String CLASS_TABLES = "SELECT name FROM sqlite_master"
			+ " WHERE type = 'table' AND name LIKE ?";
	/**
	 * The trailing % makes LIKE match every name that begins with the mark, so tables without it,
	 * such as the ones Android keeps itself, are not counted as classes.
	 */
	private static final String[] CLASS_MARK = { "♦%" };

	public DatabaseHandler(Context context) {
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

	/**
	 * Creates the table for the current class. The column order id, name, roll_no, phone_number
	 * is what the readers expect at cursor indexes 0 to 3.
	 */
	public void createTable() {
		SQLiteDatabase db = this.getWritableDatabase();
		// A table name cannot be bound with ?, so the current class name goes into the SQL text as
		// it stands.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + Attendence.attendencetablename
				+ "(id INTEGER PRIMARY KEY,name TEXT,roll_no TEXT,phone_number TEXT)");
	}

	// Drops the current class's student table
	public void deltab() {
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL("DROP TABLE IF EXISTS " + Attendence.attendencetablename);
	}

	// True when the current class already has its student table
	public boolean doesTableExist() {
		SQLiteDatabase db = this.getReadableDatabase();
		// The name is bound here, so only a table with exactly the current class name counts.
		Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
				new String[] { Attendence.attendencetablename });
		boolean exists = c.getCount() > 0;
		c.close();
		return exists;
	}

	// Names of all class tables
	public List<String> getAllTable() {
		List<String> tables = new ArrayList<String>();
		Cursor c = this.getReadableDatabase().rawQuery(CLASS_TABLES, CLASS_MARK);
		while (c.moveToNext()) {
			tables.add(c.getString(0));
		}
		c.close();
		return tables;
	}

	// Counting class tables
	public int countTables() {
		Cursor c = this.getReadableDatabase().rawQuery(CLASS_TABLES, CLASS_MARK);
		int count = c.getCount();
		c.close();
		return count;
	}

	// Adding new contact
	void addContact(Contact contact) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.insert(Attendence.attendencetablename, null, values(contact));
		// Later calls open the database again through getWritableDatabase or getReadableDatabase.
		db.close(); // Closing database connection
	}

	// Getting all contacts of the current class
	public List<Contact> getAllContacts() {
		List<Contact> contactList = new ArrayList<Contact>();
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery("SELECT  * FROM " + Attendence.attendencetablename, null);
		while (cursor.moveToNext()) {
			// Indexes 0 to 3 follow the column order fixed in createTable.
			contactList.add(new Contact(cursor.getInt(0), cursor.getString(1),
					cursor.getString(2), cursor.getString(3)));
		}
		cursor.close();
		return contactList;
	}

	// Counting contacts of the current class
	public int getContactsCount() {
		Cursor cursor = this.getReadableDatabase().rawQuery(
				"SELECT * FROM " + Attendence.attendencetablename, null);
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	// Changing the name and phone number stored under the contact's roll number
	public int updateContact(Contact contact) {
		SQLiteDatabase db = this.getWritableDatabase();
		// This returns the number of rows changed, which is 0 when no row has that roll number.
		// roll_no is written back with the same value.
		return db.update(Attendence.attendencetablename, values(contact), KEY_ROLL_NO + " = ?",
				new String[] { contact.getroll_no() });
	}

	// Deleting the contact with the contact's roll number
	public void deleteContact(Contact contact) {
		SQLiteDatabase db = this.getWritableDatabase();
		// The table puts no unique constraint on roll_no, so every row with that roll number is
		// deleted.
		db.delete(Attendence.attendencetablename, KEY_ROLL_NO + " = ?",
				new String[] { contact.getroll_no() });
	}

	// True when the current class already has this roll number
	public boolean doesRowExist(String roll) {
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery("SELECT * FROM " + Attendence.attendencetablename + " WHERE "
				+ KEY_ROLL_NO + " = ?", new String[] { roll });
		boolean exists = c.getCount() > 0;
		c.close();
		return exists;
	}

	/**
	 * id is left out, so SQLite assigns the INTEGER PRIMARY KEY on insert.
	 */
	private ContentValues values(Contact contact) {
		ContentValues values = new ContentValues();
		values.put(KEY_NAME, contact.getName());
		values.put(KEY_ROLL_NO, contact.getroll_no());
		values.put(KEY_PH_NO, contact.getPhoneNumber());
		return values;
	}
}
