/*
 * Starts login for the given channel; unlike the image-view counterpart, it reports no analytics
 * event.
 */
package com.vallenix.android.zebraenglish.authlogin.activity

import android.content.Context

class NormalViewOtherNumberAction(private val context: Context, private val channelId: Int) : () -> Unit {
    override fun invoke(): Unit {
        AuthLoginHelper.startLogin(context, channelId = channelId)
    }
}
