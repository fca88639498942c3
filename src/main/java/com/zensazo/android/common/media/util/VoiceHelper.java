/*
 * Downloads voice recordings for VoiceRecordItemView rows and builds local voice file paths.
 * downloadVoice skips the network when the URL is already recorded as downloaded. Otherwise it
 * looks up the URL's ResourceMeta, fetches the public resource by its id and streams the body to
 * disk. The response callback drives the row's progress and resend indicators, marks the URL as
 * downloaded in a key-value table and reports the outcome through the shared DownloadCallback.
 * Both resourceMetas and callback must be set before downloadVoice is called.
 */
package com.zensazo.android.common.media.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensazo.android.common.ape.api.ApeGalleryApi;
import com.zensazo.android.common.ape.data.ResourceMeta;
import com.zensazo.android.common.media.ui.VoiceRecordItemView;
import com.zensazo.android.common.network.data.ApiCall;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Map;

import okhttp3.ResponseBody;

import unnamed.DefaultInstanceHolder;
import unnamed.DeviceUtils;
import unnamed.KeyValueTable;
import unnamed.LogFactory;
import unnamed.Logger3;
import unnamed.MediaDatabase;
import unnamed.ResponseCallback;
import unnamed.StringUtils;
import unnamed.TableProvider;

public class VoiceHelper {
    /**
     * Cached audio directory ending in "/audio/", filled on first use by getVoiceFilePath; it is
     * static, so all instances share it.
     */
    public static String audioDir;
    /**
     * Maps a voice URL to the metadata whose resource id is used for the download; a URL without
     * an entry is never fetched.
     */
    public Map<String, ResourceMeta> resourceMetas;
    public DownloadCallback callback;

    /**
     * Joins the audio directory, "voice_" and curTime with no separator or extension, e.g. curTime
     * "1700" gives "<store dir>/audio/voice_1700".
     */
    public static String getVoiceFilePath(String curTime) {
        if (StringUtils.isEmpty(audioDir)) {
            audioDir = DeviceUtils.getStoreDir().getAbsolutePath() + "/audio/";
        }
        return String.format("%svoice_%s", audioDir, curTime);
    }

    public void downloadVoice(final String url, final VoiceRecordItemView itemView) {
        // An empty URL or unmounted storage ends the call without notifying callback or touching
        // the row.
        if (StringUtils.isEmpty(url) || !DeviceUtils.isExternalStorageMounted()) {
            return;
        }
        // An already-downloaded URL reports success at once, with no request and no progress UI.
        if (LogFactory.isVoiceDownloaded(url)) {
            callback.onDownloadFinished(itemView, true);
            return;
        }

        ResourceMeta resourceMeta = resourceMetas.get(url);
        // An unknown URL also returns silently, so the row gets no callback.
        if (resourceMeta == null) {
            return;
        }
        ResponseCallback<ResponseBody> downloadCallback = new ResponseCallback<ResponseBody>() {
            // Set by saveResponse and read by onSuccess; it stays null if the body could not be
            // written, which makes onSuccess report failure.
            public File downloadedFile;

            @Override
            public void onStart() {
                itemView.setProgressVisible(true);
                itemView.setResendVisible(false);
            }

            @Override
            public void onError(@Nullable Throwable cause) {
                callback.onDownloadFinished(itemView, false);
                itemView.setResendVisible(true);
            }

            @Override
            public void onSuccess(@Nullable ResponseBody hResp) {
                // Each instance is created at most once by double-checked locking, so the
                // key-value table below always has a provider even when callbacks race.
                if (MediaDatabase.instance == null) {
                    synchronized (MediaDatabase.class) {
                        if (MediaDatabase.instance == null) {
                            MediaDatabase.instance = new MediaDatabase();
                        }
                    }
                }
                if (DefaultInstanceHolder.instance == null) {
                    synchronized (DefaultInstanceHolder.class) {
                        if (DefaultInstanceHolder.instance == null) {
                            DefaultInstanceHolder.instance = new DefaultInstanceHolder();
                        }
                    }
                }
                // remember that this voice has been downloaded
                TableProvider provider = DefaultInstanceHolder.instance;
                KeyValueTable table = provider.getTable(DefaultInstanceHolder.config.tableName);
                table.dbHelper.getWritableDatabase().beginTransaction();
                KeyValueTable.Editor editor = table.editor;
                editor.mode = 0;
                editor.putBoolean(url, true);
                editor.commit();

                // Success is judged by the file written in saveResponse existing, not by the
                // request completing alone.
                callback.onDownloadFinished(itemView, downloadedFile != null && downloadedFile.exists());
            }

            @Override
            public void saveResponse(@NonNull ResponseBody response) {
                try {
                    InputStream is = response.byteStream();
                    File tempFile;
                    // The URL string itself serves as the local file path; a null stream or an
                    // empty URL leaves downloadedFile null.
                    if (StringUtils.isNotEmpty(url) && is != null) {
                        Logger3.ensureParentDir(url);
                        tempFile = new File(url);
                        Logger3.prepareFile(tempFile);
                        FileOutputStream fos = new FileOutputStream(tempFile);
                        // Copies in 1024-byte chunks; read returns -1 at end of stream, and only
                        // the count actually read is written each time.
                        byte[] buf = new byte[1024];
                        int ch;
                        while ((ch = is.read(buf)) != -1) {
                            fos.write(buf, 0, ch);
                        }
                        fos.close();
                    } else {
                        tempFile = null;
                    }
                    downloadedFile = tempFile;
                } catch (Exception e) {
                    // Write failures are logged and swallowed, so downloadedFile keeps its earlier
                    // value, which is null on a fresh callback.
                    Logger3.logError(VoiceHelper.class, "", e);
                }
            }

            @Override
            public void onEnd() {
                itemView.setProgressVisible(false);
            }
        };
        ApiCall<ResponseBody> apiCall = ApeGalleryApi.buildGetPublicResourceCall(resourceMeta.getResourceId());
        // The row keeps the call object, handed over before enqueue so it is present for the whole
        // request.
        itemView.setDownloadPublicResourceApi(apiCall);
        apiCall.enqueue(null, downloadCallback);
    }

    /**
     * Receives each finished download together with its row; success is false after a request
     * error or when no file was saved.
     */
    public interface DownloadCallback {
        public void onDownloadFinished(VoiceRecordItemView itemView, boolean success);
    }
}
