/*
 * Downloads downloadUrl with GET into filePath. download recreates the file and checks the status;
 * on 200, saveTo copies the body and reports whole percentages to onProgress. Each path through
 * download ends by disconnecting and returns a DownloadResult2 holding either the file or a
 * Throwable.
 */
package unnamed;

import kotlin.Unit;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UrlDownloader {
    /**
     * Cached by openConnection2 and reused by every later call, so status, length and body come
     * from one request; null until an open succeeds.
     */
    @Nullable
    public HttpURLConnection connection;
    /**
     * Taken from the HTTPS connection's own factory when unset, then set back on that connection.
     */
    @Nullable
    public SSLSocketFactory sslSocketFactory;
    /**
     * Set to DefaultHostnameVerifier.INSTANCE when still unset as an HTTPS connection is
     * configured.
     */
    @Nullable
    public HostnameVerifier hostnameVerifier;
    @NotNull
    public final String downloadUrl;
    @Nullable
    public final String filePath;
    @NotNull
    public final Function1<Integer, Unit> onProgress;
    @NotNull
    public final String requestMethod;

    public UrlDownloader(@NotNull String downloadUrl, @Nullable String filePath, @NotNull Function1<? super Integer, Unit> onProgress) {
        this.downloadUrl = downloadUrl;
        this.filePath = filePath;
        this.onProgress = (Function1<Integer, Unit>) onProgress;
        this.requestMethod = "GET";
    }

    /* Writes the response body into the file and reports progress; returns the failure, or null on success. */
    public final Throwable saveTo(File file) {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            // getHeaderFieldInt gives -1 when Content-Length is absent or not a number, and -1 is
            // also used without a connection; then no progress is reported.
            int headerFieldInt = openConnection2() != null ? this.connection.getHeaderFieldInt("Content-Length", -1) : -1;
            Logger4.tag("UpgradeHelper").i("downloading totalSize = " + headerFieldInt);
            byte[] buffer = new byte[2048];
            fileOutputStream = new FileOutputStream(file);
            inputStream = openConnection2() != null ? this.connection.getInputStream() : null;
            if (inputStream != null) {
                int downloaded = 0;
                int lastProgress = 0;
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                    if (headerFieldInt > 0) {
                        downloaded += read;
                        // Computed in double so downloaded * 100 cannot overflow int; e.g. 1,000
                        // of 4,096 bytes gives 24.
                        int progress = (int) (downloaded * 100.0 / headerFieldInt);
                        // The callback gets only rising values and never 0, so each percent is
                        // reported at most once.
                        if (progress > lastProgress) {
                            this.onProgress.invoke(progress);
                            lastProgress = progress;
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // On any failure the message is logged, both streams are closed with close errors
            // ignored, and the throwable is returned; bytes already written stay in the file.
            try {
                Logger4.tag("UpgradeHelper").i("downloading throw exception = " + th);
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (Throwable ignored) {
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable ignored) {
                    }
                }
            }
            return th;
        }
        try {
            // Reached only without a throw, so fileOutputStream exists; with no input stream the
            // empty file still counts as success.
            fileOutputStream.close();
        } catch (Throwable ignored) {
        }
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    public final HttpURLConnection openConnection2() {
        HttpURLConnection httpURLConnection;
        // If opening throws before connection is assigned, it stays null and the next call tries
        // again; the throwable itself is dropped.
        if (this.connection == null) {
            try {
                URLConnection openConnection = new URL(this.downloadUrl).openConnection();
                if (openConnection instanceof HttpURLConnection) {
                    httpURLConnection = (HttpURLConnection) openConnection;
                } else {
                    // A URL that does not yield an HttpURLConnection leaves connection null, so
                    // callers see -1 and no body.
                    httpURLConnection = null;
                }
                this.connection = httpURLConnection;
                if (httpURLConnection != null) {
                    httpURLConnection.setRequestMethod(this.requestMethod);
                    if (this.connection instanceof HttpsURLConnection) {
                        if (this.sslSocketFactory == null) {
                            this.sslSocketFactory = ((HttpsURLConnection) this.connection).getSSLSocketFactory();
                        }
                        ((HttpsURLConnection) this.connection).setSSLSocketFactory(this.sslSocketFactory);
                        if (this.hostnameVerifier == null) {
                            this.hostnameVerifier = DefaultHostnameVerifier.INSTANCE;
                        }
                        ((HttpsURLConnection) this.connection).setHostnameVerifier(this.hostnameVerifier);
                    }
                }
            } catch (Throwable th) {
            }
        }
        return this.connection;
    }

    @NotNull
    public final DownloadResult2 download() {
        File file;
        Throwable th;
        try {
            // A null filePath makes the File constructor throw NullPointerException, which ends in
            // the catch below as an error result.
            file = new File(this.filePath);
            if (file.exists()) {
                // Any old file is removed first, so earlier content cannot remain.
                file.delete();
            }
            file.createNewFile();
            // Readable by everyone, writable only by the owner.
            file.setReadable(true, false);
            file.setWritable(true, true);
        } catch (Throwable e) {
            file = null;
            th = e;
            th.printStackTrace();
            try {
                HttpURLConnection httpURLConnection = openConnection2();
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            } catch (Throwable ignored) {
            }
            // th is always set on this path, so the result carries the error and no file.
            return th != null ? new DownloadResult2(null, th) : new DownloadResult2(file, null);
        }
        try {
            // getResponseCode sends the request; -1 is also used when there is no connection,
            // which then fails the 200 check.
            int responseCode = openConnection2() != null ? this.connection.getResponseCode() : -1;
            Logger4.tag("UpgradeHelper").i("downloading httpStatusCode = " + responseCode);
            if (responseCode == 200) {
                th = saveTo(file);
            } else {
                file = null;
                // Any other status, e.g. 404, becomes an IOException naming the code, and the body
                // is not written.
                th = new IOException("http response code = " + responseCode);
            }
        } catch (Throwable e) {
            th = e;
            th.printStackTrace();
        }
        try {
            HttpURLConnection httpURLConnection = openConnection2();
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        } catch (Throwable ignored) {
        }
        // Exactly one of file and error is non-null in the result.
        return th != null ? new DownloadResult2(null, th) : new DownloadResult2(file, null);
    }
}
