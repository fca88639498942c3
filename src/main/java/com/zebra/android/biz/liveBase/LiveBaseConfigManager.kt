package com.zebra.android.biz.liveBase

import com.zebra.android.biz.liveBase.config.ILiveBaseConfig
import unnamed.RouterUtils

/**
 * 直播间基础配置管理类
 */
public object LiveBaseConfigManager {

    /**
     * 直播间基础配置
     */
    private val config: ILiveBaseConfig by lazy { RouterUtils.requireZConfig<ILiveBaseConfig>("/ILiveBaseConfig/ILiveBaseConfig", RouterUtils.getServiceByPath<ILiveBaseConfig>("/ILiveBaseConfig/ILiveBaseConfig")) }

    /**
     * 获取直播间基础配置接口
     */
    public fun getLiveBaseConfig(): ILiveBaseConfig = config
}
