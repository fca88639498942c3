/*
 * Builds the analytics events of a live sale room and sends them through
 * LiveAndroid.getSupports(), using either sendFrog or sendNewFrog. Subclasses supply the room
 * state through six abstract getters. ussccr and ussccrNew put that state first in every event,
 * then the caller's own pairs. The only mutable instance state is lastRecordLeaveType. The close
 * methods must set it before courseLiveLeaveout reads it. The floating-window events share one
 * LogTimeCostHelper key, so the window's enter call starts the count and close or back ends it.
 * Three helper loggers are built around this instance and send through the same methods.
 */
package com.vallenix.zebra.live.module.sale.frog;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.frog.LogTimeCostHelper;
import com.vallenix.zebra.live.module.sale.frog.goodsshelf.SaleRecommendedGoodsFrogger;
import com.vallenix.zebra.live.module.sale.frog.notification.SaleNotificationFrogger;
import com.vallenix.zebra.live.module.sale.frog.subscribe.SaleSubscribeFrogger;
import com.vallenix.zebra.live.util.conanliveassert.ConanLiveAssert;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SaleEventFrogger {

    /**
     * Reads and writes the same static frogger field that is also public on the outer class, so
     * both routes see one shared value.
     */
    public static final class Companion {
        private Companion() {
            // singleton
        }

        @Nullable
        public final SaleEventFrogger getFrogger() {
            return frogger;
        }

        public final void setFrogger(@Nullable SaleEventFrogger frogger) {
            SaleEventFrogger.frogger = frogger;
        }
    }

    private static final String LIVE_FLOAT_WINDOW_DURATION_TIME_COST_KEY = "LIVE_FLOAT_WINDOW_DURATION_TIME_COST_KEY";

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Stays null until a caller sets it, directly or through Companion.setFrogger.
     */
    @Nullable
    public static SaleEventFrogger frogger;

    /**
     * These getters are read each time an event is sent, not when the object is built, so later
     * changes in the subclass show up in later events.
     */
    public abstract int getStudiostatus();

    @NotNull
    public abstract String getChanneltype();

    @NotNull
    public abstract String getRoomid();

    @NotNull
    public abstract String getStudiotype();

    public abstract int getCommentstatus();

    public abstract int getUserstatus();

    /**
     * Holds -1 until a close method runs, then 0 after the X click or 1 after a back press.
     * Nothing resets it, so a second leaveout reuses the last value.
     */
    private int lastRecordLeaveType = -1;

    /**
     * These loggers get this before subclass fields are set; the goods-shelf one only stores the
     * reference, so it is not used until an event is sent.
     */
    @NotNull
    private final SaleRecommendedGoodsFrogger recommendedGoodsFrogger = new SaleRecommendedGoodsFrogger(this);

    @NotNull
    private final SaleSubscribeFrogger subscribeLogger = new SaleSubscribeFrogger(this);

    @NotNull
    private final SaleNotificationFrogger notificationFrogger = new SaleNotificationFrogger(this);

    @NotNull
    public final SaleRecommendedGoodsFrogger getRecommendedGoodsFrogger() {
        return recommendedGoodsFrogger;
    }

    @NotNull
    public final SaleSubscribeFrogger getSubscribeLogger() {
        return subscribeLogger;
    }

    @NotNull
    public final SaleNotificationFrogger getNotificationFrogger() {
        return notificationFrogger;
    }

    /**
     * Sends only four room fields through the old channel, without studiostatus or commentstatus.
     */
    public final void enter() {
        frog("/event/CourseLive/enter", new Pair[] {
                new Pair<>("userstatus", String.valueOf(getUserstatus())),
                new Pair<>("studiotype", getStudiotype()),
                new Pair<>("channeltype", getChanneltype()),
                new Pair<>("roomid", getRoomid())
        });
    }

    public final void connectSuccessed() {
        ussccr("/event/CourseLive/connectsuccessed");
    }

    public final void comment() {
        ussccr("/click/CourseLive/comment");
    }

    public final void commentSuccessed() {
        ussccr("/click/CourseLive/commentsuccessed");
    }

    /**
     * Sends through the new channel with every room field except commentstatus, plus the pool id
     * and status. The click variant below sends the same fields.
     */
    public final void treasureBoxExpose(long poolId, int status) {
        newFrog("/expose/CourseLive/treasurechest", new Pair[] {
                new Pair<>("userstatus", String.valueOf(getUserstatus())),
                new Pair<>("studiostatus", String.valueOf(getStudiostatus())),
                new Pair<>("studiotype", getStudiotype()),
                new Pair<>("channeltype", getChanneltype()),
                new Pair<>("roomid", getRoomid()),
                new Pair<>("poolid",String.valueOf(poolId)),
                new Pair<>("status", String.valueOf(status))
        });
    }

    public final void treasureBoxClick(long poolId, int status) {
        newFrog("/click/CourseLive/treasurechest", new Pair[] {
                new Pair<>("userstatus", String.valueOf(getUserstatus())),
                new Pair<>("studiostatus", String.valueOf(getStudiostatus())),
                new Pair<>("studiotype", getStudiotype()),
                new Pair<>("channeltype", getChanneltype()),
                new Pair<>("roomid", getRoomid()),
                new Pair<>("poolid",String.valueOf(poolId)),
                new Pair<>("status", String.valueOf(status))
        });
    }

    /**
     * Private, so only the two public close methods reach it, and each sets the leave type first.
     */
    private void close() {
        ussccr("/click/CourseLive/close",
                new Pair<>("leavetype", String.valueOf(lastRecordLeaveType))
        );
    }

    public final void closeWhenClickX() {
        lastRecordLeaveType = 0;
        close();
    }

    public final void closeWhenBackPress() {
        lastRecordLeaveType = 1;
        close();
    }

    public final void courseLiveLeaveout() {
        // Fails only if neither close method ran on this instance before leaving. Even then the
        // event is sent, with leavetype "-1".
        ConanLiveAssert.INSTANCE.assert_(lastRecordLeaveType != -1,
                "when courseLiveLeaveout, lastRecordLeaveType should not be -1.");
        ussccr("/event/CourseLive/leaveout",
                new Pair<>("leavetype", String.valueOf(lastRecordLeaveType))
        );
    }

    public final void courseLiveWindowEnter() {
        ussccr("/event/CourseLiveWindow/enter");
        // Starts the shared timer that the window close or back event ends and reports as
        // duration.
        LogTimeCostHelper.startCount(LIVE_FLOAT_WINDOW_DURATION_TIME_COST_KEY);
    }

    public final void courseLiveWindowClose() {
        // The duration is whatever endCount returns for the key, turned into a string; back uses
        // the same key.
        ussccr("/click/CourseLiveWindow/close",
                new Pair<>("duration", String.valueOf(LogTimeCostHelper.endCount(
                        LIVE_FLOAT_WINDOW_DURATION_TIME_COST_KEY)))
        );
    }

    public final void courseLiveWindowBack() {
        ussccr("/click/CourseLiveWindow/back",
                new Pair<>("duration", String.valueOf(LogTimeCostHelper.endCount(
                        LIVE_FLOAT_WINDOW_DURATION_TIME_COST_KEY)))
        );
    }

    public final void courseLiveBoardAssistantShow() {
        ussccr("/event/CourseLive/service");
    }

    public final void courseLiveBoardAssistantClick() {
        ussccr("/click/CourseLive/service");
    }

    public final void shopBag() {
        ussccr("/click/CourseLive/shopbag");
    }

    /**
     * Sends only these four fields through the new channel. Click sends the same set.
     */
    public final void couponStickerExpose(@NotNull String couponId) {
        newFrog("/expose/CourseLive/couponSticker", new Pair[] {
                new Pair<>("couponid", couponId),
                new Pair<>("roomid", getRoomid()),
                new Pair<>("studiostatus", String.valueOf(getStudiostatus())),
                new Pair<>("studiotype", getStudiotype())
        });
    }

    public final void couponStickerClick(@NotNull String couponId) {
        newFrog("/click/CourseLive/couponSticker", new Pair[] {
                new Pair<>("couponid", couponId),
                new Pair<>("roomid", getRoomid()),
                new Pair<>("studiostatus", String.valueOf(getStudiostatus())),
                new Pair<>("studiotype", getStudiotype())
        });
    }

    public final void countDownShow(@NotNull String countDownStatus) {
        ussccr("/event/CourseLive/countdown",
                new Pair<>("status", countDownStatus)
        );
    }

    public final void countDownPopShow() {
        ussccr("/event/CourseLive/countdownPop");
    }

    /**
     * Passes the varargs array to the old sending route unchanged.
     */
    public final void frog(@NotNull String url, @NotNull Pair<String, String>... params) {
        LiveAndroid.getSupports().sendFrog(url, params);
    }

    /**
     * Takes a plain array rather than varargs, so callers build the Pair array themselves.
     */
    public final void newFrog(@NotNull String url, @NotNull Pair<String, String>[] params) {
        LiveAndroid.getSupports().sendNewFrog(url, params);
    }

    /**
     * Sends a frog event with the common room state (userstatus, studiostatus, studiotype,
     * commentstatus, channeltype, roomid) followed by the given params.
     */
    public final void ussccr(@NotNull String url, @NotNull Pair<String, String>... params) {
        // The common pairs come first in a fixed order; keys are not merged, so a caller passing
        // "roomid" again sends it twice.
        List<Pair<String, String>> allKV = new ArrayList<>(Arrays.asList(
                new Pair<>("userstatus", String.valueOf(getUserstatus())),
                new Pair<>("studiostatus", String.valueOf(getStudiostatus())),
                new Pair<>("studiotype", getStudiotype()),
                new Pair<>("commentstatus", String.valueOf(getCommentstatus())),
                new Pair<>("channeltype", getChanneltype()),
                new Pair<>("roomid", getRoomid())
        ));
        // With no extra params only the six common pairs are sent. close() with leave type 0 sends
        // seven, ending in leavetype=0.
        Collections.addAll(allKV, params);
        frog(url, allKV.toArray(new Pair[0]));
    }

    /**
     * Same as ussccr except it sends through sendNewFrog.
     */
    public final void ussccrNew(@NotNull String url, @NotNull Pair<String, String>... params) {
        List<Pair<String, String>> allKV = new ArrayList<>(Arrays.asList(
                new Pair<>("userstatus", String.valueOf(getUserstatus())),
                new Pair<>("studiostatus", String.valueOf(getStudiostatus())),
                new Pair<>("studiotype", getStudiotype()),
                new Pair<>("commentstatus", String.valueOf(getCommentstatus())),
                new Pair<>("channeltype", getChanneltype()),
                new Pair<>("roomid", getRoomid())
        ));
        Collections.addAll(allKV, params);
        newFrog(url, allKV.toArray(new Pair[0]));
    }
}
