/*
 * Checks MDAO through a subclass over a two-column keyword table: inserts, updates, reads and
 * deletes, a rollback that undoes a delete, and failing writes that report a non-success result
 * and still let a write from another thread succeed.
 */
package com.bridatec.android.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A table DAO over MDB, as the app's DAOs use it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MDAOTest {

	static class KeywordDAO extends MDAO {
		KeywordDAO(Context c) {
			super(c, "t_keyword", new String[] { "keyword", "count" });
			// Created if absent and emptied on each construction, so every test starts with no
			// rows.
			execSql("CREATE TABLE IF NOT EXISTS t_keyword (keyword TEXT PRIMARY KEY, count INTEGER)");
			deleteAllRecords();
		}
	}

	@Test
	public void insertReadUpdateDeleteAndRollBack() {
		KeywordDAO dao = new KeywordDAO(RuntimeEnvironment.getApplication());
		assertTrue(dao.getDb().isDBExist());
		assertEquals(MDBResult.RC_SUCCESS, dao.insertRecord("鞋", 1).getResultCode());
		dao.insertRecord("包", 2);
		dao.updateRecord("count", 5, "keyword", "鞋");
		// Fields come back as strings in column order, so index 1 is count.
		assertEquals("5", dao.getRecord("keyword", "鞋").getRecordResult().get(1));
		assertEquals(2, dao.getRecords().getRecordListResult().size());

		assertTrue(dao.beginTransaction());
		dao.deleteRecord("keyword", "包");
		// The rolled-back delete leaves both rows; the same delete outside a transaction then
		// removes one.
		assertTrue(dao.rollback());
		assertEquals(2, dao.getRecords().getRecordListResult().size());
		dao.deleteRecord("keyword", "包");
		assertEquals(1, dao.getRecords().getRecordListResult().size());
	}

	@Test
	public void failedWritesReportFailureAndFreeTheLock() throws Exception {
		final KeywordDAO dao = new KeywordDAO(RuntimeEnvironment.getApplication());
		dao.insertRecord("鞋", 1);
		// A second insert of the same primary key must fail without throwing.
		assertFalse(dao.insertRecord("鞋", 2).getResultCode() == MDBResult.RC_SUCCESS);
		dao.execSql("INSERT INTO no_such_table VALUES (1)");
		// a write that throws (a key that would stand twice) frees it too
		dao.insertRecord("帽", 3);
		try {
			// Renaming 帽 to 鞋 breaks the primary key; the exception is swallowed, as only what
			// follows it matters.
			dao.getDb().update("UPDATE t_keyword SET keyword=? WHERE keyword=?", new Object[] { "鞋", "帽" });
		} catch (RuntimeException e) {
		}
		// The insert runs on another thread with a ten-second limit, so a write left holding its
		// lock would show as a timeout instead of a hang.
		Future<MDBResult> other = Executors.newSingleThreadExecutor().submit(() -> dao.insertRecord("包", 2));
		assertEquals(MDBResult.RC_SUCCESS, other.get(10, TimeUnit.SECONDS).getResultCode());
	}
}
