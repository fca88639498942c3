/*
 * Declares the presenter accessors shared by the live and replay holders of a large room, so code
 * written against this type can reach them without knowing which holder it has.
 */
package com.vallenix.zebra.live.conan.large;

import com.vallenix.zebra.live.module.enterroomflow.EnterRoomFlowPresenter;
import com.vallenix.zebra.live.module.large.cornerstone.LargeCornerStonePresenter;
import com.vallenix.zebra.live.module.large.mvp.WebAppPresenter;
import com.vallenix.zebra.live.module.large.teachervideo.BaseTeacherVideoPresenter;
import com.vallenix.zebra.live.module.stroke.StrokePresenter;
import com.vallenix.zebra.live.room.holder.IRoomModuleHolder;

import org.jetbrains.annotations.Nullable;

/**
 * Every getter here may return null, and neither holder in this document ever assigns its backing
 * fields, so callers must check before use.
 */
public abstract class ConanBaseLargeModuleHolder implements IRoomModuleHolder {
    @Nullable
    public abstract BaseTeacherVideoPresenter getBaseTeacherVideoPresenter();
    @Nullable
    public abstract LargeCornerStonePresenter getCornerStonePresenter();
    @Nullable
    public abstract EnterRoomFlowPresenter getEnterRoomFlowPresenter();
    @Nullable
    public abstract StrokePresenter getStrokePresenter();
    @Nullable
    public abstract WebAppPresenter getWebAppPresenter();
}
