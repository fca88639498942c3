/*
 * Holds the Android release and device model, defaulting both from Build when constructed.
 */
package com.vallenix.android.zebraenglish.track.general

import android.os.Build

import com.zensazo.android.common.data.BaseData

data class ActiveExtensionInfo(
    val osVersion: String? = Build.VERSION.RELEASE,
    val deviceVersion:String? = android.os.Build.MODEL
): BaseData()
