/*
 * Holds the two optional string settings of an activity's resource configuration, reached through
 * LiveTaskInfo.getResourceConfig.
 */
package com.vallenix.zebra.live.module.sale.livetask.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class LiveActivityPopVO extends BaseData {
    
    /**
     * Nullable with no default, so a missing value stays null and readers must check it before
     * use.
     */
    @Nullable
    private String retentionPop;
    /**
     * 直播中浮屏icon配置
     */
    @Nullable
    private String levitateIcon;
    
    @Nullable
    public final String getLevitateIcon() {
        return this.levitateIcon;
    }
    
    @Nullable
    public final String getRetentionPop() {
        return this.retentionPop;
    }
    
    public final void setLevitateIcon(@Nullable String levitateIcon) {
        this.levitateIcon = levitateIcon;
    }
    
    public final void setRetentionPop(@Nullable String retentionPop) {
        this.retentionPop = retentionPop;
    }
}
