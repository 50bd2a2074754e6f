package com.meltafen.attendence;

/**
 * Holds one student record; the roll number serves as the identifying key on the screens that use
 * it.
 */
public class Contact {
	
	/**
	 * Stays 0 unless set through the four-argument constructor or setID.
	 */
	int _id;
	String _name;
	String _roll_no;
	String _phone_number;
	
	// Empty constructor
	public Contact(){
		
	}
	// constructor
	public Contact(int id, String name, String roll_no,String _phone_number){
		this._id = id;
		this._name = name;
		this._roll_no = roll_no;
		this._phone_number = _phone_number;
		
	}
	
	// constructor
	public Contact(String name, String roll_no, String _phone_number){
		this._name = name;
		this._roll_no = roll_no;
		this._phone_number = _phone_number;
	}
	// getting ID
	
	public int getID(){
		return this._id;
	}
	
	// setting id
	public void setID(int id){
		this._id = id;
	}
	
	// getting name
	public String getName(){
		return this._name;
	}
	
	// setting name
	public void setName(String name){
		this._name = name;
	}
	
	// getting roll_no
		public String getroll_no(){
			return this._roll_no;
		}
		
		// setting roll_no
		public void setroll_no(String roll_no){
			this._roll_no = roll_no;
		}
	
	// getting phone number
	public String getPhoneNumber(){
		return this._phone_number;
	}
	
	// setting phone number
	public void setPhoneNumber(String phone_number){
		this._phone_number = phone_number;
	}

}
