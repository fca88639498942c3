/*
 * Quiz and course page kinds, covering Chinese, English and science content plus practice, reading
 * and a base pager.
 */
package com.vallenix.android.zebraenglish.util;

public enum QuizType {
    ChineseFeaturedCourse,
    ChnReadingPicBookQuiz,
    ChinesePlayVideoQuiz,
    ChineseQuiz,
    EngLandScapeQuiz,
    EnglishFeaturedCourse,
    Practice,
    BasePager,
    Reading,
    ScienceFeaturedCourse,
}
