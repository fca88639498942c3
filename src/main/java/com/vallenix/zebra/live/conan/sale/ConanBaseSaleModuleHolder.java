/*
 * Declares the abstract sale-room module holder, whose subclasses must expose a streamer video
 * presenter that may be null.
 */
package com.vallenix.zebra.live.conan.sale;

import com.vallenix.zebra.live.module.sale.teachervideo.SaleBaseStreamerVideoPresenter;
import com.vallenix.zebra.live.room.holder.IRoomModuleHolder;

import org.jetbrains.annotations.Nullable;

/**
 * 直播间各模块的初始化类
 */
public abstract class ConanBaseSaleModuleHolder implements IRoomModuleHolder {
    @Nullable
    public abstract SaleBaseStreamerVideoPresenter getBaseTeacherVideoPresenter();
}
