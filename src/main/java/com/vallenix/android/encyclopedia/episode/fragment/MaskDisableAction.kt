/*
 * Stops the fragment's mask view from handling clicks when invoked.
 */
package com.vallenix.android.encyclopedia.episode.fragment

/**
 * 关闭 mask 点击
 */
class MaskDisableAction(
    private val fragment: PediaCourseFragmentNew,
) : () -> Unit {

    override fun invoke() = with(fragment) {
        binding.maskView.isClickable = false
    }
}
