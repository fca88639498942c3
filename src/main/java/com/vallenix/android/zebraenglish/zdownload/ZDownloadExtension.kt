package com.vallenix.android.zebraenglish.zdownload

import com.zebra.android.common.util.onFirst
import kotlinx.coroutines.flow.Flow
import unnamed.DownloadProgress

fun Flow<DownloadProgress>.onTotalLength(block: suspend (state: DownloadProgress) -> Unit): Flow<DownloadProgress> = onFirst({ it.totalLength > 0 }, block)
