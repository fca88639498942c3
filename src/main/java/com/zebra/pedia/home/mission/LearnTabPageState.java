package com.zebra.pedia.home.mission;

/**
 * 页面状态
 */
public enum LearnTabPageState {
    /**
     * Each state selects what the learn tab shows.
     */
    INITIAL,  // 首次进入
    FAILED,   // 加载失败
    FORCE_UPGRADE, // 强制升级
    LOGIN,  // 重新登录
    PACK_LIST, // 上课列表
}
