/*
 * Bridges SoundPool's load callback to a suspended coroutine, resuming it on any load result,
 * whatever the sample or status.
 */
package com.vallenix.android.zebraenglish.picbook.util

import android.media.SoundPool
import kotlinx.coroutines.CancellableContinuation
import unnamed.safeResume

class SoundLoadCompleteListener(private val continuation: CancellableContinuation<Unit>): SoundPool.OnLoadCompleteListener {

    override fun onLoadComplete(soundPool: SoundPool?, sampleId: Int, status: Int) {
        continuation.safeResume(Unit)
    }

}
