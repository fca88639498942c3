package com.vallenix.android.zebraenglish.exhibit.utils

import kotlinx.coroutines.CoroutineScope

/**
 * 音频上传成功后提交点评
 */
private fun CoroutineScope.uploadAudioFileOnSuccess(
    audioUrl: String,
    duration: Long
): (Pair<String, String>) -> Unit = {
    postRemark(audioUrl, duration)
}
