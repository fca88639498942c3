package com.zebra.android.biz.login.verify

import com.zebra.android.biz.login.verify.config.IBizLoginVerifyConfig
import unnamed.RouterUtils

/**
 * 登录认证配置类管理
 */
public object BizLoginVerifyConfigManager {

    /**
     * 业务登录认证配置
     */
    private val config: IBizLoginVerifyConfig by lazy { RouterUtils.requireZConfig<IBizLoginVerifyConfig>("/IBizLoginVerifyConfig/IBizLoginVerifyConfig", RouterUtils.getServiceByPath<IBizLoginVerifyConfig>("/IBizLoginVerifyConfig/IBizLoginVerifyConfig")) }

    /**
     * 获取业务登录认证配置接口
     */
    public fun getBizLoginVerifyConfig(): IBizLoginVerifyConfig = config
}
