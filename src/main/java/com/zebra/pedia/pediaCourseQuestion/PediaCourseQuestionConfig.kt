package com.zebra.pedia.pediaCourseQuestion

/**
 * The course question setting: [value] is what the per-user store keeps under
 * "currentLimitConfig" (0 when nothing is stored), [text] the label the setting shows.
 */
enum class PediaCourseQuestionConfig(val value: Int, val text: String) {
    NORMAL_PRACTICE(0, "正常练习"),
    SKIP_EXERCISE(1, "跳过练习"),
}
