/*
 * Forwards a back press to the host activity, skipped when detached.
 */
package com.vallenix.android.encyclopedia.episode.fragment

/**
 * 触发返回键
 *
 */
class BackPressAction(private val fragment: PediaUnityFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.onBackPressed()
    }

}
