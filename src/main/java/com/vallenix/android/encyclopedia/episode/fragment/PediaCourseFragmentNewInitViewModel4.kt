/*
 * Maps the waiting flag to the fragment's loading indicator: true calls showLoading and false
 * calls hideLoading, so each call sets exactly one state.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import unnamed.hideLoading
import unnamed.showLoading

internal class PediaCourseFragmentNewInitViewModel4(val fragment: PediaCourseFragmentNew) : kotlin.jvm.functions.Function1<kotlin.Boolean, kotlin.Unit> {
	override fun invoke(waiting: kotlin.Boolean) {
		if (waiting) {
			fragment.showLoading()
		} else {
			fragment.hideLoading()
		}
	}
}
