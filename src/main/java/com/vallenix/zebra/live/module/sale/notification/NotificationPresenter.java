/*
 * Turns announcements into on-screen notifications from two sources. Server pushes arrive through
 * the ServerMsgReceiver contract as wrappers, and room init state arrives as an EventBus event
 * while the presenter is attached. Both paths go through a Companion converter that replaces null
 * content or nickname with an empty string, then pass the result to the view. Only the server push
 * path also logs the message through the sale notification frogger, when one exists.
 */
package com.vallenix.zebra.live.module.sale.notification;

import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.conan.sale.initstate.LiveRoomInitStateEvent;
import com.vallenix.zebra.live.conan.sale.initstate.api.AnnouncementInfo;
import com.vallenix.zebra.live.conan.sale.initstate.api.RoomInitStateResponse;
import com.vallenix.zebra.live.module.sale.frog.SaleEventFrogger;
import com.vallenix.zebra.live.module.sale.frog.notification.SaleNotificationFrogger;
import com.vallenix.zebra.live.module.sale.servermsgdispatch.ServerMsgReceiver;

import kotlinx.coroutines.CoroutineScope;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class NotificationPresenter extends BaseP<NotificationContract.IView> implements NotificationContract.IPresenter, ServerMsgReceiver<ServerNotificationMessageWrapper> {
    
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Holds the same value that getTypeNumber returns.
     */
    private static final int SERVER_MSG_TYPE = 2;
    
    /**
     * EventBus registration follows the super attach so the view is in place before any init state
     * event can be delivered. A second attach without detach would make greenrobot EventBus reject
     * the repeat registration.
     */
    @Override
    public void attach(@NotNull NotificationContract.IView view) {
        super.attach(view);
        EventBus.getDefault().register(this);
    }
    
    @Override
    public void detach() {
        // After detach, EventBus stops calling onEvent, so a room init state posted later reaches
        // no view.
        super.detach();
        EventBus.getDefault().unregister(this);
    }
    
    @Override
    @NotNull
    public CoroutineScope getCoroutineScope() {
        // Returns the presenter itself, which works because BaseP is itself a CoroutineScope.
        return this;
    }
    
    @Override
    @NotNull
    public KClass<ServerNotificationMessageWrapper> getDataClass() {
        // Names the class that incoming server payloads are read as before onDataReceived is
        // called.
        return Reflection.getOrCreateKotlinClass(ServerNotificationMessageWrapper.class);
    }
    
    @Override
    public int getTypeNumber() {
        // Returns type 2, the server message type this receiver handles.
        return 2;
    }
    
    @Override
    @NotNull
    public Class<NotificationContract.IView> getViewClass() {
        return NotificationContract.IView.class;
    }
    
    @Subscribe
    public void onEvent(@NotNull LiveRoomInitStateEvent roomInitStateEvent) {
        // The converter returns null when the response has no announcement info, and in that case
        // nothing is shown.
        DisplayNotificationInfo displayNotificationInfo = Companion.convertRoomInitStateResponseToDisplayNotificationInfo(roomInitStateEvent.getRoomInitStateResponse());
        if (displayNotificationInfo != null) {
            NotificationContract.IView notificationView = getV();
            notificationView.showNewNotification(displayNotificationInfo);
        } 
    }
    
    @Override
    public void onRawDataReceived(@NotNull Object msg) {
        // Raw payloads are handed to the ServerMsgReceiver default implementation instead of being
        // handled here.
        ServerMsgReceiver.DefaultImpls.onRawDataReceived(this, msg);
    }
    
    @Override
    public void onDataReceived(@NotNull ServerNotificationMessageWrapper serverMsg) {
        // A wrapper without an announcement is dropped with no view call and no logging.
        ServerNotificationMessage it = serverMsg.getAnnouncement();
        if (it == null) {
            return;
        }
        DisplayNotificationInfo notificationInfo = Companion.convertServerMsgToDisplayNotificationInfo(it);
        NotificationContract.IView notificationView = getV();
        notificationView.showNewNotification(notificationInfo);
        // Logging runs only after the view call, and is skipped without error if the frogger or
        // its notification frogger is null.
        SaleEventFrogger saleEventFrogger = SaleEventFrogger.Companion.getFrogger();
        if (saleEventFrogger != null) {
            SaleNotificationFrogger saleNotificationFrogger = saleEventFrogger.getNotificationFrogger();
            if (saleNotificationFrogger != null) {
                saleNotificationFrogger.courseLiveNotice(notificationInfo.getMessage());
            }
        }
    }
    
    public static final class Companion {
        
        private Companion() {
        }
        
        /**
         * Maps a push message field by field. For example, null content with nickname "Ann" and
         * utilTime 30 gives ("", "Ann", 30).
         */
        private final DisplayNotificationInfo convertServerMsgToDisplayNotificationInfo(ServerNotificationMessage it) {
            String content = it.getContent();
            if (content == null) {
                content = "";
            }
            String nickname = it.getNickname();
            String nicknameText = nickname == null ? "" : nickname;
            return new DisplayNotificationInfo(content, nicknameText, it.getUtilTime());
        }
        
        /**
         * Same mapping as the push converter, but it returns null when the response has no
         * announcement info, and onEvent checks for that.
         */
        private final DisplayNotificationInfo convertRoomInitStateResponseToDisplayNotificationInfo(RoomInitStateResponse it) {
            AnnouncementInfo announcementInfo = it.getAnnouncementInfo();
            if (announcementInfo == null) {
                return null;
            }
            String content = announcementInfo.getContent();
            if (content == null) {
                content = "";
            }
            String nickname = announcementInfo.getNickname();
            String nicknameText = nickname == null ? "" : nickname;
            return new DisplayNotificationInfo(content, nicknameText, announcementInfo.getUtilTime());
        }
    }
}
