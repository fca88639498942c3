/*
 * Wraps a list of image strings as one BaseData value.
 */
package org.cocos2dx.cpp.data

import com.zensazo.android.common.data.BaseData

data class BihuaWritingConfig(val images: List<String>) : BaseData()
