/*
 * Saves and restores a block index and a set of resource lengths in a private SharedPreferences
 * file, and on load replays them into native objects. Writing happens in steps. startStore resets
 * the counters, each storeBlock or storeResourceLen writes one numbered entry and advances its
 * counter, and finishStore then writes both counts. For example, after startStore, two storeBlock
 * calls, one storeResourceLen and finishStore, the file holds BLOCK_NUM=2 and RES_LEN_NUM=1. load
 * then replays KEY_0, KEY_1 and RES_KEY_0.
 */
package com.vallenix.engine.playerv2;

import android.content.Context;
import android.content.SharedPreferences;

import com.vallenix.engine.sdk.impl.LiveEngine;

import unnamed.IntValueAppender;
import unnamed.StringBuilderFactory;

public class YLPlayerIndexStorage {
    private static final String TAG = "YLPlayer";
    private SharedPreferences sharedPreferences;
    /**
     * Index for the next block entry. finishStore saves it as BLOCK_NUM.
     */
    private int writeBlockNum = 0;
    /**
     * Index for the next resource-length entry. finishStore saves it as RES_LEN_NUM.
     */
    private int resourceLenNum = 0;

    /**
     * When true, every write uses a blocking commit instead of a background apply.
     */
    private boolean disableApply = false;

    private static native void nativeAddBlock(long indexStorage, String key, String path, long position, long length, boolean enableEviction);

    private static native void nativeAddResourceLen(long indexStorage, String key, long length);

    public YLPlayerIndexStorage(Context context, String name) {
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // The flag is read once, so every write from this instance uses the same mode.
        disableApply = LiveEngine.getSourceFlag("YL_STORE_DIS_APPLY");
    }

    public void load(final long indexStorage, final long resMgr) {
        if (sharedPreferences == null) {
            return;
        }
        try {
            // Until finishStore runs, BLOCK_NUM is absent and reads as 0, so entries written
            // without a finish are not replayed.
            int blockNum = sharedPreferences.getInt("BLOCK_NUM", 0);
            for (int i = 0; i < blockNum; ++ i) {
                nativeAddBlock(indexStorage,
                        sharedPreferences.getString("KEY_" + i, null),
                        sharedPreferences.getString("PATH_" + i, null),
                        sharedPreferences.getLong("POS_" + i, -1),
                        sharedPreferences.getLong("LEN_" + i, 0),
                        sharedPreferences.getBoolean("EVICT_" + i, true)
                );
            }
            int lenNum = sharedPreferences.getInt("RES_LEN_NUM", 0);
            for (int i = 0; i < lenNum; ++ i) {
                // Resource lengths go to the second native handle, not the block index.
                nativeAddResourceLen(resMgr,
                        sharedPreferences.getString("RES_KEY_" + i, null),
                        sharedPreferences.getLong("RES_LEN_" + i, 0)
                );
            }
        } catch (Exception e) {
            IntValueAppender.logError(e, StringBuilderFactory.newBuilder("fail to load: "), TAG);
        }
    }

    public void startStore() {
        if (sharedPreferences == null) {
            return;
        }
        // New entries are written again from index 0.
        writeBlockNum = 0;
        resourceLenNum = 0;
        try {
            sharedPreferences.edit().clear();
        } catch (Exception e) {
            IntValueAppender.logError(e, StringBuilderFactory.newBuilder("fail to startStore: "), TAG);
        }
    }

    public void storeBlock(String key, String path, long position, long length, boolean enableEviction) {
        if (sharedPreferences == null) {
            return;
        }
        try {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("KEY_" + writeBlockNum, key);
            editor.putString("PATH_" + writeBlockNum, path);
            editor.putLong("POS_" + writeBlockNum, position);
            editor.putLong("LEN_" + writeBlockNum, length);
            editor.putBoolean("EVICT_" + writeBlockNum, enableEviction);
            if (disableApply) {
                // commit writes before returning; apply writes in the background.
                editor.commit();
            } else {
                editor.apply();
            }
            // The counter advances only after the write call returns without an exception, so the
            // next entry reuses the index of a failed one.
            writeBlockNum ++;
        } catch (Exception e) {
            IntValueAppender.logError(e, StringBuilderFactory.newBuilder("fail to storeBlock: "), TAG);
        }
    }

    public void storeResourceLen(String key, long length) {
        if (sharedPreferences == null) {
            return;
        }
        try {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("RES_KEY_" + resourceLenNum, key);
            editor.putLong("RES_LEN_" + resourceLenNum, length);
            if (disableApply) {
                editor.commit();
            } else {
                editor.apply();
            }
            // As with blocks, a failed write leaves the index free for the next entry.
            resourceLenNum ++;
        } catch (Exception e) {
            IntValueAppender.logError(e, StringBuilderFactory.newBuilder("fail to storeResourceLen: "), TAG);
        }
    }

    public void finishStore() {
        try {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The counts are saved last, so load sees the entries of a pass only after that pass
            // finishes.
            editor.putInt("BLOCK_NUM", writeBlockNum);
            editor.putInt("RES_LEN_NUM", resourceLenNum);
            if (disableApply) {
                editor.commit();
            } else {
                editor.apply();
            }
        } catch (Exception e) {
            IntValueAppender.logError(e, StringBuilderFactory.newBuilder("fail to finishStore: "), TAG);
        }
        // Only the block counter is cleared here. resourceLenNum keeps its value until the next
        // startStore.
        writeBlockNum = 0;
    }
}
