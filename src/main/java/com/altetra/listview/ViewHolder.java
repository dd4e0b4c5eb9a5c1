/*
 * Package-private holder that caches a single content TextView for a list row.
 */
package com.altetra.listview;

import android.widget.TextView;

// ViewHolder类
class ViewHolder {
	public TextView contentTV;
}
