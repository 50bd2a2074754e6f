package com.meltafen.attendence;

/**
 * One attendance record: a roll number stored as name, a date string and a present mark.
 */
public class Present {

	// private variables
	int _id;
	String _name;
	String _date;
	String _present;
	// Empty constructor
	public Present() {

	}

	// constructor
	public Present(int id, String name, String date,String _present) {
		this._id = id;
		this._name = name;
		this._date = date;
		this._present=_present;
	}

	// constructor
	public Present(String name, String date, String _present) {
		this._name = name;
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

	// getting name
	public String getName() {
		return this._name;
	}

	// setting name
	public void setName(String name) {
		this._name = name;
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
