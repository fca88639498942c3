/*
 * Pairs the current language with an optional per-episode language configuration.
 */
package com.vallenix.android.resources

import com.zensazo.android.common.data.BaseData

data class CourseLanguageModel(
    val currentLanguage: String,
    val episodeLanguageConfig: EpisodeLanguageConfig?
) : BaseData()
