package com.zebra.video.player.api

import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper

/**
 * The video player service: the one the router registers, else the one the service loader finds. Every
 * call goes to that service.
 */
object ZebraVideoPlayerServiceApi : ZebraVideoPlayerService by (
    RouterUtils.getService(ZebraVideoPlayerService::class.java)
        ?: ServiceLoaderHelper.loadService(ZebraVideoPlayerService::class.java)
)
