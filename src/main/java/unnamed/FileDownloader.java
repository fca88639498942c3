/*
 * Declares a downloader that fetches a source to a destination file and can report the size of a
 * source. A static helper fills omitted trailing arguments from a bit mask before calling
 * downloadFile.
 */
package unnamed;

import com.zebra.service.download.DownloaderServiceApi;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FileDownloader {

    // Fills in the arguments whose bits are set in the mask with their defaults
    final class DefaultArgs {
        /**
         * Bit 8 clears the callback, bit 16 substitutes a new zip-size recorder, and bit 32 sets
         * the tag to "default". For example, mask 40 (8 | 32) passes a null callback and the
         * "default" tag, but keeps the given differ. The file, destFile and resume arguments are
         * always passed as given.
         */
        public static boolean downloadFileWithDefaults(FileDownloader fileDownloader, File file, File destFile, boolean resume, DownloadCallback downloadCallback, FileDiffer fileDiffer, String tag, int mask, Object handler) {
            DownloadCallback callbackArg;
            FileDiffer zipSizeRecorder;
            String tagArg;
            if ((mask & 8) != 0) {
                callbackArg = null;
            } else {
                callbackArg = downloadCallback;
            }
            if ((mask & 16) != 0) {
                // A new recorder is created on each call that sets the bit, so it is never shared
                // between downloads.
                zipSizeRecorder = DownloaderServiceApi.INSTANCE.createZipSizeRecorder();
            } else {
                zipSizeRecorder = fileDiffer;
            }
            if ((mask & 32) != 0) {
                tagArg = "default";
            } else {
                tagArg = tag;
            }
            return fileDownloader.downloadFile(file, destFile, resume, callbackArg, zipSizeRecorder, tagArg);
        }
    }

    boolean downloadFile(@Nullable File srcUrl, @Nullable File destFile, boolean resumeFrom, @Nullable DownloadCallback onProgress, @NotNull FileDiffer callback, @NotNull String taskId);

    long getFileSize(@Nullable File srcUrl);
}
