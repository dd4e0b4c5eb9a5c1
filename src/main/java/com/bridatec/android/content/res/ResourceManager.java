package com.bridatec.android.content.res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Resource Manager
 * @Description ResourceManager can read the application's resource with specified id or name
 */
public class ResourceManager {

	private Context context;
	private Resources resource;

	/**
	 * Constructor
	 * @param context - Context
	 */
	public ResourceManager(Context context) {
		this.context = context;
		resource = this.context.getResources();
	}

	/**
	 * String Resource
	 */

	/**
	 * 访问指定名称的String类型资源
	 * @param rName - 资源名
	 * @return String
	 */
	public String getStringByName(String rName) {
		// getIdentifier returns 0 for an unknown name, and getString(0) throws
		// Resources.NotFoundException, so a missing name throws rather than returning null.
		return resource.getString(resource.getIdentifier(rName, "string", context.getPackageName()));
	}

	/**
	 * 访问指定Id的String类型资源
	 * @param iID - 资源ID
	 * @return String
	 */
	public String getStringByID(int iID) {
		return resource.getString(iID);
	}

	/**
	 * Drawable Resource
	 */
	/**
	 * 访问指定Id的Drawable类型资源
	 * @param iID - 资源ID
	 * @return Drawable
	 */
	public Drawable getDrawableByID(int iID) {
		return resource.getDrawable(iID);
	}

	/**
	 * 访问指定名称的Drawable类型资源的ID
	 * @param rName - 资源名
	 * @return int - 返回资源ID
	 */
	public int getDrawableIDByName(String rName) {
		// Returns 0 when no drawable has this name.
		return resource.getIdentifier(rName, "drawable", context.getPackageName());
	}

	/**
	 * 访问指定名称的Drawable类型资源
	 * @param rName - 资源名
	 * @return Drawable
	 */
	public Drawable getDrawableByName(String rName) {

		int iID = getDrawableIDByName(rName);
		// An unknown name gives ID 0 here, and getDrawable(0) throws Resources.NotFoundException.
		return resource.getDrawable(iID);

	}

	/**
	 * Id Resource
	 */
	/**
	 * 访问指定名称的ID类型资源
	 * @param rName
	 * @return int - 成功访回ID大于0
	 */
	public int getIDIDByName(String rName) {
		// Returns 0 when no id resource has this name.
		return resource.getIdentifier(rName, "id", context.getPackageName());
	}

	/**
	 * Dimen Resource
	 */
	/**
	 * 访问指定ID的Dimen类型资源
	 * @param iID - 资源ID
	 * @return int
	 */
	public int getDimen(int iID) {
		// getDimensionPixelSize rounds to whole pixels, and a non-zero size never becomes smaller
		// than 1 px.
		return resource.getDimensionPixelSize(iID);
	}

	/**
	 * 访问指定名称的Dimen类型资源的ID
	 * @param name - 资源名
	 * @return int - 返回资源ID
	 */
	public int getDimenIDByName(String name) {
		return resource.getIdentifier(name, "dimen", context.getPackageName());
	}

	/**
	 * 访问指定名称的Dimen类型资源
	 * @param name - 资源名
	 * @return int - 像素尺寸，找不到资源时返回0
	 */
	public int getDimenByName(String name) {
		int iID = getDimenIDByName(name);
		// An ID of 0 means the name was not found. In that case 0 is returned as the size, so a
		// missing dimen looks the same as a zero-size one.
		if (iID >= 1) {
			return resource.getDimensionPixelSize(iID);
		}
		return iID;
	}

	/**
	 * Color Resource
	 */
	/**
	 * 访问指定ID的Color类型资源
	 * @param iID
	 * @return int - 颜色值
	 */
	public int getColorByID(int iID) {
		return resource.getColor(iID);
	}

	/**
	 * 访问指定名称的Color类型资源的ID
	 * @param rName
	 * @return int - 资源ID
	 */
	public int getColorIDByName(String rName) {
		return resource.getIdentifier(rName, "color", context.getPackageName());
	}

	/**
	 * 获得指定名称的Color类型资源
	 * @param rName
	 * @return int - 颜色值，找不到资源时返回0
	 */
	public int getColorByName(String rName) {
		int iID = getColorIDByName(rName);
		// A missing color returns 0, which is the same value as fully transparent black.
		if (iID >= 1) {
			return resource.getColor(iID);
		}
		return iID;
	}

}
