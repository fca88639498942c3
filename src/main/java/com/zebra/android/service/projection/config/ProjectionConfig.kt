package com.zebra.android.service.projection.config

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.projection.ProjectionType
import com.zebra.android.common.util.ProductConfigManager

/**
 * The app's projection config, found through ARouter by its interface path. The cast SDK's ids are
 * the lebo entries of the app's config.json (UniConfig); the app casts by mirroring.
 */
@Route(path = "/IProjectionConfig/IProjectionConfig")
class ProjectionConfig : IProjectionConfig {

    override fun getProjectionType(): ProjectionType = ProjectionType.MIRROR

    override fun getAppId(): String? = ProductConfigManager.getInstance().config.leboAppId

    override fun getAppSecret(): String? = ProductConfigManager.getInstance().config.leboAppSecret

    override fun isLargeScreen(): Boolean = ProductConfigManager.isSpecialDevice()

    override fun getMirrorInstructionUrl(): String? = null

    override fun getTvInstructionUrl(): String? = null

    override fun init(context: Context?) {}
}
