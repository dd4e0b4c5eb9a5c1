/*
 * Serializable base class that holds the shared status codes, 1 for enabled and 0 for disabled.
 */
package com.bridatec.vo;

import java.io.Serializable;

public class VO implements Serializable {

	private static final long serialVersionUID = 1L;

	public final static int STATUS_ENABLE = 1;

	public final static int STATUS_UNABLE = 0;
}
