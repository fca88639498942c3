package com.vallenix.android.encyclopedia.member;

/**
 * The member tab page starts at INITIAL and moves to FAILED or PACK_LIST once loading ends.
 */
public enum HomeMemberTabPageState {
    INITIAL, //初始化状态
    FAILED, // 加载失败
    PACK_LIST // 加载成功
}
