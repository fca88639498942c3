/*
 * Integer request codes; as interface fields they are implicitly public, static and final.
 */
package com.vallenix.zebra.live.common.constant;

public interface RequestConst {

    // 上传答案
    int UPLOAD_ANSWER = 128;

    // 直播
    int LIVE_PLAY = 127;

    // 回放
    int REPLAY = 129;
    //发起聊天
    int START_CHAT = 139;

}
