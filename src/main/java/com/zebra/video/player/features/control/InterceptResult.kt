package com.zebra.video.player.features.control

/**
 * A listener's answer when the player controls are about to hide: [intercept] keeps them shown,
 * [reason] says why (logged). Written from its callers (PlayerControl2.intercept, DefaultControlView).
 */
data class InterceptResult(val intercept: Boolean, val reason: String)
