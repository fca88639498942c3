/*
 * Process-wide settings store for the network layer: getInstance lazily creates one shared
 * instance, getPreferences lazily creates the shared NetworkDatabase and returns its common
 * preference table, and the getters read the custom host, host name and clock offset from that
 * table. getServerTime adds the cached offset to the device clock.
 */
package com.vallenix.android.network.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedList;

import unnamed.CookieEntity;
import unnamed.ConfigReader;
import unnamed.NetworkDatabase;

/**
 * 网络库相关的设置项存储
 */
public class NetworkStore extends ConfigReader {

    public static NetworkStore instance;

    // 只保留最近 10 条记录
    public LinkedList<Long> recentTimestamps = new LinkedList<Long>() {
        @Override
        public boolean add(Long object) {
            // Once ten entries are held, the oldest is removed before the new one is appended, so
            // add keeps the list at ten at most; other insert methods are not capped.
            if (size() >= 10) {
                removeFirst();
            }
            return super.add(object);
        }
    };

    public static NetworkStore getInstance() {
        if (instance == null) {
            synchronized (NetworkStore.class) {
                if (instance == null) {
                    instance = new NetworkStore();
                }
            }
        }
        return instance;
    }

    @NonNull
    public final CookieEntity getPreferences() {
        if (NetworkDatabase.instance == null) {
            synchronized (NetworkDatabase.class) {
                if (NetworkDatabase.instance == null) {
                    NetworkDatabase.instance = new NetworkDatabase();
                }
            }
        }
        return NetworkDatabase.instance.getCookieTable(NetworkDatabase.commonPrefTable.name);
    }

    @Nullable
    public String getCustomHost() {
        return ConfigReader.getString(getPreferences(), "host.custom.str");
    }

    @Nullable
    public String getHostName() {
        return ConfigReader.getString(getPreferences(), "host.set.name");
    }

    public Long timeDelta;

    public long getTimeDelta() {
        // Read once and then cached, so a later change to the stored time.delta is not seen by
        // this instance; a missing entry gives 0.
        if (timeDelta == null) {
            timeDelta = getPreferences().getLong("time.delta", 0L);
        }
        return timeDelta;
    }

    /**
     * Example: a device clock of 1,000,000 ms with a delta of 500 gives 1,000,500.
     */
    public long getServerTime() {
        long recordTimeStamp = System.currentTimeMillis();
        return recordTimeStamp + getTimeDelta();
    }
}
