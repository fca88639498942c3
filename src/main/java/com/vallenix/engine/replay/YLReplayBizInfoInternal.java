/*
 * Package-private copy of a replay business record, filled field by field from the public
 * YLReplayBizInfo.
 */
package com.vallenix.engine.replay;

import androidx.annotation.NonNull;

import java.util.Objects;

class YLReplayBizInfoInternal {
    /**
     * 业务类型
     */
    public int bizType;
    /**
     * 用户
     */
    public long userId;
    /**
     * 组id
     */
    public int groupId;

    public YLReplayBizInfoInternal(@NonNull YLReplayBizInfo info) {
        bizType = info.bizType;
        userId = info.userId;
        groupId = info.groupId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        YLReplayBizInfoInternal that = (YLReplayBizInfoInternal) o;
        // groupId is neither compared nor hashed, so records that differ only in groupId are equal
        // and share a hash code when used as keys.
        return bizType == that.bizType
                &&
                userId == that.userId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(bizType, userId);
    }
}
