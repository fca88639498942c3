/*
 * Describes the live task activity returned for one sky room. It holds whether to show it, two
 * time values, an optional resource configuration, an optional task list and an optional jump
 * target. Every field has a plain getter and setter with no checks.
 */
package com.vallenix.zebra.live.module.sale.livetask.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class LiveTaskInfo extends BaseData {
    
    /**
     * Long primitives default to 0 when unset. No unit is fixed here, so callers comparing endTime
     * or countDownTime must agree on one.
     */
    private long endTime;
    private boolean show;
    /**
     * May be null, in which case getResourceConfig returns null and no pop or icon settings exist.
     */
    @Nullable
    private LiveActivityPopVO resourceConfig;
    private long countDownTime;
    /**
     * Null and empty are distinct states here, so callers must handle both before iterating.
     */
    @Nullable
    private List<LiveTaskVO> liveTaskVOList;
    @Nullable
    private String jumpUrl;
    
    public final long getCountDownTime() {
        return this.countDownTime;
    }
    
    public final long getEndTime() {
        return this.endTime;
    }
    
    @Nullable
    public final String getJumpUrl() {
        return this.jumpUrl;
    }
    
    @Nullable
    public final List<LiveTaskVO> getLiveTaskVOList() {
        return this.liveTaskVOList;
    }
    
    @Nullable
    public final LiveActivityPopVO getResourceConfig() {
        return this.resourceConfig;
    }
    
    public final boolean getShow() {
        return this.show;
    }
    
    public final void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }
    
    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }
    
    public final void setJumpUrl(@Nullable String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
    
    public final void setLiveTaskVOList(@Nullable List<LiveTaskVO> liveTaskVOList) {
        this.liveTaskVOList = liveTaskVOList;
    }
    
    public final void setResourceConfig(@Nullable LiveActivityPopVO resourceConfig) {
        this.resourceConfig = resourceConfig;
    }
    
    public final void setShow(boolean show) {
        this.show = show;
    }
}
