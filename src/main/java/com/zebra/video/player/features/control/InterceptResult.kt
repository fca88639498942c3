package com.zebra.video.player.features.control

/**
 * A listener's answer when the player controls are about to hide: [intercept] keeps them shown,
 * [reason] says why (logged).
 */
data class InterceptResult(val intercept: Boolean, val reason: String)
