package com.meltafen.attendence;

/**
 * One attendance record: a roll number stored in the name column, a date string and a present mark.
 */
public class Present {

	// private variables
	int _id;
	String _roll_no;
	String _date;
	String _present;
	// Empty constructor
	public Present() {

	}

	// constructor
	public Present(int id, String roll_no, String date,String _present) {
		this._id = id;
		this._roll_no = roll_no;
		this._date = date;
		this._present=_present;
	}

	// constructor
	public Present(String roll_no, String date, String _present) {
		this._roll_no = roll_no;
		this._date = date;
		this._present=_present;
	}

	// getting ID
	public int getID() {
		return this._id;
	}

	// setting id
	public void setID(int id) {
		this._id = id;
	}

	// getting roll_no
	public String getroll_no() {
		return this._roll_no;
	}

	// setting roll_no
	public void setroll_no(String roll_no) {
		this._roll_no = roll_no;
	}

	public String getdate() {
		return this._date;
	}

	// setting date
	public void setdate(String date) {
		this._date = date;
	}

	public String getPresent() {
		return this._present;
	}

	// setting present mark
	public void setPresent(String present) {
		this._present = present;
	}

}
