/*
 * Holds one announcement pushed by the server, with optional content and nickname, a sky room id
 * and an int time. Only getters exist, so nothing in this class sets the fields.
 */
package com.vallenix.zebra.live.module.sale.notification;

import com.vallenix.zebra.live.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class ServerNotificationMessage extends BaseData {
    
    @Nullable
    private String content;
    
    @Nullable
    private String nickname;
    
    private long skyRoomId;
    /**
     * Defaults to 0 when absent. It is passed unchanged as the third argument of
     * DisplayNotificationInfo.
     */
    private int utilTime;
    
    @Nullable
    public final String getContent() {
        return this.content;
    }
    
    @Nullable
    public final String getNickname() {
        return this.nickname;
    }
    
    public final long getSkyRoomId() {
        return this.skyRoomId;
    }
    
    public final int getUtilTime() {
        return this.utilTime;
    }
}
