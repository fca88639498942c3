/*
 * Ordered enter-room stages, each with status text for when it starts and when it is done;
 * LiveEngineManager reports START_ENGINE, CONNECT_TCP and CONNECT_UDP.
 */
package com.vallenix.zebra.live.room;

public enum EnterRoomStep {
    START_ENGINE("启动引擎...", "启动引擎 √"),
    CONNECT_TCP("连接数据服务...", "连接数据服务 √"),
    CONNECT_UDP("连接音频服务...", "连接音频服务 √"),
    GET_KEYNOTE("获取内容...", "当前内容 √"),
    GET_REPLAY_INFO("获取回放信息...", "回放信息 √"),
    GET_REPLAY_DATA("获取回放数据...", "回放数据 √"),
    /**
     * The last stage has an empty done message.
     */
    ENTER_ROOM("进入直播间...", "");

    private String doneMsg;
    private String startMsg;

    private EnterRoomStep(String startMsg, String doneMsg) {
        this.startMsg = startMsg;
        this.doneMsg = doneMsg;
    }

    public String getDoneMsg() {
        return this.doneMsg;
    }

    public String getStartMsg() {
        return this.startMsg;
    }
}
