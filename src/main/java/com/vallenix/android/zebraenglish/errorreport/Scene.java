/*
 * Plain enum of twenty named scenes with no fields; only the constant names and their declaration
 * order tell them apart.
 */
package com.vallenix.android.zebraenglish.errorreport;

public enum Scene {
    MathInteractiveVideo,
    EnglishVideoWordTime,
    CocosApplyResources,
    EpisodeServerFail,
    NetworkError,
    NetworkConvertError,
    UnitExamError,
    CocosConfigNull,
    SplashDataError,
    SaleUiTemplate,
    VideoUrlNull,
    QualitySubjectEpisode,
    TeacherRemarkList,
    MissionTab,
    HomeHDData,
    SaleTabConfig,
    RichTextParser,
    EpisodeResources,
    Kiddo,
    QuizError
}
