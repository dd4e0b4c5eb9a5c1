/*
 * Contract for list entries: a display string, plus a key that the comparator uses for index
 * ordering.
 */
package com.altetra.widget.pinyinindex;

public interface ContactItemInterface {
	public String getDisplayInfo();
	public String getItemForIndex();
}
