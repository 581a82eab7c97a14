/*
 * Holds a Context and measures disk usage: getDirectorySize adds up file lengths recursively
 * through every subdirectory.
 */
package app.update;

import android.content.Context;

import java.io.File;

public final class StorageHelper {

    public final Context context;

    public StorageHelper(Context context) {
        this.context = context;
    }

    public static long getDirectorySize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when a directory cannot be read, and such a directory counts as
        // 0. For example, files of 100 and 250 bytes plus a subfolder holding 50 bytes give 400.
        File[] files = file.listFiles();

        if (files != null) {
            for (File child : files) {
                size += getDirectorySize(child);
            }
        }
        return size;
    }
}
