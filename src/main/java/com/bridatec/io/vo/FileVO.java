/*
 * Carries the attributes of one file or directory as plain properties, each with a getter and a
 * setter and no other logic. Nothing is validated or derived: numbers start at zero, isDir at
 * false and references at null until a setter runs. For a directory, firstFileVO points to another
 * FileVO, so entries can link to one another; the setter stores the given reference as it is.
 */
package com.bridatec.io.vo;

public class FileVO {
	
	private String			extension;
	private FileVO			firstFileVO;//以该对象为目录时,记录其第一个子文件的对象

	private int				heightPixel;
	private boolean			isDir;
	private long			lastModified;//时间戳
	private String			name;
	private String			path;
	private long			size;//bytes数
	private int 			subFileCount;//该FileVO对象为目录时,记录目录下子文件数目
	private String			thumbnailPath;//图片缩略图路径
	private int				widthPixel;

	public FileVO() {
	}
	
	public String getExtension() {
		return extension;
	}

	public FileVO getFirstFileVO() {
		return firstFileVO;
	}

	public int getHeightPixel() {
		return heightPixel;
	}
	
	public long getLastModified() {
		return lastModified;
	}

	public String getName() {
		return name;
	}

	public String getPath() {
		return path;
	}
	
	public long getSize() {
		return size;
	}

	public int getSubFileCount() {
		return subFileCount;
	}
	
	public String getThumbnailPath() {
		return thumbnailPath;
	}

	public int getWidthPixel() {
		return widthPixel;
	}

	public boolean isDir() {
		return isDir;
	}
	
	/**
	 * The boolean property is exposed as isDir and setDir rather than as a get/set pair.
	 */
	public void setDir(boolean isDir) {
		this.isDir = isDir;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}
	
	public void setFirstFileVO(FileVO firstFileVO) {
		this.firstFileVO = firstFileVO;
	}

	public void setHeightPixel(int heightPixel) {
		this.heightPixel = heightPixel;
	}
	
	public void setLastModified(long lastModified) {
		this.lastModified = lastModified;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPath(String path) {
		this.path = path;
	}
	
	public void setSize(long size) {
		this.size = size;
	}
	
	public void setSubFileCount(int subFileCount) {
		this.subFileCount = subFileCount;
	}
	
	public void setThumbnailPath(String thumbnailPath) {
		this.thumbnailPath = thumbnailPath;
	}

	public void setWidthPixel(int widthPixel) {
		this.widthPixel = widthPixel;
	}
}
