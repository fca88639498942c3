/*
 * Supplies the shared service settings at the path ServCommonConfigManager looks up, passing image
 * resizing to the uploader service and user id requests to the account service.
 */
package com.zebra.android.service.servCommon.config

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.uploader.UploaderServiceApi
import unnamed.DefaultFileProvider
import unnamed.FileStore

@Route(path = "/IServCommonConfig/IServCommonConfig")
class ServCommonConfig : IServCommonConfig {

    private val zebraWhiteListMap = mutableMapOf<String, String>()

    /**
     * Returns the backing map itself rather than a copy, typed as read-only.
     */
    override fun getZebraWhiteListMap(): Map<String, String> {
        return zebraWhiteListMap
    }

    override fun init(context: Context?) {

    }

    override fun getResizedImageUrl(url: String): String {
        return UploaderServiceApi.ossHelper.getResizedImageUrl(url)
    }

    override fun getUserId(): Long {
        return AccountServiceApi.userLogic.getUserId().toLong()
    }

    /**
     * Created on first read and reused for the life of this instance.
     */
    override val mathWebAppConfig: FileStore by lazy {
        DefaultFileProvider()
    }
}
