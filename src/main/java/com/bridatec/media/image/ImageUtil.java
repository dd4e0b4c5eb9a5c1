/*
 * Lists JPG and PNG image files: upper-case extension names form the map that FileUtil filters a
 * directory with, and lower-case patterns such as "*.jpg" are built for file dialogs.
 */
package com.bridatec.media.image;

import com.bridatec.io.FileUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class ImageUtil {

	public static final String JPG = "JPG";
	public static final String PNG = "PNG";

	public String[] getExtensionArrayForFileDialog() {
		return new String[] { "*." + JPG.toLowerCase(),
				"*." + PNG.toLowerCase() };
	}

	public HashMap<String, String> getExtensionMap() {
		HashMap<String, String> extensionMap = new HashMap<String, String>();
		extensionMap.put(JPG, JPG);
		extensionMap.put(PNG, PNG);
		return extensionMap;
	}

	public ArrayList<String> getImagePathsOfDir(String dir) {
		return new FileUtil().getSubFilePathListWithExtensionFilter(dir,
				getExtensionMap());
	}
}
