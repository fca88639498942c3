/*
 * Pairs a required bucket name with a required prefix string.
 */
package com.vallenix.android.zebraenglish.oss.data

import com.zensazo.android.common.data.BaseData

data class TokenKey(val bucket:String,val prefix:String):BaseData()
