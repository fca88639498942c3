/*
 * Serializable BaseData holding one CommonModelConfig, which is encoded through
 * CommonModelConfigSerializer rather than a generated serializer.
 */
package com.vallenix.android.leo.recognization.common

import com.zensazo.android.common.data.BaseData
import kotlinx.serialization.Serializable

@Serializable
data class RecognizeResourceData(
    @Serializable(with = CommonModelConfig.CommonModelConfigSerializer::class)
    val model: CommonModelConfig
) : BaseData()
