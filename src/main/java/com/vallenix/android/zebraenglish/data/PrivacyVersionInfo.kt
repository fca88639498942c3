package com.vallenix.android.zebraenglish.data

import com.zensazo.android.common.data.BaseData

/**
 * 隐私内容版本
 * @param[privacyVersion] 隐私内容版本
 */
data class PrivacyVersionInfo(
        val privacyVersion: Int
) : BaseData()
