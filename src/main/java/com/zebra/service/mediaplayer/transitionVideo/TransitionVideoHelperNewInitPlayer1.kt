/*
 * Callback that prepares a player host for transition video. It binds auto lifecycle handling to
 * the helper's lifecycle owner and turns off full screen. For VideoPlayer.PlayerFactory hosts it
 * also applies a display config with scale type 1 and alpha rendering.
 */
package com.zebra.service.mediaplayer.transitionVideo

import com.vallenix.engine.playerv2.DisplayConfig
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer
import unnamed.VideoPlayer
import unnamed.ZbPlayerFactory

internal class TransitionVideoHelperNewInitPlayer1(
        private val helper: TransitionVideoHelper
) : (IZBCommonPlayer.CommonPlayerHost) -> Unit {
    override fun invoke(host: IZBCommonPlayer.CommonPlayerHost) {
        ZbPlayerFactory.`configureAutoLifecycle$default`(
                host, helper.lifecycleOwner, false, false, null, 6
        )
        host.setFullScreen(false)
        // Only PlayerFactory hosts get this display config; other hosts keep whatever display
        // settings they already have.
        if (host is VideoPlayer.PlayerFactory) {
            val config = DisplayConfig()
            config.scaleType = 1
            config.renderWithAlpha = true
            host.setDisplayConfig(config)
        }
    }
}
