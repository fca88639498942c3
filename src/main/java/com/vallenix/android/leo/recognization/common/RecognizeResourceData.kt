package com.vallenix.android.leo.recognization.common

import com.bramenia.android.vgo.data.BaseData
import kotlinx.serialization.Serializable

/**
 * Serializable payload wrapping the model config that loadInterpreter consumes.
 */
@Serializable
data class RecognizeResourceData(
    val model: CommonModelConfig
) : BaseData()
