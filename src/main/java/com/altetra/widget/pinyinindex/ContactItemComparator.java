package com.altetra.widget.pinyinindex;

import java.util.Comparator;

public class ContactItemComparator implements Comparator<ContactItemInterface>{

	@Override
	public int compare(ContactItemInterface lhs, ContactItemInterface rhs) {
		
		// Items with no index key are ordered before items that have one.
		if(lhs.getItemForIndex()==null||rhs.getItemForIndex()==null){
			return lhs.getItemForIndex()==null ? (rhs.getItemForIndex()==null ? 0 : -1) : 1;
		}
		
		return lhs.getItemForIndex().compareTo(rhs.getItemForIndex());
	}

}
