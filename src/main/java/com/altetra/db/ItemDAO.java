/*
 * Binds table b_item (id, version, info) and adds no methods beyond those inherited from MDAO.
 */
package com.altetra.db;

import android.content.Context;

import com.bridatec.android.db.MDAO;

public class ItemDAO extends MDAO {

	public ItemDAO(Context c) {
		super(c, "b_item", new String[] { "id", "version", "info" });
	}

	
}
