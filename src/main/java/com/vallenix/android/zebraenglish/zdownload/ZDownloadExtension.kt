/*
 * Attaches block to a progress flow through onFirst, gated on a tracker whose totalSize is above
 * zero.
 */
package com.vallenix.android.zebraenglish.zdownload

import com.zebra.android.common.util.onFirst
import kotlinx.coroutines.flow.Flow
import unnamed.ProgressTracker

fun Flow<ProgressTracker>.onTotalLength(block: suspend (state: ProgressTracker) -> Unit): Flow<ProgressTracker> = onFirst({ totalSize > 0 }, block)
