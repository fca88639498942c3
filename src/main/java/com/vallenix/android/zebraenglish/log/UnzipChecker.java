/*
 * Checks whether a downloaded zip was fully unpacked. It lists every file under the local
 * directory, then looks for each expected path as a substring of one of the listed paths. Expected
 * paths with no match are joined with '&' and reported to Conan along with their count. Nothing is
 * reported when every expected path has a match.
 */
package com.vallenix.android.zebraenglish.log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class UnzipChecker {

    public static final void checkUnzip(@NotNull List<String> fileList, @NotNull File localDir) {
        List<String> local = new ArrayList<>();
        if (localDir.exists()) {
            collectFiles(localDir, local);
        }
        int count = 0;
        StringBuffer unZipErrBuffer = new StringBuffer();
        // The per-file check runs only when the expected list is non-empty and its size differs
        // from the number of local files. Equal counts are treated as success without comparing
        // names.
        if (!fileList.isEmpty() && fileList.size() != local.size()) {
            for (String zroPath : fileList) {
                boolean isUnzip = false;
                for (String localPath : local) {
                    // Matching is a case-sensitive substring test. Example: the expected path
                    // "img/a.png" matches the local path "/data/x/img/a.png".
                    if (kotlin.text.StringsKt.contains(localPath, zroPath, false)) {
                        isUnzip = true;
                        break;
                    }
                }
                if (!isUnzip) {
                    unZipErrBuffer.append(zroPath).append("&");
                    count++;
                }
            }
        }

        if (unZipErrBuffer.length() > 0) {
            // Example: if "b.png" and "c.png" have no match, the buffer "b.png&c.png&" is trimmed
            // to "b.png&c.png" and the count is 2.
            String fileList2 = kotlin.text.StringsKt.trimEnd(unZipErrBuffer, '&').toString();
            String fileCount = String.valueOf(count);
            SlsClog.Companion.logToConan("download/unzip/check", new Pair<>("fileList", fileList2), new Pair<>("fileCount", fileCount), new Pair<>("errorMsg", "zipFile not unzip success"));
        }
    }

    // Adds the paths of all files below the directory; returns whether it had any entries.
    public static final boolean collectFiles(File file, List<String> list) {
        File[] tempList = file.listFiles();
        // listFiles() returns null for a path that is not a readable directory, so both null and
        // an empty array count as having no entries. The results of recursive calls into
        // subdirectories are not used.
        boolean isLoop = tempList != null && tempList.length != 0;
        if (isLoop) {
            int length = tempList.length;
            for (int i = 0; i < length; i++) {
                File f = tempList[i];
                if (f.isFile()) {
                    String path = f.getPath();
                    list.add(path);
                } else if (f.isDirectory()) {
                    collectFiles(f, list);
                }
            }
        }
        return isLoop;
    }
}
