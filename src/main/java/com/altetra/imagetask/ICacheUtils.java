package com.altetra.imagetask;

import java.io.File;

public class ICacheUtils {

    /**
     * Bytes usable on the file system that holds path.
     */
    public static long getUsableSpace(File path) {
        return path.getUsableSpace();
    }
}
