/*
 * Checked exception with an optional message and no state of its own.
 */
package com.altetra.widget.pinyinindex;

public class ContactItemException extends Exception {
	
	public ContactItemException(){
		super();
	}
	
	public ContactItemException(String error){
		super(error);
	}

}
