/*
 * A stateless function object that returns the unityInAnyCourse flag from a PediaCourseState's
 * courseArgs, unchanged, for each state passed in.
 */
package com.vallenix.android.encyclopedia.episode.fragment

internal object PediaCourseFragmentNewIsUnityCourse2Predicate : kotlin.jvm.functions.Function1<com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState, kotlin.Boolean> {
	override fun invoke(state: com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState): kotlin.Boolean {
		return state.courseArgs.unityInAnyCourse
	}
}
