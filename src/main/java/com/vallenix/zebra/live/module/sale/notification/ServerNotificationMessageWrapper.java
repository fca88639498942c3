/*
 * Wraps a server push whose only payload is an optional announcement.
 * NotificationPresenter.onDataReceived unwraps it and ignores the push when the announcement is
 * null.
 */
package com.vallenix.zebra.live.module.sale.notification;

import com.vallenix.zebra.live.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class ServerNotificationMessageWrapper extends BaseData {
    
    @Nullable
    private ServerNotificationMessage announcement;
    
    @Nullable
    public final ServerNotificationMessage getAnnouncement() {
        return this.announcement;
    }
}
