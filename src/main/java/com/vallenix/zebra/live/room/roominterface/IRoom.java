package com.vallenix.zebra.live.room.roominterface;

/**
 * 房间mvp中间层的Room。
 */
public interface IRoom {

}
