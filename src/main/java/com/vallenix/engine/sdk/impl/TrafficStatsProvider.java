/*
 * Lazily created singleton reporting byte counters from android.net.TrafficStats for this app's
 * UID and for the whole device. initialize records the UID from a Context; until then, or after
 * reset, getTrafficStats returns four -1 values instead of reading counters.
 */
package com.vallenix.engine.sdk.impl;

import android.content.Context;
import android.net.TrafficStats;

/**
 * 流量监控提供者类，用于获取应用程序的网络流量统计信息
 */
public class TrafficStatsProvider {
    // 单例实例
    private static TrafficStatsProvider instance;
    // 初始化状态标记
    private boolean initialized = false;
    // 应用程序UID
    private int appUid;

    /**
     * 私有构造函数，防止外部实例化
     */
    private TrafficStatsProvider() {
        // 不需要初始化任何字段
    }

    /**
     * 获取TrafficStatsProvider单例实例
     * @return TrafficStatsProvider实例
     */
    public static TrafficStatsProvider getInstance() {
        // The unsynchronized check skips locking once the instance exists; the second check stops
        // two racing threads from both constructing.
        if (instance == null) {
            synchronized (TrafficStatsProvider.class) {
                if (instance == null) {
                    instance = new TrafficStatsProvider();
                }
            }
        }
        return instance;
    }

    /**
     * 获取当前应用程序的网络流量统计数据
     * @return 包含四项统计数据的long数组：[应用Rx字节, 应用Tx字节, 系统Rx字节, 系统Tx字节]
     */
    public long[] getTrafficStats() {
        long[] stats = new long[4];
        // -1 marks "not initialized" in every slot, so callers can tell it apart from real counts.
        if (!initialized) {
            stats[0] = -1; // rx
            stats[1] = -1; // tx
            stats[2] = -1; // systemRx
            stats[3] = -1; // systemTx
            return stats;
        } else {
            // The UID is the one stored by initialize, so stats follow that Context's application.
            stats[0] = TrafficStats.getUidRxBytes(appUid); // rx
            stats[1] = TrafficStats.getUidTxBytes(appUid); // tx
            stats[2] = TrafficStats.getTotalRxBytes(); // systemRx
            stats[3] = TrafficStats.getTotalTxBytes(); // systemTx

            return stats;
        }
    }

    /**
     * 初始化流量统计提供者
     * @param context 应用程序上下文
     */
    public void initialize(Context context) {
        // Null contexts and repeat calls are ignored; the first UID stays until reset.
        if (context != null && !initialized) {
            // 获取应用UID
            appUid = context.getApplicationInfo().uid;
            initialized = true;
        }
    }

    /**
     * 重置流量统计提供者，清除初始化状态
     */
    public void reset() {
        // Afterwards getTrafficStats returns -1 again, and initialize may record a UID anew.
        initialized = false;
        appUid = 0;
    }
}
