package com.zebra.pedia.home.hd.viewmodel;

/**
 * 页面状态
 */
public enum LearnHDPageState {
    /**
     * Order matters only if ordinals are used; add states at the end.
     */
    INITIAL, // 首次进入
    FAILED,  // 加载失败
    PACK_LIST, // 课程包列表
}
