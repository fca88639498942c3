/*
 * Enumerates the business areas of the app, from launch and account flows through subject courses,
 * music, calligraphy and device features, as fixed tag strings for log records. Each constant is
 * built with one string, stored in a non-null final field, and getTag, which implements
 * PlaybackListener2, hands that string back unchanged. For most constants the string equals the
 * constant name, but OssUpload yields "UploadManager" and QUIZ yields "Quiz", so code that matches
 * on tag text must use those strings rather than the names.
 */
package com.zebra.lib.log.tags;

import org.jetbrains.annotations.NotNull;

import unnamed.PlaybackListener2;

/**
 * Constants are declared in groups by area, and that order fixes ordinal() and the order of
 * values(), so inserting a constant in the middle shifts the ordinal of every constant after it.
 */
public enum BizTag implements PlaybackListener2 {
    AppLaunch("AppLaunch"),
    Splash("Splash"),
    Upgrade("Upgrade"),
    Account("Account"),
    Purchase("Purchase"),
    HomeSale("HomeSale"),
    HomeMission("HomeMission"),
    HomeExpand("HomeExpand"),
    HomeMisc("HomeMisc"),
    ZebraFM("ZebraFM"),
    ZebraCalculation("ZebraCalculation"),
    ZebraPoetryRecite("ZebraPoetryRecite"),
    FeatureCourse("FeatureCourse"),
    TvClass("TvClass"),
    Playground("Playground"),
    UnitExam("UnitExam"),
    UnitReview("UnitReview"),
    Moment("Moment"),
    ParentClass("ParentClass"),
    LiveCommerce("LiveCommerce"),
    Capsule("Capsule"),
    ZebraBalance("ZebraBalance"),
    Remark("Remark"),
    ProductionBoard("ProductionBoard"),
    CourseEvaluate("CourseEvaluate"),
    EpisodeCover("EpisodeCover"),
    ChapterCover("ChapterCover"),
    MonthlyExam("MonthlyExam"),
    DakaShare("DakaShare"),
    WordTime("WordTime"),
    QuizTime("QuizTime"),
    StoryTime("StoryTime"),
    SpeakingTime("SpeakingTime"),
    VideoTime("VideoTime"),
    GameTime("GameTime"),
    LetterTime("LetterTime"),
    MusicTime("MusicTime"),
    WritingTime("WritingTime"),
    PhonicsTime("PhonicsTime"),
    ChantTime("ChantTime"),
    ReadingTime("ReadingTime"),
    EngZebraCall("EngZebraCall"),
    EngReport("EngReport"),
    MathCourse("MathCourse"),
    MathQuiz("MathQuiz"),
    MathQuizNew("MathQuizNew"),
    MathInLife("MathInLife"),
    MathITeach("MathITeach"),
    MathCalculateDaily("MathCalculateDaily"),
    MathReport("MathReport"),
    MathZebraCall("MathZebraCall"),
    ChnQuiz("ChnQuiz"),
    ChnBookPlay("ChnBookPlay"),
    ChnBookRead("ChnBookRead"),
    ChnVideo("ChnVideo"),
    ChnZebraCall("ChnZebraCall"),
    ChnReport("ChnReport"),
    ChnPractice("ChnPractice"),
    ChnCharacter("ChnCharacter"),
    ChnPinyinTheatre("ChnPinyinTheatre"),                        // 拼音小剧场
    ChnPoemAndSong("ChnPoemAndSong"),                       // 诗词与歌谣
    ChnClassicReading("ChnClassicReading"),                      // 经典名著
    ChnYueDuJiangTang("ChnYueDuJiangTang"),                      // 阅读讲堂
    ChnRiJiYueLei("ChnRiJiYueLei"),                        // 日积月累
    ChnJinDianShiWen("ChnJinDianShiWen"),                      // 经典诗文
    ChnShiWenJiangTang("ChnShiWenJiangTang"),                     // 诗文讲堂
    ChnDuShiWen("ChnDuShiWen"),
    ChnMiaoBiShengHua("ChnMiaoBiShengHua"),
    ArtVideo("ArtVideo"),
    ArtPainting("ArtPainting"),
    ArtAssignment("ArtAssignment"),
    ArtZebraCall("ArtZebraCall"),
    ArtReport("ArtReport"),
    CalligraphyVideo("CalligraphyVideo"),
    CalligraphyWriting("CalligraphyWriting"),
    CalligraphyAssignment("CalligraphyAssignment"),
    CalligraphyExercise("CalligraphyExercise"),
    CalligraphyReport("CalligraphyReport"),
	MusicVideo("MusicVideo"),
	MusicQuiz("MusicQuiz"),
    MusicPlay("MusicPlay"),
    MusicPlayExplore("MusicPlayExplore"),
    MusicPlayOstinato("MusicPlayOstinato"),
    MusicSightSing("MusicSightSing"),
    MusicHiSing("MusicHiSing"),
    MusicCompose("MusicCompose"),
    MusicComposeV2("MusicComposeV2"),
    MusicComposeV3("MusicComposeV3"),
    MusicSing("MusicSing"),
    MusicReport("MusicReport"),
    KiddoAnalyze("KiddoAnalyze"),
    KiddoHome("KiddoHome"),
    KiddoWelcome("KiddoWelcome"),
    KiddoStartConfig("KiddoStartConfig"),
    HuaweiTrack("HuaweiTrack"),
    ManufacturerTrack("ManufacturerTrack"),
    WebToApp("WebToApp"),
    Privacy("Privacy"),

    /**
     * The tag string is "UploadManager", not "OssUpload"; renaming the constant leaves existing
     * log tags unchanged, while editing the string changes what log filters see.
     */
    OssUpload("UploadManager"),
    /**
     * The constant name is upper case but the tag it reports is "Quiz".
     */
    QUIZ("Quiz"),
    Encyclopedia("Encyclopedia"),
    ReadingPen("ReadingPen"),     // 点读笔
    MediaPlayer("MediaPlayer"), //音视频播放
    Presentation("Presentation"), // 投屏
    Projection("Projection"),
    Record("Record"), // 录音/视频
    ;

    /**
     * Set once in the constructor and never reassigned, so a constant's tag stays the same for the
     * life of the process.
     */
    @NotNull
    private final String tag;

    /**
     * Runs only for the constants listed above, when the enum class is first initialized.
     */
    BizTag(String tag) {
        this.tag = tag;
    }

    @NotNull
    @Override
    public String getTag() {
        return tag;
    }
}
