/*
 * Implements IBizCommonConfig and is registered at the same router path that
 * BizCommonConfigManager looks up. It keeps one lazily built file store and passes image resizing
 * on to the helper from UploaderServiceApi.
 */
package com.zebra.android.biz.bizCommon.config

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.zebra.service.uploader.UploaderServiceApi

import unnamed.DefaultFileProvider
import unnamed.FileStore

@Route(path = "/IBizCommonConfig/IBizCommonConfig")
class BizCommonConfig: IBizCommonConfig {

    override fun init(context: Context?) {
    }

    /**
     * Built on the first request and reused for every later call.
     */
    private val unitExamMathWebAppFiles: FileStore by lazy {
        DefaultFileProvider()
    }

    override fun getUnitExamMathWebAppConfig(): FileStore = unitExamMathWebAppFiles

    override fun getResizedImageUrl(url: String): String {
        return UploaderServiceApi.getOssHelper().getResizedImageUrl(url)
    }

}
