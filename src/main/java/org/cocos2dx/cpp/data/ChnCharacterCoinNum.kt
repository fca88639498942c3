/*
 * Carries a single nullable string, numStr, as a BaseData value.
 */
package org.cocos2dx.cpp.data

import com.zensazo.android.common.data.BaseData

data class ChnCharacterCoinNum(
    val numStr: String?
) : BaseData()
