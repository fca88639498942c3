/*
 * Applies a new quality and language choice to the offline download dialog. It stores the choice
 * on the dialog, rewrites the config label and pushes the selection to pending courses. A choice
 * equal to the current one changes nothing.
 */
package com.zebra.pedia.course.view

import com.zebra.pedia.course.data.OfflineLanguageOption
import com.zebra.pedia.course.data.OfflineQualityOption

class CoursePackOfflineDownDialogQualityListener(
    private val dialog: CoursePackOfflineDownDialog
) : (OfflineQualityOption, OfflineLanguageOption, Boolean) -> Unit{
    override fun invoke(
        quality: OfflineQualityOption,
        language: OfflineLanguageOption,
        usePreferred: Boolean
    ) {
        if (quality != dialog.selectedQuality || language != dialog.selectedLanguage) {
            dialog.selectedQuality = quality
            dialog.selectedLanguage = language
            // Update config label; the language part only shows when several languages are supported
            val langLabel = dialog.selectedLanguage?.description ?: ""
            // The "/language" suffix only appears when more than one language is supported; a null
            // videoInfo counts as zero languages.
            val langSuffix = if ((dialog.videoInfo?.supportedLanguages?.size ?: 0) > 1) "/$langLabel" else ""
            dialog.binding.tvConfig.text = "下载设置：${dialog.selectedQuality?.description ?: ""} ${dialog.selectedQuality?.label ?: ""}$langSuffix"
            // This runs after the dialog fields are updated, so pending courses pick up the new
            // quality and language.
            dialog.applySelectionToPendingCourses()
        }
    }
}
