/*
 * Holds one page of moments: a hasMore flag and a nullable list of ZebraMoment. It has only
 * getters, so on an instance that nothing else has filled, hasMore is false and the list is null.
 */
package com.vallenix.android.zebraenglish.momentplay.data;

import com.vallenix.zebraenglish.moment.common.data.ZebraMoment;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ZebraMomentListData extends BaseData {
    private boolean hasMore;
    @Nullable
    private List<ZebraMoment> momentVOList;

    public final boolean getHasMore() {
        return this.hasMore;
    }

    /**
     * Null and an empty list are distinct results here, so callers must check for null before
     * iterating.
     */
    @Nullable
    public final List<ZebraMoment> getMomentVOList() {
        return this.momentVOList;
    }
}
