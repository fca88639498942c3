/*
 * Saves and restores a list of download status records in a named private SharedPreferences file.
 * store writes a count under BLOCK_NUM plus eight index-suffixed keys per record, and load reads
 * the same keys back for indices below that count. The two methods must therefore keep the same
 * key letters and the same letter-to-field pairing.
 */
package com.vallenix.engine.replay;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.vallenix.engine.sdk.impl.LiveEngine;

import unnamed.Logger;
import unnamed.StringBuilderFactory;

public class YLReplayDownloadStatusStorage {
    public static class DownloadStatus {
        public long roomId = 0;
        public String businessId;
        public boolean isAdmin;
        public boolean isSlim;
        public String host;
        public boolean enableEvicted;

        public long downloadSize = 0;
        public long totalSize = 0;
    }

    private static final String TAG = "replay";

    private final SharedPreferences sharedPreferences;
    /**
     * When true, store writes with commit, which is synchronous on the calling thread, instead of
     * apply, which queues the disk write in the background; the flag is read once in the
     * constructor.
     */
    private boolean disableApply = false;

    public YLReplayDownloadStatusStorage(Context context, String name) {
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        disableApply = LiveEngine.getSourceFlag("YL_STORE_DIS_APPLY");
    }

    public DownloadStatus[] load() {
        if (sharedPreferences == null) {
            return new DownloadStatus[0];
        }
        try {
            // A missing count gives 0, so a fresh file loads as an empty array; keys left behind
            // by an earlier, longer list lie beyond the count and are ignored.
            int l = sharedPreferences.getInt("BLOCK_NUM", 0);
            DownloadStatus[] statusList = new DownloadStatus[l];
            for (int i = 0; i < l; i++) {
                statusList[i] = new DownloadStatus();
                // Record i uses keys a_i through h_i, so record 2's room id is a_2; a missing key
                // falls back to 0, an empty string or false.
                statusList[i].roomId = sharedPreferences.getLong("a_" + i, 0);
                statusList[i].businessId = sharedPreferences.getString("b_" + i, "");
                statusList[i].isSlim = sharedPreferences.getBoolean("c_" + i, false);
                statusList[i].isAdmin = sharedPreferences.getBoolean("d_" + i, false);
                statusList[i].host = sharedPreferences.getString("e_" + i, "");
                statusList[i].enableEvicted = sharedPreferences.getBoolean("f_" + i, false);

                statusList[i].downloadSize = sharedPreferences.getLong("g_" + i, 0);
                statusList[i].totalSize = sharedPreferences.getLong("h_" + i, 0);
            }
            return statusList;
        } catch (Exception e) {
            Logger.logError(TAG, StringBuilderFactory.newBuilder("fail to load: ").toString(), e);
            return new DownloadStatus[0];
        }
    }

    public void store(@NonNull DownloadStatus[] statusList) {
        try {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The count goes into the same edit as the records, so a single apply or commit saves
            // both together.
            editor.putInt("BLOCK_NUM", statusList.length);
            for (int i = 0; i < statusList.length; i++) {
                editor.putLong("a_" + i, statusList[i].roomId);
                // A null businessId or host removes that key in SharedPreferences, so it reads
                // back as an empty string.
                editor.putString("b_" + i, statusList[i].businessId);
                editor.putBoolean("c_" + i, statusList[i].isSlim);
                editor.putBoolean("d_" + i, statusList[i].isAdmin);
                editor.putString("e_" + i, statusList[i].host);
                editor.putBoolean("f_" + i, statusList[i].enableEvicted);

                editor.putLong("g_" + i, statusList[i].downloadSize);
                editor.putLong("h_" + i, statusList[i].totalSize);
            }
            if (disableApply) {
                editor.commit();
            } else {
                editor.apply();
            }
        } catch (Exception e) {
            Logger.logError(TAG, StringBuilderFactory.newBuilder("fail to finishStore: ").toString(), e);
        }
    }


}
