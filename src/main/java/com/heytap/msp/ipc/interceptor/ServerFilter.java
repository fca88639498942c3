package com.heytap.msp.ipc.interceptor;

import android.content.Context;

import com.heytap.msp.ipc.client.TargetInfo;

import java.util.List;

/**
 * server服务匹配filter
 */

public interface ServerFilter {

    /**
     * server服务匹配filter
     *
     * @param context 上下文
     * @param targets 待匹配的目标服务列表
     * @return 匹配的服务
     */
    TargetInfo filter(Context context, List<TargetInfo> targets);
}
