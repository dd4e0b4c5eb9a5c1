/*
 * Holds one app package's release details: integer version, display name, file size, update date
 * and download URL, all set through the single constructor.
 */
package com.altetra.model;

import com.bridatec.vo.VO;

import java.io.Serializable;
import java.util.Date;

public class APKVO extends VO implements Serializable {
	private static final long serialVersionUID = -8028789414508773957L;
	public int version;
	public String versionName;
	public float fileSize;
	public Date updateDate;
	public String downloadURL;

	public APKVO(int version, String versionName, float fileSize,
			Date updateDate, String downloadURL) {
		this.version = version;
		this.versionName = versionName;
		this.fileSize = fileSize;
		this.updateDate = updateDate;
		this.downloadURL = downloadURL;
	}
}
