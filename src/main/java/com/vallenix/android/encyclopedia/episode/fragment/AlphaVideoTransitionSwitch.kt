/*
 * Returns whether the alpha-video course transition is enabled, from a config switch that defaults
 * to false.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.zebra.service.config.ConfigServiceApi

object AlphaVideoTransitionSwitch : () -> Boolean {
    override fun invoke() =
        ConfigServiceApi.switchManager.getBoolean("encyclopedia.course.transition.alphavideo.enable", false)
}
