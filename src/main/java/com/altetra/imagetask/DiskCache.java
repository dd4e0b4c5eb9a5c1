package com.altetra.imagetask;

import android.os.Environment;

import java.io.File;

/**instance of using disk caching <p>
 * the default size of SD is 10M, the <i>klonb_disk</i> dir by default
 */
public class DiskCache {

    public static final String DISK_CACHE_DIR = "klonb_disk";
    private static final int DISK_CACHE_SIZE = 1024 * 1024 * 10;

    private final File mCacheDir;

    private DiskCache(File file) {
        mCacheDir = file;
    }

    public static DiskCache openCache() {
        File file = getDiskCacheDir(DISK_CACHE_DIR);
        if(!file.exists()) {
            // The result of mkdir is ignored; a failed create is caught by the isDirectory check
            // below.
            file.mkdir();
        }
        // Null unless the dir is a writable directory with more than 10 MiB (10,485,760 bytes)
        // usable, so callers must check for null.
        return (file.isDirectory() && file.canWrite()
                && ICacheUtils.getUsableSpace(file) > DISK_CACHE_SIZE
                ? new DiskCache(file)
                : null);
    }

    /**
     * 下载的图片缓存目录
     * @param uniqueName 目录名称
     * @return the dir just opened
     */
    public static File getDiskCacheDir(String uniqueName) {
        final String cachePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        return new File(cachePath + File.separator + uniqueName);
    }

    private  static void clearCache(File dir) {
        // listFiles returns null if dir is not a directory or cannot be read.
        File[] files = dir.listFiles();
        if(files == null) {
            return;
        }
        for(int i=0; i<files.length; i++) {
            // Only direct entries are deleted; non-empty subdirectories stay, since File.delete
            // fails on them.
            files[i].delete();
        }
    }
    /**
     * generate a hashed file name from the input url
     * @param url the raw resource
     * @return the MD5 of the url
     */
    public static String getFilePath(String url) {
        return MD5.getMD5(url);
    }

    /**
     * the url and its corresponding file might be different
     * @param file the specified file to be got
     * @param url the raw resource
     * @return 定位文件，带缓存路径
     */
    public String createFilePath(File file, String url) {
        return file.getAbsolutePath() + File.separator + getFilePath(url);
    }

    public String createFilePath(String url) {
        return createFilePath(mCacheDir, url);
    }

    public String get(String url) {
        String filePath = createFilePath(mCacheDir, url);
        filePath = new File(filePath).exists()?filePath:null;
        return filePath;
    }

    public boolean containsKey(String url) {
        String filePath = createFilePath(mCacheDir, url);
        return new File(filePath).exists();
    }

    public void clearCache() {
        clearCache(mCacheDir);
    }

    public void clearCache(String uniqueName) {
        // Clears a directory under the external storage root, not necessarily this cache's own.
        File dir = getDiskCacheDir(uniqueName);
        clearCache(dir);
    }
}
