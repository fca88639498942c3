/*
 * Names three deep-link states: created, succeeded or timed out.
 */
package com.zebra.biz.launch.af;

public enum DeepLinkState {
    /**
     * 创建状态
     */
    CREATED,
    /**
     * 成功状态
     */
    SUCCESS,
    /**
     * 超时状态
     */
    TIME_OUT;
}
