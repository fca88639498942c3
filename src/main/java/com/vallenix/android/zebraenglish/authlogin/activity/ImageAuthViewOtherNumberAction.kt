/*
 * Starts login for the given channel, then reports an other-number click event carrying
 * AuthLoginHelper's current fail type.
 */
package com.vallenix.android.zebraenglish.authlogin.activity

import android.content.Context
import unnamed.Analytics

class ImageAuthViewOtherNumberAction(private val context: Context, private val channelId: Int) : () -> Unit {
    override fun invoke(): Unit {
        AuthLoginHelper.startLogin(context, channelId = channelId)
        Analytics.reportEvent("/click/LoginGuidePage/otherNumber", "phonestatus" to 1, "pagefrom" to 1, "failtype" to AuthLoginHelper.failType)
    }
}
