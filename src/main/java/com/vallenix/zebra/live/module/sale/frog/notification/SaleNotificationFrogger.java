/*
 * Records a course-live notice event through the shared SaleEventFrogger. It sends the notice text
 * together with the frogger's current user status, studio type, channel type and room id.
 */
package com.vallenix.zebra.live.module.sale.frog.notification;

import com.vallenix.zebra.live.module.sale.frog.SaleEventFrogger;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SaleNotificationFrogger {

    @NotNull
    private final SaleEventFrogger frogger;

    public SaleNotificationFrogger(@NotNull SaleEventFrogger frogger) {
        Intrinsics.checkNotNullParameter(frogger, "frogger");
        this.frogger = frogger;
    }

    public final void courseLiveNotice(@NotNull String noticeText) {
        Intrinsics.checkNotNullParameter(noticeText, "noticeText");
        // String.valueOf turns the user status into text. The other frogger values are passed as
        // the getters return them, and all five pairs go to the "/event/CourseLive/notice" path.
        frogger.frog("/event/CourseLive/notice", new Pair<>("userstatus", String.valueOf(frogger.getUserstatus())), new Pair<>("studiotype", frogger.getStudiotype()), new Pair<>("channeltype", frogger.getChanneltype()), new Pair<>("roomid", frogger.getRoomid()), new Pair<>("noticetext", noticeText));
    }

}
