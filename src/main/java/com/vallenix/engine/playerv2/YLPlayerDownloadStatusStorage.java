/*
 * Saves an array of download status records to a private SharedPreferences file and reads them
 * back. Each of a record's seven fields is stored under a letter prefix plus the record's index,
 * and the record count is kept under "BLOCK_NUM". store writes the count and every record through
 * one editor. load reads the count and then rebuilds the records in index order. Neither method
 * throws: failures are logged, and load then returns an empty array.
 */
package com.vallenix.engine.playerv2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import unnamed.IntValueAppender;
import unnamed.StringBuilderFactory;

/**
 * 用于持久化存储下载状态信息
 */
public class YLPlayerDownloadStatusStorage {
    private final SharedPreferences sharedPreferences;
    private static final String TAG = "replay";

    public YLPlayerDownloadStatusStorage(Context context, String name) {
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static class DownloadStatus {

        /**
         * 原始位置
         */
        public String url;

        public String sourceId;
        /**
         * 下载开始位置
         */
        public long position = 0;

        /**
         * 下载长度
         */
        public long length = -1;

        /**
         * 是否可淘汰 默认可淘汰
         */
        public boolean enableEvicted = true;

        // 已下载大小
        public long downloadSize = 0;

        // 总大小
        public long totalSize = 0;
    }

    /**
     * 读取
     */
    public DownloadStatus[] load() {
        // Returns an empty array rather than null, so callers can always iterate the result.
        if (sharedPreferences == null) {
            return new DownloadStatus[0];
        }
        try {
            // If nothing has been stored yet, the count defaults to 0 and an empty array comes
            // back.
            int blockNum = sharedPreferences.getInt("BLOCK_NUM", 0);
            DownloadStatus[] result = new DownloadStatus[blockNum];
            for (int i = 0; i < blockNum; ++ i) {
                result[i] = new DownloadStatus();
                // Missing keys fall back to these read defaults, not the field initializers. For
                // example, a missing length reads 0 instead of -1, and a missing enableEvicted
                // reads false instead of true.
                result[i].sourceId =  sharedPreferences.getString("a_" + i, "");
                result[i].url =  sharedPreferences.getString("b_" + i, "");
                result[i].position = sharedPreferences.getLong("c_" + i, 0);
                result[i].length = sharedPreferences.getLong("d_" + i, 0);
                result[i].enableEvicted = sharedPreferences.getBoolean("e_" + i, false);
                result[i].downloadSize = sharedPreferences.getLong("f_" + i, 0);
                result[i].totalSize = sharedPreferences.getLong("g_" + i, 0);
            }
            return result;
        } catch (Exception e) {
            IntValueAppender.logError(e, StringBuilderFactory.newBuilder("fail to load: "), TAG);
            return new DownloadStatus[0];
        }
    }

    /**
     * 写入
     */
    public void store(@NonNull DownloadStatus[] downloadStatuses) {
        try {
            final SharedPreferences.Editor editor = sharedPreferences.edit();
            // Entries whose index is beyond a new, smaller count stay in the file. load ignores
            // them because it reads only indexes below BLOCK_NUM.
            editor.putInt("BLOCK_NUM", downloadStatuses.length);
            for (int i = 0; i < downloadStatuses.length; ++ i) {
                editor.putString("a_" + i, downloadStatuses[i].sourceId);
                editor.putString("b_" + i, downloadStatuses[i].url);
                editor.putLong("c_" + i, downloadStatuses[i].position);
                editor.putLong("d_" + i, downloadStatuses[i].length);
                editor.putBoolean("e_" + i, downloadStatuses[i].enableEvicted);
                editor.putLong("f_" + i, downloadStatuses[i].downloadSize);
                editor.putLong("g_" + i, downloadStatuses[i].totalSize);
            }
            // apply updates the in-memory values at once and writes to disk in the background, so
            // a load right after store already sees the new records.
            editor.apply();
        } catch (Exception e) {
            // An exception thrown before apply, such as a null element, means none of this call's
            // edits are applied.
            IntValueAppender.logError(e, StringBuilderFactory.newBuilder("fail to finishStore: "), TAG);
        }
    }
}
