/*
 * Keeps the live-sale room's status for sale event logging and mirrors it to the web app goods
 * list. An inner logger holds engine permission, engine connection, ban flags and studio status.
 * Every setter that changes a value pushes the mapped live or comment state to the goods-list
 * webview caller. Its inputs arrive by three routes: EventBus room actions set studio status,
 * engine callbacks set the connection flag, and user data sets the ban flags. The constructor
 * installs the logger globally and registers on EventBus, and detach undoes both, so the two calls
 * must stay paired.
 */
package com.vallenix.zebra.live.module.sale.frog;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.conan.sale.webapp.ILiveWebAppWrapper;
import com.vallenix.zebra.live.conan.sale.webapp.LiveWebAppGlobal;
import com.vallenix.zebra.live.conan.sale.webapp.interfaces.GoodsListWebviewCaller;
import com.vallenix.zebra.live.engine.ILiveControllerCallback;
import com.vallenix.zebra.live.engine.ILiveEngineCtrl;
import com.vallenix.zebra.live.engine.LiveControlCallbackAdapter;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.sell.AllBanState;
import com.vallenix.zebra.live.engine.conan.sell.BanState;
import com.vallenix.zebra.live.engine.conan.sell.StudentEnterResult;
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract;
import com.vallenix.zebra.live.room.RoomAction;
import com.vallenix.zebra.live.room.RoomBundle;
import com.vallenix.zebra.live.room.engine.LiveEngineCallbackSupplier;
import com.vallenix.zebra.live.room.engine.LiveEngineCtrlClaimer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FrogPresenter
        extends BaseP<FrogV>
        implements CornerStoneContract.IUserDataHandler, LiveEngineCallbackSupplier, LiveEngineCtrlClaimer {
    @NotNull
    public static final Companion Companion;
    /**
     * Reported by InnerFrogger.getStudiotype as the studio type.
     */
    @NotNull
    private static final String ROOM_TYPE_APP = "app";
    @NotNull
    private final InnerFrogger innerFrogger;
    @NotNull
    private final InnerLiveEngineCallback innerLiveEngineCallback;

    /**
     * Overrides SaleEventFrogger's getters with values from the room bundle and from its own
     * flags. Each setter compares before assigning, so repeating a value sends nothing to the web
     * app.
     */
    private final class InnerFrogger extends SaleEventFrogger {
        private boolean allowToConnectEngine;
        @NotNull
        private final String studiotype;
        private boolean engineConnected;
        private int innerstudiostatus;
        private boolean isAllBanned;
        private boolean isBanned;

        public final boolean getAllowToConnectEngine() {
            return this.allowToConnectEngine;
        }

        @Override
        @NotNull
        public String getChanneltype() {
            // Falls back to an empty string when either the room bundle or its from value is null,
            // so the @NotNull result never carries null.
            String from;
            RoomBundle bundle = FrogPresenter.this.getRoomInterface().getRoomBundle();
            if (bundle == null) {
                from = null;
            } else {
                from = bundle.getFrom();
            }
            String channelType;
            if (from == null) {
                channelType = "";
            } else {
                channelType = from;
            }
            return channelType;
        }

        @Override
        public int getCommentstatus() {
            int commentStatus;
            if (this.allowToConnectEngine) {
                if (this.engineConnected) {
                    if (this.isBanned || this.isAllBanned) {
                        if (this.isBanned) {
                            commentStatus = 1;
                        } else if (this.isAllBanned) {
                            commentStatus = 2;
                        } else {
                            commentStatus = 0;
                        }
                    } else {
                        commentStatus = 0;
                    }
                } else {
                    commentStatus = 4;
                }
            } else {
                commentStatus = 3;
            }
            return commentStatus;
        }

        public final boolean getEngineConnected() {
            return this.engineConnected;
        }

        public final int getInnerstudiostatus() {
            return this.innerstudiostatus;
        }

        @Override
        @NotNull
        public String getRoomid() {
            // The int episode id becomes its decimal string, such as 1024 to "1024". A missing
            // bundle gives an empty string.
            String episodeId;
            RoomBundle bundle = FrogPresenter.this.getRoomInterface().getRoomBundle();
            if (bundle == null) {
                episodeId = null;
            } else {
                episodeId = Integer.valueOf(bundle.getEpisodeId()).toString();
            }
            String roomId;
            if (episodeId == null) {
                roomId = "";
            } else {
                roomId = episodeId;
            }
            return roomId;
        }

        @Override
        public int getStudiostatus() {
            return this.innerstudiostatus;
        }

        @Override
        @NotNull
        public String getStudiotype() {
            return this.studiotype;
        }

        @Override
        public int getUserstatus() {
            // Gives 1 when a current user is logged in and 0 otherwise.
            return (LiveAndroid.getSupports().getCurrentUser() != null) ? 1 : 0;
        }

        public final boolean isAllBanned() {
            return this.isAllBanned;
        }

        public final boolean isBanned() {
            return this.isBanned;
        }

        /**
         * Sends only the comment state and passes null for live state. Nothing happens when either
         * the web app wrapper or its goods-list caller is absent.
         */
        private final void notifyWebAppCommentStateChanged() {
            GoodsListWebviewCaller goodsListWebviewCaller;
            ILiveWebAppWrapper companion = LiveWebAppGlobal.INSTANCE.getLiveWebAppWrapper();
            if (companion == null) {
                goodsListWebviewCaller = null;
            } else {
                goodsListWebviewCaller = companion.getGoodsListWebviewCaller();
            }
            if (goodsListWebviewCaller != null) {
                goodsListWebviewCaller.roomStateChange(null, FrogInt2WebAppRoomState.INSTANCE.convertCommentState(getCommentstatus()));
            }
        }

        /**
         * Sends only the live state and passes null for the comment state. It is skipped silently
         * when no wrapper or caller exists.
         */
        private final void notifyWebAppLiveStateChanged() {
            GoodsListWebviewCaller goodsListWebviewCaller;
            ILiveWebAppWrapper companion = LiveWebAppGlobal.INSTANCE.getLiveWebAppWrapper();
            if (companion == null) {
                goodsListWebviewCaller = null;
            } else {
                goodsListWebviewCaller = companion.getGoodsListWebviewCaller();
            }
            if (goodsListWebviewCaller != null) {
                goodsListWebviewCaller.roomStateChange(FrogInt2WebAppRoomState.INSTANCE.convertLiveState(this.innerstudiostatus), null);
            }
        }

        /**
         * Sends both states in one call. It runs from the constructor, where the flags still hold
         * their defaults.
         */
        private final void notifyWebAppTheInitialState() {
            GoodsListWebviewCaller goodsListWebviewCaller;
            ILiveWebAppWrapper companion = LiveWebAppGlobal.INSTANCE.getLiveWebAppWrapper();
            if (companion == null) {
                goodsListWebviewCaller = null;
            } else {
                goodsListWebviewCaller = companion.getGoodsListWebviewCaller();
            }
            if (goodsListWebviewCaller != null) {
                FrogInt2WebAppRoomState companion2 = FrogInt2WebAppRoomState.INSTANCE;
                goodsListWebviewCaller.roomStateChange(companion2.convertLiveState(this.innerstudiostatus), companion2.convertCommentState(getCommentstatus()));
            }
        }

        /**
         * Comment state is recomputed through getCommentstatus, so a change shows only when no
         * higher-precedence case applies. A self ban, for example, hides a change to all ban.
         */
        public final void setAllBanned(boolean contrast) {
            if (this.isAllBanned != contrast) {
                this.isAllBanned = contrast;
                notifyWebAppCommentStateChanged();
            }
        }

        public final void setAllowToConnectEngine(boolean contrast) {
            if (this.allowToConnectEngine != contrast) {
                this.allowToConnectEngine = contrast;
                notifyWebAppCommentStateChanged();
            }
        }

        public final void setBanned(boolean contrast) {
            if (this.isBanned != contrast) {
                this.isBanned = contrast;
                notifyWebAppCommentStateChanged();
            }
        }

        public final void setEngineConnected(boolean contrast) {
            if (this.engineConnected != contrast) {
                this.engineConnected = contrast;
                notifyWebAppCommentStateChanged();
            }
        }

        /**
         * Only live state is pushed here, since studio status does not feed getCommentstatus.
         */
        public final void setInnerstudiostatus(int newStatus) {
            if (this.innerstudiostatus != newStatus) {
                this.innerstudiostatus = newStatus;
                notifyWebAppLiveStateChanged();
            }
        }

        /**
         * The initial push runs before the fields below are assigned. It sees studio status 0,
         * which maps to PRE, and comment status 3, which maps to UNAVAILABLE. The later direct
         * assignment of 1 sends nothing, and 1 also maps to PRE.
         */
        InnerFrogger() {
            super();
            notifyWebAppTheInitialState();
            this.studiotype = FrogPresenter.ROOM_TYPE_APP;
            this.innerstudiostatus = 1;
        }
    }

    /**
     * Handed to the engine through getLiveEngineCallback. Any error clears the connection flag
     * whatever remainTimes holds, so comment status returns to 4.
     */
    private final class InnerLiveEngineCallback extends LiveControlCallbackAdapter {
        @Override
        public void onConnected() {
            FrogPresenter.this.innerFrogger.setEngineConnected(true);
        }

        @Override
        public void onError(int code, int remainTimes) {
            FrogPresenter.this.innerFrogger.setEngineConnected(false);
        }
    }

    @Subscribe
    public final void onEvent(@Nullable RoomAction action) {
        if (action == null) {
            return;
        }
        switch (action.getAction()) {
            case RoomAction.ROOM_ACTION_LARGE_START_CLASS:
                this.innerFrogger.setInnerstudiostatus(2);
                this.innerFrogger.connectSuccessed();
                break;
            case RoomAction.ROOM_ACTION_LARGE_END_CLASS:
                this.innerFrogger.setInnerstudiostatus(3);
                break;
        }
    }

    @Override
    public void onLiveEngineCtrlReady(@NotNull ILiveEngineCtrl liveEngineCtrl) {
        this.innerFrogger.setAllowToConnectEngine(true);
    }

    @Override
    public void onUserData(@Nullable IUserData userData) {
        if (userData == null) {
            return;
        }
        switch (userData.getType()) {
            case 90009:
                this.innerFrogger.setAllBanned(((AllBanState) userData).allBan);
                break;
            case 90003:
                this.innerFrogger.setBanned(((BanState) userData).isBan());
                break;
            case 90000:
                StudentEnterResult result = (StudentEnterResult) userData;
                if (result.getStudentState() == null) {
                    return;
                }
                this.innerFrogger.setBanned(result.getStudentState().isBan());
                this.innerFrogger.setAllBanned(result.getRoomInfo().allBanState.allBan);
                break;
        }
    }

    @Override
    @NotNull
    public Class<FrogV> getViewClass() {
        return FrogV.class;
    }

    static {
        Companion = new Companion();
    }

    @Override
    public void detach() {
        super.detach();
        SaleEventFrogger.Companion.setFrogger(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * innerFrogger is created before it is installed globally and before EventBus registration,
     * because both paths call into it at once.
     */
    public FrogPresenter() {
        super();
        this.innerFrogger = new InnerFrogger();
        SaleEventFrogger.Companion.setFrogger(this.innerFrogger);
        EventBus.getDefault().register(this);
        this.innerLiveEngineCallback = new InnerLiveEngineCallback();
    }

    @Override
    @NotNull
    public ILiveControllerCallback getLiveEngineCallback() {
        return this.innerLiveEngineCallback;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
