/*
 * Reads two remote switch values lazily, once per process. isEnable defaults to true and is logged
 * on first access under a tag built from the biz and container tags. config parses a
 * VideoProgressConfig from a JSON switch and falls back to default values when the switch returns
 * null.
 */
package com.vallenix.android.encyclopedia.episode.utils

import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.config.ConfigServiceApi
import unnamed.Logger

object PediaVideoProgressUtil {

    val isEnable: Boolean by lazy {
        val enable = ConfigServiceApi.switchManager
            .getBoolean("course.pedia.useVideoProgressFix", true)
        // Tag format: bizTag-containerTag-funcTag, without a funcTag here
        val tree = Logger.tag("${BizTag.Encyclopedia.tag}-${ContainerTag.NativeContainer.tag}-null")
        Logger.Tagged("PediaVideoProgressUtil", tree)
            .log("互动故事节点不准问题修复 开关是否打开: $enable")
        enable
    }

    val config: VideoProgressConfig by lazy {
        ConfigServiceApi.switchManager
            .getObject(
                "course.pedia.videoProgressJson",
                VideoProgressConfig(),
                VideoProgressConfig::class.java
            ) ?: VideoProgressConfig()
    }
}
