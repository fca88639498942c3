/*
 * Reads the waiting flag out of a PediaCourseState through an indexing operator, giving a plain
 * Boolean.
 */
package com.vallenix.android.encyclopedia.episode.fragment

internal object PediaCourseFragmentNewInitViewModel3 {
	operator fun get(state: com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState): kotlin.Boolean {
		return state.waiting
	}
}
