package com.vallenix.engine.playerv2;

/**
 * 业务信息
 */
public class YLPlayerBizInfo {

    /**
     * 业务类型
     */
    public int bizType;

    /**
     * 分组id
     */
    public int groupId;

    /**
     * 用户id
     */
    public int userId;
}
