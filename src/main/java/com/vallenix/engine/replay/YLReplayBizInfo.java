/*
 * Plain public holder for a business type, user id and group id, copied field by field by
 * YLReplayBizInfoInternal.
 */
package com.vallenix.engine.replay;

public class YLReplayBizInfo {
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
}
