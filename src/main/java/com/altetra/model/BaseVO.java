/*
 * Serializable base for the model classes, holding the shared status constants for disabled (0)
 * and enabled (1).
 */
package com.altetra.model;

import java.io.Serializable;

public class BaseVO implements Serializable {
	private static final long serialVersionUID = 1L;
	public static final int STATUS_UNABLE = 0x0000; // 禁用
	public static final int STATUS_ENABLE = 0x0001; // 启用
}
