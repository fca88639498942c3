/*
 * Wraps an EpisodeAutoDownloadLogic as a no-argument action whose invoke always throws
 * NullPointerException.
 */
package com.vallenix.android.zebraenglish.download

import unnamed.EpisodeAutoDownloadLogic

private class HandleAutoDownloadAction(owner: EpisodeAutoDownloadLogic) : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }

}
