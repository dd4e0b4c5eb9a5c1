/*
 * Holds the server base URL, endpoint URLs built by appending paths to it, image cache folder
 * names and integer codes for image download and cache progress.
 */
package com.bridatec.android.constansts;

public class Constants {

	public static final String HOSTURL = "http://203.0.113.10:8080/Qiaomar";// 正式接口

	/**
	 * Each of these URLs ends with "?id=", so a caller appends the id value directly to form the
	 * request.
	 */
	public static final String SERVICE_AUDIO = HOSTURL + "/api/audio/Download?id=";// 通用服务接口-声音文件下载

	public static final String URL_GET_IMG = HOSTURL + "/image/GetImage?id=";// 根据Key获取图片
	public static final String URL_GET_THUMBNAIL = HOSTURL + "/image/GetThumbnail?id=";// 根据Key获取缩略图

	/**
	 * The role-specific cache folder names below have this same value, so every role uses one
	 * shared folder.
	 */
	public static final String IMAGE_CACHE_DIR = "imageCache";// 图像缓存文件夹

	public static final int START_DOWN_IMG = 110;// 开始下载图片
	public static final int DOWNING_IMG = 111;// 正在下载图片
	public static final int CLEAR_CACHE_DONE = 199;// 图片缓存清除完毕
	public static final int LOAD_IMG_DONE = 200;// 图像加载完毕
	// 接单人员
	public static final String IMAGE_CACHE_DIR_COURIER = "imageCache";
	public static final String SEARCH_SERVICE_ORDER = HOSTURL + "/api/service/order/GetOrder";// 服务接单接口
	// 加盟商
	public final static String IMAGE_CACHE_DIR_FRANCHISEE = "imageCache";// 图像缓存文件夹(加盟商)
	// 分拣员
	public static final String IMAGE_CACHE_DIR_SORTER = "imageCache";// 图像缓存文件夹(分拣员)

}
