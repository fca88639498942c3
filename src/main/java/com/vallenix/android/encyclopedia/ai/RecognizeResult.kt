/*
 * Holds a recognizer message, the user's audio path, or an error, serialized for JSON replies.
 */
package com.vallenix.android.encyclopedia.ai

import com.zensazo.android.common.data.BaseData

data class RecognizeResult(
    // 识别返回的类似接口, 比如vad中,会有VADDownStreamMessage返回
    val message: Any? = null,
    // 用户语音文件路径
    var userAudioFilePath: String? = null,
    val error: ErrorResult? = null,
) : BaseData()
