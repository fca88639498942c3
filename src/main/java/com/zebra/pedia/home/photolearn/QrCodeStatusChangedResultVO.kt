/*
 * Carries the guide page address for photo learning; null when not set.
 */
package com.zebra.pedia.home.photolearn

import com.zensazo.android.common.data.BaseData

data class QrCodeStatusChangedResultVO(
        /**
         * 拍照学习引导页地址
         */
        val photoLearnGuideUrl: String? = null,
) : BaseData()
