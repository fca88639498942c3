/*
 * Carries the reply to a task participation post, with a task id, a success flag, a numeric code
 * and optional text, each exposed through a plain getter and setter.
 */
package com.vallenix.zebra.live.module.sale.livetask.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class LiveDoTaskResult extends BaseData {
    
    /**
     * The three primitive fields start at 0 or false, so any value left unset reads as zero or as
     * failure, never as null.
     */
    private long taskId;
    private boolean success;
    private int code;
    @Nullable
    private String text;
    
    public final int getCode() {
        return this.code;
    }
    
    public final boolean getSuccess() {
        return this.success;
    }
    
    public final long getTaskId() {
        return this.taskId;
    }
    
    @Nullable
    public final String getText() {
        return this.text;
    }
    
    public final void setCode(int code) {
        this.code = code;
    }
    
    public final void setSuccess(boolean success) {
        this.success = success;
    }
    
    public final void setTaskId(long taskId) {
        this.taskId = taskId;
    }
    
    public final void setText(@Nullable String text) {
        this.text = text;
    }
}
