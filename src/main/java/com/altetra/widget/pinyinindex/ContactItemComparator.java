package com.altetra.widget.pinyinindex;

import java.util.Comparator;

public class ContactItemComparator implements Comparator<ContactItemInterface>{

	@Override
	public int compare(ContactItemInterface lhs, ContactItemInterface rhs) {
		
		// If either side has no index key, lhs is always ordered first, whatever rhs holds.
		if(lhs.getItemForIndex()==null||rhs.getItemForIndex()==null){
			return -1;
		}
		
		return lhs.getItemForIndex().compareTo(rhs.getItemForIndex());
	}

}
