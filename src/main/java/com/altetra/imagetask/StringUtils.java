package com.altetra.imagetask;

public class StringUtils {

    /**
     * The part of a path or url after its last '/', or the whole string when it has none.
     */
    public static String getFileNameByFilePath(String filePath) {
        return filePath.substring(filePath.lastIndexOf('/') + 1);
    }
}
