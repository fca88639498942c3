/*
 * Parcelable config record holding a mutable last-shown timestamp that defaults to zero.
 */
package com.zebra.pedia.home.preorder.store

import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfigGuide(
    var lastShownTimeStamp: Long = 0,
) : BaseData(), Parcelable
