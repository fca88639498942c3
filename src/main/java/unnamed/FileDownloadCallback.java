/*
 * An OkHttp callback that streams a successful response body to local storage and reports
 * progress, completion or errors to the listener, cast to DownloadProgressListener on each call.
 * Below Android 7.0 it writes a private app file named after the last segment of filePath. From
 * 7.0 on, it writes filePath itself through a RandomAccessFile, sizing the file up front and
 * seeking past bytes already recorded so writing can continue where it stopped. Both paths keep
 * running totals in the static DownloadProgress fields. These outlive one call, and totalBytes is
 * set only while it is still zero and the length is known.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 标准的文件下载响应处理
 */
public class FileDownloadCallback implements Callback {

    public final DownloadListener callback;
    public final Activity activity;
    /**
     * 本地文件路径
     */
    public final String filePath;

    public FileDownloadCallback(DownloadListener callback, Activity activity, String filePath) {
        this.callback = callback;
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        ((DownloadProgressListener) callback).onError(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        if (!response.isSuccessful()) {
            response.close();
            ((DownloadProgressListener) callback).onError(new IOException("HTTP " + response.code()));
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            //版本小于 Android 7.0
            byte[] buf = new byte[2048];
            int len = 0;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                // For example, "/data/x/app.apk" gives "app.apk". A path with no separator yields
                // -1 + 1 = 0, so the whole path is used.
                String fileName = filePath.substring(filePath.lastIndexOf(File.separator) + 1);
                fos = activity.openFileOutput(fileName, Context.MODE_PRIVATE);
                is = response.body().byteStream();

                // OkHttp reports -1 when the length is unknown, so totalBytes stays 0 and progress
                // is reported against 0.
                if (DownloadProgress.totalBytes.longValue() == 0 && response.body().contentLength() >= 0) {
                    DownloadProgress.totalBytes = response.body().contentLength();
                }

                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    // The counter is not reset here, so it keeps growing from whatever earlier
                    // calls left in it.
                    DownloadProgress.downloadedBytes = DownloadProgress.downloadedBytes + len;
                    ((DownloadProgressListener) callback).onProgress(DownloadProgress.downloadedBytes, DownloadProgress.totalBytes);
                }
                // openFileOutput writes into getFilesDir(), so this File names the file just
                // written.
                File file = new File(activity.getFilesDir(), fileName);
                ((DownloadProgressListener) callback).onComplete(file);
            } catch (Exception e) {
                ((DownloadProgressListener) callback).onError(e);
            } finally {
                // A failure while closing escapes as an IOException from onResponse, after the
                // listener has already been told the outcome.
                if (fos != null) {
                    fos.close();
                }
                if (is != null) {
                    is.close();
                }
            }
        } else {
            //版本大于等于 Android 7.0
            byte[] buf = new byte[2048];
            int len = 0;
            try (RandomAccessFile raf = new RandomAccessFile(filePath, "rw");
                 InputStream is = response.body().byteStream()) {
                long contentLength = response.body().contentLength();
                if (DownloadProgress.totalBytes.longValue() == 0 && contentLength >= 0) {
                    DownloadProgress.totalBytes = contentLength;
                    // Preallocates the whole file on the first call only. For example, a 10 MB
                    // body gives a 10 MB file before any byte is written.
                    raf.setLength(DownloadProgress.totalBytes);
                }
                if (DownloadProgress.downloadedBytes.longValue() != 0) {
                    // For example, with 4096 bytes recorded, this body's bytes are written
                    // starting at offset 4096.
                    raf.seek(DownloadProgress.downloadedBytes);
                }

                while ((len = is.read(buf)) != -1) {
                    raf.write(buf, 0, len);
                    DownloadProgress.downloadedBytes = DownloadProgress.downloadedBytes + len;
                    ((DownloadProgressListener) callback).onProgress(DownloadProgress.downloadedBytes, DownloadProgress.totalBytes);
                }
                // This runs inside the try block, before the file and stream are closed, and an
                // exception here goes to onError.
                File file = new File(filePath);
                ((DownloadProgressListener) callback).onComplete(file);
            } catch (Exception e) {
                ((DownloadProgressListener) callback).onError(e);
            }
        }
    }
}
