package com.vallenix.android.zebraenglish.exhibit.utils

/**
 * 音频上传失败的回调
 */
private val uploadAudioFileOnFailed: (Pair<String, String>) -> Unit = {}
