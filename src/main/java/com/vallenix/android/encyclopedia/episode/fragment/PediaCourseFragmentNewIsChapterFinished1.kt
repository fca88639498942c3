/*
 * A stateless function object that returns the isChapterFinished flag from a PediaCourseState's
 * courseArgs, unchanged, for each state passed in.
 */
package com.vallenix.android.encyclopedia.episode.fragment

internal object PediaCourseFragmentNewIsChapterFinished1 : kotlin.jvm.functions.Function1<com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState, kotlin.Boolean> {
	override fun invoke(state: com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState): kotlin.Boolean {
		return state.courseArgs.isChapterFinished
	}
}
