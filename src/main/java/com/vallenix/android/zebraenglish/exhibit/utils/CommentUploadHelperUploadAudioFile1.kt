package com.vallenix.android.zebraenglish.exhibit.utils

import kotlinx.coroutines.CoroutineScope

/**
 * 音频上传成功后提交点评
 */
private fun CoroutineScope.uploadAudioFileOnSuccess(
    showId: Long,
    audioUrl: String,
    duration: Long
): (Pair<String, String>) -> Unit = {
    postRemark(showId, audioUrl, duration)
}
