/*
 * Ignores its position argument and tells any player view its subtitle changed. It then launches a
 * coroutine on the main dispatcher in the fragment's lifecycle scope to show a fixed failure
 * toast.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import androidx.lifecycle.lifecycleScope
import com.zebra.android.ui.ZToast
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PediaCourseFragmentNewInit4Callback2(private val pvfn: PediaVideoFragmentNew) : Lambda<kotlin.Unit>(1), Function1<Long, kotlin.Unit> {
    override fun invoke(position: Long) {
        pvfn.videoPlayerView?.onSubtitleChanged("first")
        pvfn.lifecycleScope.launch(Dispatchers.Main) {
            ZToast.showToast("加入失败，请稍后重试")
        }
    }
}
