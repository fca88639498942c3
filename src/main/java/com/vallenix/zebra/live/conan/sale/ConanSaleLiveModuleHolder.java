/*
 * Holds one reference per sale-room module presenter, plus the live engine manager and a
 * controller builder, each exposed through plain getters and setters. Five presenters are
 * constructed when the holder is created and are declared non-null; every other slot starts null
 * and stays null until its setter is called. The fields carry marker annotations from the room
 * annotation package, and the controller builder is the only field without RoomModule. The
 * teacher-video slot also backs the base class's streamer-video accessor, so whatever is set there
 * is what base-typed callers receive.
 */
package com.vallenix.zebra.live.conan.sale;

import com.vallenix.zebra.live.engine.SaleControllerBuilder;
import com.vallenix.zebra.live.module.sale.bulletscreen.BulletScreenPresenter;
import com.vallenix.zebra.live.module.sale.chat.SaleLiveChatPresenter;
import com.vallenix.zebra.live.module.sale.clearscreen.ClearScreenPresenter;
import com.vallenix.zebra.live.module.sale.cornerstone.SaleLiveCornerStonePresenter;
import com.vallenix.zebra.live.module.sale.couponsticker.CouponStickerPresenter;
import com.vallenix.zebra.live.module.sale.engineconnect.LiveMercConnectivityPresenter;
import com.vallenix.zebra.live.module.sale.frog.FrogPresenter;
import com.vallenix.zebra.live.module.sale.goodsshelf.GoodsShelfPresenter;
import com.vallenix.zebra.live.module.sale.header.HeaderPresenter;
import com.vallenix.zebra.live.module.sale.livetask.LiveTaskPresenter;
import com.vallenix.zebra.live.module.sale.notification.NotificationPresenter;
import com.vallenix.zebra.live.module.sale.servermsgdispatch.ServerMsgDispatchPresenter;
import com.vallenix.zebra.live.module.sale.teachervideo.SaleBaseStreamerVideoPresenter;
import com.vallenix.zebra.live.module.sale.teachervideo.SaleLiveTeacherVideoPresenter;
import com.vallenix.zebra.live.module.sale.treasure.board.TreasureBoardPresenter;
import com.vallenix.zebra.live.module.sale.treasure.box.TreasureBoxPresenter;
import com.vallenix.zebra.live.module.sale.webapp.CommerceWebviewPresenter;
import com.vallenix.zebra.live.module.sale.webapptransmit.WebAppTranmitPresenter;
import com.vallenix.zebra.live.module.sale.whitelist.WhiteListPresenter;
import com.vallenix.zebra.live.room.LiveEngineManager;
import com.vallenix.zebra.live.room.annotation.CornerStone;
import com.vallenix.zebra.live.room.annotation.LiveController;
import com.vallenix.zebra.live.room.annotation.LiveEngine;
import com.vallenix.zebra.live.room.annotation.RoomModule;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 直播间各模块的初始化类
 */
public final class ConanSaleLiveModuleHolder extends ConanBaseSaleModuleHolder {
    /**
     * Starts null, so callers reading it through the getter must handle absence until a chat
     * presenter has been assigned.
     */
    @RoomModule
    @Nullable
    private SaleLiveChatPresenter liveChatPresenter;

    /**
     * Carries both LiveEngine and RoomModule, so this one slot is marked as the engine and as a
     * room module at once; it is null until set.
     */
    @LiveEngine
    @RoomModule
    @Nullable
    private LiveEngineManager liveEngineManager;

    /**
     * Marked only with LiveController; it is the single field in this holder without RoomModule.
     */
    @LiveController
    @Nullable
    private SaleControllerBuilder liveController;

    /**
     * The only field carrying the CornerStone marker, combined here with RoomModule.
     */
    @CornerStone
    @RoomModule
    @Nullable
    private SaleLiveCornerStonePresenter liveCornerStonePresenter;

    /**
     * The same reference is returned by getBaseTeacherVideoPresenter, typed as the base streamer
     * presenter, so replacing it here changes both views.
     */
    @RoomModule
    @Nullable
    private SaleLiveTeacherVideoPresenter saleLiveTeacherVideoPresenter;

    @RoomModule
    @Nullable
    private ServerMsgDispatchPresenter serverMsgDispatchPresenter;

    @RoomModule
    @Nullable
    private LiveMercConnectivityPresenter liveMercConnectivityPresenter;

    @RoomModule
    @Nullable
    private BulletScreenPresenter bulletScreenPresenter;

    /**
     * One of five presenters built when the holder is constructed, so it is available before any
     * setter runs; its setter carries the same NotNull contract.
     */
    @RoomModule
    @NotNull
    private ClearScreenPresenter clearScreenPresenter = new ClearScreenPresenter();

    /**
     * Also built at construction, like the clear-screen presenter, so the getter has an instance
     * from the start.
     */
    @RoomModule
    @NotNull
    private CommerceWebviewPresenter commerceWebviewPresenter = new CommerceWebviewPresenter();

    /**
     * Null until assigned, like the other Nullable presenters that follow.
     */
    @RoomModule
    @Nullable
    private FrogPresenter frogPresenter;

    @RoomModule
    @Nullable
    private HeaderPresenter headerPresenter;

    @RoomModule
    @Nullable
    private NotificationPresenter notificationPresenter;

    /**
     * The field and accessor names use "shelf" while the type is GoodsShelfPresenter, so usages
     * appear as getShelfPresenter and setShelfPresenter.
     */
    @RoomModule
    @Nullable
    private GoodsShelfPresenter shelfPresenter;

    /**
     * Built at construction, so the white-list presenter exists even if no caller ever sets one.
     */
    @RoomModule
    @NotNull
    private WhiteListPresenter whiteListPresenter = new WhiteListPresenter();

    /**
     * The accessors are named getWebAppTransmitPresenter and setWebAppTransmitPresenter while the
     * type is WebAppTranmitPresenter, so usages of this slot turn up under both spellings.
     */
    @RoomModule
    @Nullable
    private WebAppTranmitPresenter webAppTransmitPresenter;

    /**
     * The treasure box and treasure board presenters sit in separate slots, and either can be set
     * or left null on its own.
     */
    @RoomModule
    @Nullable
    private TreasureBoxPresenter treasureBoxPresenter;

    @RoomModule
    @Nullable
    private TreasureBoardPresenter treasureBoardPresenter;

    /**
     * Built at construction, as is the coupon-sticker presenter below.
     */
    @RoomModule
    @NotNull
    private LiveTaskPresenter liveTaskPresenter = new LiveTaskPresenter();

    @RoomModule
    @NotNull
    private CouponStickerPresenter couponStickerPresenter = new CouponStickerPresenter();


    /**
     * Returns the stored reference with no lazy creation, so it yields null until
     * setLiveChatPresenter has run.
     */
    @Nullable
    public final SaleLiveChatPresenter getLiveChatPresenter() {
        return liveChatPresenter;
    }

    /**
     * Overwrites whatever presenter was stored before and does nothing else to it; passing null
     * clears the slot.
     */
    public final void setLiveChatPresenter(@Nullable SaleLiveChatPresenter saleLiveChatPresenter) {
        this.liveChatPresenter = saleLiveChatPresenter;
    }

    @Nullable
    public final LiveEngineManager getLiveEngineManager() {
        return liveEngineManager;
    }

    public final void setLiveEngineManager(@Nullable LiveEngineManager liveEngineManager) {
        this.liveEngineManager = liveEngineManager;
    }

    @Nullable
    public final SaleControllerBuilder getLiveController() {
        return liveController;
    }

    /**
     * Stores the builder exactly as given; no build step runs here.
     */
    public final void setLiveController(@Nullable SaleControllerBuilder liveController) {
        this.liveController = liveController;
    }

    @Nullable
    public final SaleLiveCornerStonePresenter getLiveCornerStonePresenter() {
        return liveCornerStonePresenter;
    }

    public final void setLiveCornerStonePresenter(@Nullable SaleLiveCornerStonePresenter liveCornerStonePresenter) {
        this.liveCornerStonePresenter = liveCornerStonePresenter;
    }

    @Nullable
    public final SaleLiveTeacherVideoPresenter getSaleLiveTeacherVideoPresenter() {
        return saleLiveTeacherVideoPresenter;
    }

    /**
     * Because getBaseTeacherVideoPresenter reads this same field, this setter also changes what
     * base-typed callers receive.
     */
    public final void setSaleLiveTeacherVideoPresenter(@Nullable SaleLiveTeacherVideoPresenter saleLiveTeacherVideoPresenter) {
        this.saleLiveTeacherVideoPresenter = saleLiveTeacherVideoPresenter;
    }

    @Nullable
    public final ServerMsgDispatchPresenter getServerMsgDispatchPresenter() {
        return serverMsgDispatchPresenter;
    }

    public final void setServerMsgDispatchPresenter(@Nullable ServerMsgDispatchPresenter serverMsgDispatchPresenter) {
        this.serverMsgDispatchPresenter = serverMsgDispatchPresenter;
    }

    @Nullable
    public final LiveMercConnectivityPresenter getLiveMercConnectivityPresenter() {
        return liveMercConnectivityPresenter;
    }

    public final void setLiveMercConnectivityPresenter(
            @Nullable LiveMercConnectivityPresenter liveMercConnectivityPresenter) {
        this.liveMercConnectivityPresenter = liveMercConnectivityPresenter;
    }

    @Nullable
    public final BulletScreenPresenter getBulletScreenPresenter() {
        return bulletScreenPresenter;
    }

    public final void setBulletScreenPresenter(@Nullable BulletScreenPresenter bulletScreenPresenter) {
        this.bulletScreenPresenter = bulletScreenPresenter;
    }

    @NotNull
    public final ClearScreenPresenter getClearScreenPresenter() {
        return clearScreenPresenter;
    }

    /**
     * Replaces the instance built at construction; callers must pass a non-null value so that the
     * getter's NotNull promise holds.
     */
    public final void setClearScreenPresenter(@NotNull ClearScreenPresenter clearScreenPresenter) {
        this.clearScreenPresenter = clearScreenPresenter;
    }

    @NotNull
    public final CommerceWebviewPresenter getCommerceWebviewPresenter() {
        return commerceWebviewPresenter;
    }

    public final void setCommerceWebviewPresenter(@NotNull CommerceWebviewPresenter commerceWebviewPresenter) {
        this.commerceWebviewPresenter = commerceWebviewPresenter;
    }

    @Nullable
    public final FrogPresenter getFrogPresenter() {
        return frogPresenter;
    }

    public final void setFrogPresenter(@Nullable FrogPresenter frogPresenter) {
        this.frogPresenter = frogPresenter;
    }

    @Nullable
    public final HeaderPresenter getHeaderPresenter() {
        return headerPresenter;
    }

    public final void setHeaderPresenter(@Nullable HeaderPresenter headerPresenter) {
        this.headerPresenter = headerPresenter;
    }

    @Nullable
    public final NotificationPresenter getNotificationPresenter() {
        return notificationPresenter;
    }

    public final void setNotificationPresenter(@Nullable NotificationPresenter notificationPresenter) {
        this.notificationPresenter = notificationPresenter;
    }

    @Nullable
    public final GoodsShelfPresenter getShelfPresenter() {
        return shelfPresenter;
    }

    public final void setShelfPresenter(@Nullable GoodsShelfPresenter shelfPresenter) {
        this.shelfPresenter = shelfPresenter;
    }

    @NotNull
    public final WhiteListPresenter getWhiteListPresenter() {
        return whiteListPresenter;
    }

    public final void setWhiteListPresenter(@NotNull WhiteListPresenter whiteListPresenter) {
        this.whiteListPresenter = whiteListPresenter;
    }

    @Nullable
    public final WebAppTranmitPresenter getWebAppTransmitPresenter() {
        return webAppTransmitPresenter;
    }

    public final void setWebAppTransmitPresenter(@Nullable WebAppTranmitPresenter webAppTransmitPresenter) {
        this.webAppTransmitPresenter = webAppTransmitPresenter;
    }

    @Nullable
    public final TreasureBoxPresenter getTreasureBoxPresenter() {
        return treasureBoxPresenter;
    }

    public final void setTreasureBoxPresenter(@Nullable TreasureBoxPresenter treasureBoxPresenter) {
        this.treasureBoxPresenter = treasureBoxPresenter;
    }

    @Nullable
    public final TreasureBoardPresenter getTreasureBoardPresenter() {
        return treasureBoardPresenter;
    }

    public final void setTreasureBoardPresenter(@Nullable TreasureBoardPresenter treasureBoardPresenter) {
        this.treasureBoardPresenter = treasureBoardPresenter;
    }

    @NotNull
    public final LiveTaskPresenter getLiveTaskPresenter() {
        return liveTaskPresenter;
    }

    public final void setLiveTaskPresenter(@NotNull LiveTaskPresenter liveTaskPresenter) {
        this.liveTaskPresenter = liveTaskPresenter;
    }

    @NotNull
    public final CouponStickerPresenter getCouponStickerPresenter() {
        return couponStickerPresenter;
    }

    public final void setCouponStickerPresenter(@NotNull CouponStickerPresenter couponStickerPresenter) {
        this.couponStickerPresenter = couponStickerPresenter;
    }

    /**
     * Fulfils the abstract base accessor by returning the teacher-video field. The value widens to
     * the base presenter type because SaleLiveTeacherVideoPresenter is a subtype of it, and the
     * result is null when no teacher-video presenter has been set.
     */
    @Override
    @Nullable
    public SaleBaseStreamerVideoPresenter getBaseTeacherVideoPresenter() {
        return saleLiveTeacherVideoPresenter;
    }
}
