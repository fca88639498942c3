package com.vallenix.zebra.live.module.eventbus;

/**
 * 进入直播间的事件
 */
public class EnterRoomEvent {
}
