/*
 * Describes one entry in a live room's task list, with its id, expected finish time and text;
 * instances come from LiveTaskInfo.getLiveTaskVOList.
 */
package com.vallenix.zebra.live.module.sale.livetask.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class LiveTaskVO extends BaseData {
    
    /**
     * 期望活动完成时间
     */
    private long expectFinishTime;
    /**
     * 任务id
     */
    private long taskId;
    /**
     * 任务描述
     */
    @Nullable
    private String text;
    
    /**
     * Returns 0 when no time was set, since the field is a primitive long.
     */
    public final long getExpectFinishTime() {
        return this.expectFinishTime;
    }
    
    public final long getTaskId() {
        return this.taskId;
    }
    
    @Nullable
    public final String getText() {
        return this.text;
    }
    
    public final void setExpectFinishTime(long expectFinishTime) {
        this.expectFinishTime = expectFinishTime;
    }
    
    public final void setTaskId(long taskId) {
        this.taskId = taskId;
    }
    
    public final void setText(@Nullable String text) {
        this.text = text;
    }
}
