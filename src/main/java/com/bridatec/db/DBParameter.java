/*
 * Typed wrapper for one SQL parameter value. The constructor inspects the value's runtime type,
 * records a type code and stores the value in the matching field. Callers can then switch on
 * getType and read the one field that applies. Dates can also be read back as java.sql.Date or
 * Timestamp. The setters change fields independently, so setType has to be kept consistent with
 * whichever value field is set.
 */
package com.bridatec.db;

import com.bridatec.util.DateTimeUtil;

import java.io.InputStream;
import java.sql.Clob;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * SQL参数
 */
public class DBParameter {
	public static final int T_STRING = 1;
	public static final int T_INT = 2;
	public static final int T_FLOAT = 3;
	public static final int T_DOUBLE = 4;
	public static final int T_DATE = 5;
	public static final int T_CLOB = 6;
	public static final int T_BLOB = 7;
	public static final int T_BYTE_ARRAY = 8;

	private int type;
	private String stringValue;
	private int intValue;
	private float floatValue;
	private double doubleValue;
	private Date dateValue;
	private InputStream inStreamValue;
	private byte[] byteArrayValue;

	/**
	 * The checks run in order and the first match wins. Null, or a value of any other type such as
	 * Long or Boolean, leaves type at 0, which matches no T_ constant, and stores nothing.
	 */
	public DBParameter(Object value) {
		if (value instanceof String) {
			this.type = T_STRING;
			this.stringValue = value.toString();
		} else if (value instanceof Integer) {
			this.type = T_INT;
			this.intValue = ((Integer) value).intValue();
		} else if (value instanceof Float) {
			this.type = T_FLOAT;
			this.floatValue = ((Float) value).floatValue();
		} else if (value instanceof Double) {
			this.type = T_DOUBLE;
			this.doubleValue = ((Double) value).doubleValue();
		} else if (value instanceof Date) {
			// java.sql.Date and Timestamp extend java.util.Date, so they also land here and are
			// kept by reference.
			this.type = T_DATE;
			this.dateValue = ((Date) value);
		} else if (value instanceof Clob) {
			this.type = T_CLOB;
			try {
				Clob clob = (Clob) value;
				// Clob positions start at 1, so this copies the whole content into stringValue at
				// construction. It is then read back with getStringValue. A SQLException is
				// rethrown unchecked as IllegalArgumentException.
				this.stringValue = clob.getSubString(1, (int) clob.length());
			} catch (SQLException e) {
				throw new IllegalArgumentException(e);
			}
		} else if (value instanceof InputStream) {
			// Any InputStream is treated as BLOB content and kept as is; nothing is read from it
			// here.
			this.type = T_BLOB;
			this.inStreamValue = ((InputStream) value);
		} else if (value instanceof byte[]) {
			this.type = T_BYTE_ARRAY;
			this.byteArrayValue = ((byte[]) value);
		}
	}

	public byte[] getByteArrayValue() {
		return this.byteArrayValue;
	}

	public Date getDateValue() {
		return this.dateValue;
	}

	public double getDoubleValue() {
		return this.doubleValue;
	}

	public float getFloatValue() {
		return this.floatValue;
	}

	public InputStream getInStreamValue() {
		return this.inStreamValue;
	}

	public int getIntValue() {
		return this.intValue;
	}

	/**
	 * Returns null when no date is set; otherwise converts through DateTimeUtil.
	 */
	public java.sql.Date getSQLDateValue() {
		return (this.dateValue == null) ? null : DateTimeUtil
				.toSQLDate(this.dateValue);
	}

	public String getStringValue() {
		return this.stringValue;
	}

	/**
	 * Builds the Timestamp from the date's millisecond time, or returns null when no date is set.
	 */
	public Timestamp getTimestamp() {
		return (this.dateValue == null) ? null : new Timestamp(
				this.dateValue.getTime());
	}

	public int getType() {
		return this.type;
	}

	public void setByteArrayValue(byte[] paramArrayOfByte) {
		this.byteArrayValue = paramArrayOfByte;
	}

	public void setDateValue(Date paramDate) {
		this.dateValue = paramDate;
	}

	public void setDoubleValue(double paramDouble) {
		this.doubleValue = paramDouble;
	}

	public void setFloatValue(float paramFloat) {
		this.floatValue = paramFloat;
	}

	public void setInStreamValue(InputStream paramInputStream) {
		this.inStreamValue = paramInputStream;
	}

	public void setIntValue(int paramInt) {
		this.intValue = paramInt;
	}

	public void setStringValue(String paramString) {
		this.stringValue = paramString;
	}

	public void setType(int paramInt) {
		this.type = paramInt;
	}
}
