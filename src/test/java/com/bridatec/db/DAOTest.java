/*
 * Runs integration tests for the table DAO classes against a live database. A class-level setup
 * drops and recreates five tables through OldDAO.executeUpdate. The tests then insert, update,
 * query, page, count and delete rows, check transaction rollback and commit, and store binary and
 * long-text values. Each test works on its own tables, so the tests don't depend on each other's
 * rows.
 */
package com.bridatec.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Table DAOs over MySQLDB on the MariaDB that src/test/resources/db.properties names. DAO's
 * methods are protected, so this test sits in their package as a table DAO would.
 */
public class DAOTest {

	/**
	 * A DAO takes the table, the key column, the other columns and one type code per column with
	 * the key first, so the type array is one longer than the name array.
	 */
	private static DAO goods(String table) {
		return new DAO(table, "id", new String[] { "name", "price", "stock" },
				new int[] { DBParameter.T_INT, DBParameter.T_STRING, DBParameter.T_FLOAT, DBParameter.T_INT });
	}

	/**
	 * OldDAO takes no type codes; its column order matches the values that addRecord and
	 * updateRecordByPK take after the key.
	 */
	private static OldDAO notes() {
		return new OldDAO("t_note", "id", new String[] { "title", "author", "body", "created" });
	}

	@BeforeClass
	public static void createTables() {
		OldDAO dao = notes();
		// DROP IF EXISTS lets the setup run again over tables left in place. t_stock copies
		// t_goods's layout so the transaction test has rows of its own.
		String[] sqls = { "DROP TABLE IF EXISTS t_goods, t_stock, t_note, t_file, t_text",
				"CREATE TABLE t_goods (id INT AUTO_INCREMENT PRIMARY KEY, name VARCHAR(50), price FLOAT, stock INT)",
				"CREATE TABLE t_stock LIKE t_goods",
				"CREATE TABLE t_note (id VARCHAR(20) PRIMARY KEY, title VARCHAR(50), author VARCHAR(50), body TEXT, created DATETIME)",
				"CREATE TABLE t_file (name VARCHAR(50) PRIMARY KEY, data LONGBLOB)",
				"CREATE TABLE t_text (name VARCHAR(50) PRIMARY KEY, text LONGTEXT)" };
		for (String sql : sqls) {
			// Passing the SQL as the assertion message names the statement that failed.
			assertTrue(sql, dao.executeUpdate(sql, null).isSuccess());
		}
	}

	@Test
	public void goodsInsertUpdateExistPageCountDelete() {
		DAO dao = goods("t_goods");
		assertTrue(dao.insertRecord(1, "鞋", 99.5f, 10).isSuccess());
		dao.insertRecord(2, "帽", 20f, 3);
		ArrayList<DBParameter> row = new ArrayList<DBParameter>();
		row.add(new DBParameter("包"));
		row.add(new DBParameter(30f));
		row.add(new DBParameter(5));
		// insertRecordNoPK omits the id so auto-increment assigns it. With ids 1 and 2 taken it
		// becomes 3, which the paging and checkExistByPK(3) rely on.
		assertTrue(dao.insertRecordNoPK(row).isSuccess());

		// Column positions count the key as 0, so 1 is name, 2 price and 3 stock; record.get(2)
		// reading the price confirms this. updateRecordByPK ends with the key of the row to
		// change, and updateRecordByColumn ends with a column position and its current value.
		assertTrue(dao.updateRecordByPK(1, "鞋", 89.5f, 9, 1).isSuccess());
		assertTrue(dao.updateRecordByColumn(2, "帽子", 20f, 4, 1, "帽").isSuccess());
		assertEquals(DAOResult.RC_SUCCESS, dao.checkExistByColumns(1, "帽子", 3, 4).getResultCode());
		ArrayList<Object> record = dao.getRecordByPK("1").getRecord();
		assertEquals(89.5f, ((Number) record.get(2)).floatValue(), 0);
		// The count comes back as a string; only the third row has stock 5, since the others now
		// hold 9 and 4.
		assertEquals("1", dao.getRecordCountByColumn("stock", "5").getStringValue());

		ArrayList<DBParameter> where = new ArrayList<DBParameter>();
		where.add(new DBParameter(10));
		String sql = "SELECT name FROM t_goods WHERE id<? ORDER BY id";
		// With page size 2 and zero-based page indexes, the three matching rows give two pages.
		// The first page holds two rows and the second holds the keyless row.
		DAOResult page0 = dao.getRecords(sql, where, 2, 0);
		assertEquals(2, page0.getRecordList().size());
		assertEquals(3, page0.getRowCount());
		assertEquals(2, page0.getPageCount());
		DAOResult page1 = dao.getRecords(sql, where, 2, 1);
		assertEquals(1, page1.getRecordList().size());
		assertEquals("包", page1.getRecordList().get(0).get(0));

		assertTrue(dao.deleteByPK(2).isSuccess());
		// Once id 2 is deleted it reports RC_NO_RECORD, while the row the database numbered 3
		// still exists.
		assertEquals(DAOResult.RC_NO_RECORD, dao.checkExistByPK(2).getResultCode());
		assertEquals(DAOResult.RC_SUCCESS, dao.checkExistByPK(3).getResultCode());
	}

	@Test
	public void transactionRollsBackOrCommits() {
		DAO dao = goods("t_stock");
		// The transaction begins on the DAO's DB but is rolled back through the DAO itself; both
		// must act on one connection for row 20 to be discarded.
		dao.getDB().beginTransaction();
		dao.insertRecord(20, "伞", 15f, 1);
		dao.rollbackTransaction();
		// the connection leaves each transaction in auto-commit: a new one begins, a later plain insert stays
		assertEquals(1, dao.getDB().beginTransaction());
		dao.insertRecord(21, "伞", 15f, 1);
		dao.getDB().commitTransaction();
		dao.insertRecord(22, "伞", 15f, 1);
		// checkExistByPK still answers after disconnect. The reads show 20 rolled back, 21
		// committed and 22 kept after the commit.
		dao.disconnect();
		assertEquals(DAOResult.RC_NO_RECORD, dao.checkExistByPK(20).getResultCode());
		assertEquals(DAOResult.RC_SUCCESS, dao.checkExistByPK(21).getResultCode());
		assertEquals(DAOResult.RC_SUCCESS, dao.checkExistByPK(22).getResultCode());
	}

	@Test
	public void notesTypedRecordsOrderAndLargeObjects() {
		OldDAO dao = notes();
		// A fixed millisecond value keeps the stored DATETIME the same on every run.
		Date now = new Date(1700000000000L);
		assertTrue(dao.addRecord("n1", "a", "张三", "正文", now).isSuccess());
		dao.addRecord("n2", "b", "李四", "正文", now);
		assertTrue(dao.updateRecordByPK("n1", "a", "张三", "新正文", now, "n1").isSuccess());
		// Index 0 of a record is the key, so index 3 is the body and index 1 the title.
		assertEquals("新正文", dao.getRecordByPK("n1").getRecord().get(3));
		ArrayList<DBOrder> order = new ArrayList<DBOrder>();
		// With order type 2 the row titled b comes before a, a descending sort.
		order.add(new DBOrder("title", 2));
		assertEquals("b", dao.getRecords(order).getRecordList().get(0).get(1));
		assertTrue(dao.deleteByColumn("author", "李四").isSuccess());
		// Deleting by author removes n2, leaving the single row n1.
		assertEquals(1, dao.getRecords().getRecordList().size());

		// These one-value tables hold a LONGBLOB and a LONGTEXT, written and read through the blob
		// and clob methods instead of addRecord.
		OldDAO files = new OldDAO("t_file", "name", new String[] { "data" });
		assertTrue(files.addBlobRecord("a.bin", new byte[] { 1, 2, 3 }).isSuccess());
		files.updateBlobColumnByPK("data", new byte[] { 4, 5 }, "a.bin");
		// The blob value comes back as an Object and is cast to byte[]. The update must replace
		// the three bytes with two, not merge them.
		assertArrayEquals(new byte[] { 4, 5 }, (byte[]) files.getBlobValueByPK("data", "a.bin").getValue());
		OldDAO texts = new OldDAO("t_text", "name", new String[] { "text" });
		assertTrue(texts.addClobRecord("a.txt", "长文本").isSuccess());
		texts.updateClobColumnByPK("text", "新文本", "a.txt");
		assertEquals("新文本", texts.getClobValueByPK("text", "a.txt").getStringValue());
	}
}
