/*
 * Wraps a single integer count of consecutive correct answers, read and written directly; it
 * starts at 0 and accepts any value, including negatives.
 */
package com.vallenix.android.zebraenglish.playground.data;

import com.zensazo.android.common.data.BaseData;

/**
 * 升级配置
 */
public final class UpgradeConfig extends BaseData {
    private int consecutiveCorrectCount;

    public final int getConsecutiveCorrectCount() {
        return consecutiveCorrectCount;
    }

    public final void setConsecutiveCorrectCount(int consecutiveCorrectCount) {
        this.consecutiveCorrectCount = consecutiveCorrectCount;
    }
}
