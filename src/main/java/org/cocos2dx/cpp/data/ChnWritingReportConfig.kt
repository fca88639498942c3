/*
 * Pairs an integer episode id with image strings as BaseData.
 */
package org.cocos2dx.cpp.data

import com.zensazo.android.common.data.BaseData

data class ChnWritingReportConfig(val episodeId: Int, val images: List<String>) : BaseData()
