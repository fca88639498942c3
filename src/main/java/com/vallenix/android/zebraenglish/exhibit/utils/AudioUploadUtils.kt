/*
 * Uploads an audio file to a presigned URL and blocks the caller until the upload either succeeds
 * or fails, or ten seconds pass. On success, the key is turned into an audio address.
 */
@file:JvmName("AudioUploadUtils")

package com.vallenix.android.zebraenglish.exhibit.utils

import android.content.Context
import com.zebra.service.media.ZebraMediaServiceApi
import com.zebra.service.uploader.IOSSHelper
import com.zebra.service.uploader.UploaderServiceApi
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * 同步上传音频文件
 *
 * @param context Android上下文
 * @param audioKey 音频在云端的key
 * @param audioFile 音频文件
 * @return 上传成功时返回音频地址，失败、超时或被中断时返回 null
 */
fun simpleUploadAudioFileSync(context: Context, audioKey: String, audioFile: File): String? {
    // Count of one; either upload callback releases the wait.
    val latch = CountDownLatch(1)

    val presignedUrl = UploaderServiceApi.getOssHelper().getUrl(audioKey, IOSSHelper.OssServiceType.NORMAL)
    // The flag is written by the callback. Because `countDown` happens-before a returning `await`,
    // the write is visible here once the latch is released.
    val isSuccess = Ref.BooleanRef()

    // 上传音频文件到云
    UploaderServiceApi.getUploadManager().uploadFile(
        context, audioFile.absolutePath, presignedUrl,
        onSuccess = {
            isSuccess.element = true
            latch.countDown()
        },
        onFail = {
            // 上传失败，停止等待
            latch.countDown()
        }
    )

    try {
        // The boolean result of `await` is ignored. On timeout the flag is normally still false,
        // so the function returns null.
        latch.await(10, TimeUnit.SECONDS)
    } catch (e: InterruptedException) {
        return null
    }

    if (isSuccess.element) {
        // 由audioKey得到音频地址
        return ZebraMediaServiceApi.getAudioFileHelper().getUrlPath(audioKey)
    }
    return null
}
