/*
 * Stores the reported file count in the shared holder that the success report reads.
 */
package com.vallenix.android.encyclopedia.episode.activity

import kotlin.jvm.internal.Ref

internal class PediaCourseCoverLoadData8Lambda5(
    private val fileCountToDownload: Ref.IntRef
) : (Int) -> Unit {
    override fun invoke(
            sumCount: Int
    ) {
        fileCountToDownload.element = sumCount
    }
}
