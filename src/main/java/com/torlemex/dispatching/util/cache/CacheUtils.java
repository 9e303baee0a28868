/*
 * Sums and deletes the files under the internal cache folder and, while external storage is
 * mounted, the external one. Both public methods walk each folder with a recursive helper.
 */
package com.torlemex.dispatching.util.cache;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's cache folders (internal cache and, when mounted, external cache).
 */
public class CacheUtils {

    /**
     * 缓存大小 in megabytes, e.g. "1.25M", "0M"
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null, and getFolderSize then counts 0.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * 清除缓存：deletes everything inside the cache folders.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable folder, so that folder counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        // Each child is emptied before delete is called, because a directory must be empty to be
        // deleted. The result of delete is not checked: a file that cannot be deleted stays and
        // the loop goes on. The cache folders themselves are kept.
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }

    private static String getFormatSize(long size) {
        // 1310720 bytes gives 1.25 and so "1.25M". 10485760 bytes gives 10.00, which is stripped
        // to 1E+1 and printed as "10" by toPlainString. Up to 5242 bytes rounds to 0.00, which the
        // signum check turns into "0M".
        BigDecimal megaByte = BigDecimal.valueOf(size)
                .divide(BigDecimal.valueOf(1024 * 1024), 2, RoundingMode.HALF_UP)
                .stripTrailingZeros();
        if (megaByte.signum() == 0) {
            return "0M";
        }
        return megaByte.toPlainString() + "M";
    }
}
