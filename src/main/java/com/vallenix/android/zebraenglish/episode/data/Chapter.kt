/*
 * Chapter models one unit of a lesson: media URLs, display flags and an integer type code that
 * decides both its title and which subclass JSON is parsed into. The companion object holds the
 * type codes grouped by subject, with the science codes packed into 801..872. getTitle picks a
 * title by subject first, then by two special cases, then by type, and falls back to report
 * strings. Deserializer reads the "type" field first, maps it to a Chapter subclass, and passes
 * the same JSON element and class to GsonUtils.fromJsonElement, so a new type code needs an entry
 * there to get its own subclass.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.vallenix.android.chinese.episode.data.LearnCharacterChapter
import com.vallenix.android.zebraart.episode.data.ChapterWithContents
import com.vallenix.android.zebraenglish.lesson.data.Mission
import com.vallenix.android.zebramusic.episode.data.MusicChapter
import com.vallenix.android.zebrascience.ScienceChapter
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.zensazo.android.common.data.BaseData
import com.zebra.curry.resources.LangUtils
import java.lang.reflect.Type
import kotlin.reflect.KClass
import unnamed.GsonUtils
import unnamed.R

/**
 * Open so that type-specific subclasses such as VideoChapter or ScienceChapter can extend it, and
 * every field declared here is shared by all of them.
 */
open class Chapter : BaseData() {
    /**
     * Codes are plain Ints rather than an enum, so one value can carry two names and a value with
     * no name still gets through parsing.
     */
    companion object {
        /**
         * Zero is also the default of the type field below, so a Chapter whose type was never set
         * reads as this code. The Deserializer has no branch for it and leaves the target class
         * null.
         */
        const val TYPE_NORMAL_JUDGE = 0
        // 单词
        const val TYPE_WORDS = 1
        /**
         * TYPE_FINISH_JUDGE below has the same value 2, so a chapter with type 2 matches both
         * names. chineseTitle checks TYPE_FINISH_JUDGE, while the fallback in getTitle checks this
         * one.
         */
        const val TYPE_QUIZ = 2
        // 金句
        const val TYPE_CHANT = 18
        // 语音
        const val TYPE_PHONIC = 16
        // 书写
        const val TYPE_WRITING = 17
        // 阅读
        const val TYPE_READING = 30
        // 音频
        const val TYPE_STORY = 3
        // 动画
        const val TYPE_VIDEO_PLAY = 5
        // 对话
        const val TYPE_VIDEO_SPEAKING = 6
        // 小贴士
        const val TYPE_VIDEO_TIP = 7
        // 单词考察
        const val TYPE_WORD_GAME = 8
        // zebra call
        const val TYPE_ZEBRA_CALL = 9
        // 互动视频
        const val TYPE_HTML_GAME = 10
        // 字母
        const val TYPE_LETTER = 11
        // 趣味时间
        const val TYPE_ELEMENTARY_GAME = 12
        // 音乐
        const val TYPE_MUSIC = 13
        // 视听说
        const val TYPE_SPEAKING = 4
        // 时间大挑战
        const val TYPE_WORD_TIME = 19
        // 在线测
        const val TYPE_SMART_QUIZ = 15
        // 单词拓展
        const val TYPE_MULTI_GAME = 14
        // 玩一玩
        const val TYPE_NEW_SMART_QUIZ = 20
        // 幼儿园专属
        // 视频
        const val TYPE_LETTER_VIDEO = 21
        // 仿写天地
        const val  EPISODE_CHAPTER_TYPE_LETTER_WRITING_LANDSCAPE = 22
        // 看图说话
        const val TYPE_PRACTICE_EXPRESSION = 23
        // 认字写字
        const val TYPE_LEARN_CHARACTERS = 24
        // 拼音小剧场
        const val TYPE_LITTLE_THEATER = 25
        // 字母go
        const val TYPE_LETTER_ALPHABET = 26
        // 时间大冲浪
        const val TYPE_WORDS_TIME_VIDEO = 27
        // 自然拼读
        const val TYPE_PHONICS_DRAG_LETTER = 28
        // goodbye zack
        const val TYPE_GOODBYE = 29

        // unity  独立的小游戏
        const val TYPE_STREAM_LINE_VIDEO = 1000
        /**
         * The Deserializer parses this code as a QuizChapter, but getTitle has no branch for it,
         * so its title falls through to the report string in the final else.
         */
        const val TYPE_REPORT = 100
        // 配图识词
        const val TYPE_POETRY_NURSERY_RHYMES = 303
        // 思维访谈
        const val TYPE_FINISH_JUDGE = 2
        // 训练营
        const val TYPE_EFFICIENT_JUDGE = 1
        // 考拉科博
        const val TYPE_ENCYCLOPEDIA = 10001
        // 音乐课
        const val TYPE_FEATURE_MUSIC = 710
        // 创编厅
        const val TYPE_MUSIC_COMPOSE = 704
        // 演奏场
        const val TYPE_MUSIC_PLAY = 703
        // 音乐小测
        const val TYPE_MUSIC_QUIZ = 702
        // 音乐鉴赏
        const val TYPE_MUSIC_APPRECIATE = 707
        // 视听唱
        const val TYPE_MUSIC_SIGHT_SING = 709
        // 哼唱
        const val TYPE_MUSIC_HI_SING = 708
        // 欣赏课
        const val TYPE_MUSIC_LESSON = 701
        // 歌唱课
        const val TYPE_MUSIC_SING = 705
        // 填字母
        const val TYPE_WRITING_LESSON = 501
        // 填英文
        const val TYPE_WRITING_CHARACTER = 502
        // 上传作品
        const val TYPE_WRITING_UPLOAD = 503
        // 写练习
        const val TYPE_WRITING_PRACTICE = 504
        // 英语xx教室
        const val TYPE_FEATURE_ENGLISH = 32
        // 英语演示课
        const val TYPE_ENGLISH_PRESENTATION = 34
        // 数学xx教室
        const val TYPE_FEATURE_MATH = 201
        // 中文xx教室
        const val TYPE_FEATURE_CHINESE = 302
        /**
         * This value lies outside the science range 801..872, so it reaches FeaturedCourseChapter
         * through its own Deserializer branch rather than becoming a ScienceChapter.
         */
        const val TYPE_FEATURE_SCIENCE = 899
        // 绘本&拓展阅读
        const val TYPE_CHN_CLASSIC_READING = 304
        // 背默与表演
        const val TYPE_CHN_POETRY_LECTURE = 308
        // 写意与创作
        const val TYPE_CHN_ACCUMULATE = 306
        // 写在思维导图里
        const val TYPE_CHN_CLASSIC_POETRY = 307
        // 诗词跟读
        const val TYPE_CHN_POETRY_READING = 309
        // 识字小天才
        const val TYPE_CHN_READING_LECTURE = 305
        // 像天使一样写好汉字
        const val TYPE_CHN_WRITE_LIKE_AN_ANGEL = 310


        // 画画指南
        const val TYPE_ART_VIDEO = 401
        // 你画我评
        const val TYPE_ART_PAINTING = 402
        // 小画家成长记
        const val TYPE_ART_ASSIGNMENT = 403
        // 老师邀请你通话啦
        const val TYPE_ART_ZEBRA_CALL = 404


        /**
         * The DISPLAY_TYPE values are never compared with type anywhere in this class; neither
         * getTitle nor the Deserializer reads them.
         */
        const val DISPLAY_TYPE_SPEAKING_READ = 45 // 给小c读课文
        const val DISPLAY_TYPE_CLASSIC_READING = 46 // 绘本&拓展阅读
        const val DISPLAY_TYPE_MUSIC_COMPOSITION_V2 = 39 // 悦蓝创编
        const val DISPLAY_TYPE_MUSIC_COMPOSITION_V3 = 47 //创编厅1.0
        const val DISPLAY_TYPE_MUSIC_SING_REAL_TIME = 33  // 唱响！旋律咖啡馆

        const val DISPLAY_TYPE_ART_DRAW_WITH_SECTION = 50 //你画我评2.0

        const val DISPLAY_TYPE_ENGLISH_SPEAKING_PRE_SPEAK_LIVE_READING = 52 // 直播间课-支持实时人机对话,预览课支持跟读


        @JvmField
        internal val scienceUnnecessaryTypes = listOf(
            TYPE_SCIENCE_LITTLE_SCIENTIST, TYPE_SCIENCE_LITTLE_SCIENTIST_OBSERVE, TYPE_SCIENCE_LITTLE_SCIENTIST_EXPERIMENT, TYPE_SCIENCE_LITTLE_SCIENTIST_USAGE
        )

        // 研学手册
        const val TYPE_SCIENCE_PICTURE_BOOK = 801
        /**
         * Science codes are not declared in numeric order, and some values inside the range have
         * no name, such as 838 or 849. Those still become ScienceChapter through the
         * Deserializer's range check.
         */
        const val TYPE_SCIENCE_EXPERIMENT = 802
        const val TYPE_SCIENCE_CLASS_PRACTICE = 803
        const val TYPE_SCIENCE_KNOWLEDGE_EXPANSION = 804
        const val TYPE_SCIENCE_KNOWLEDGE_EXPANSION_VERSION_TWO = 823
        const val TYPE_SCIENCE_KNOWLEDGE_EXPANSION_VERSION_TWO_THREE = 835
        const val TYPE_SCIENCE_KNOWLEDGE_EXPANSION_VERSION_THREE = 865
        const val TYPE_SCIENCE_CHAPTER_REPORT = 805
        const val TYPE_SCIENCE_ADD_TEACHER = 806
        const val TYPE_SCIENCE_ADMISSION = 807
        const val TYPE_SCIENCE_HOW_TO_LEARN = 808
        const val TYPE_SCIENCE_PICTURE_BOOK_V2 = 813
        const val TYPE_SCIENCE_PICTURE_BOOK_VERSION_TWO_THREE = 828
        const val TYPE_SCIENCE_QUESTIONNAIRE = 812
        const val TYPE_SCIENCE_KNOWLEDGE_USAGE = 822
        const val TYPE_SCIENCE_KNOWLEDGE_USAGE_VERSION_TWO_THREE = 833
        const val TYPE_SCIENCE_CLASS_PRACTICE_V30 = 866
        const val TYPE_SCIENCE_SCIENCE_IN_LIVES = 814
        const val TYPE_SCIENCE_SCIENCE_IN_LIVES_VERSION_TWO_THREE = 834
        const val TYPE_SCIENCE_SELF_EXPLORES_VERSION_TWO_THREE = 831
        const val TYPE_SCIENCE_LITTLE_SCIENTIST = 809
        const val TYPE_SCIENCE_LITTLE_SCIENTIST_OBSERVE = 817
        const val TYPE_SCIENCE_LITTLE_SCIENTIST_EXPERIMENT = 821
        const val TYPE_SCIENCE_LITTLE_SCIENTIST_USAGE = 826
        const val TYPE_SCIENCE_PARENT_CLASS = 810
        const val TYPE_SCIENCE_PARENT_CLASSROOM = 811
        const val TYPE_SCIENCE_EXPERIMENT_EXPLORES = 819
        const val TYPE_SCIENCE_EXPERIMENT_EXPLORES_VERSION_TWO_THREE = 830
        const val TYPE_SCIENCE_EXPERIMENT_EXPLORES_VERSION_TWO_EIGHT = 840
        const val TYPE_SCIENCE_CLASS_PRACTICE_2 = 824
        const val TYPE_SCIENCE_CLASS_PRACTICE_VERSION_TWO_THREE = 836
        /**
         * 872 is the upper bound of the ScienceChapter range in the Deserializer, and every
         * TYPE_SCIENCE_ code in this block lies between 801 and 872. A new science code above 872
         * would need its own branch or a wider range.
         */
        const val TYPE_SCIENCE_CLASS_PRACTICE_V30_V2 = 872
        const val TYPE_SCIENCE_QUESTION_CONJECTURE = 818
        const val TYPE_SCIENCE_QUESTION_CONJECTURE_VERSION_TWO_THREE = 829
        const val TYPE_SCIENCE_QUESTION_CONJECTURE_VERSION_TWO_EIGHT = 839
        const val TYPE_SCIENCE_LEARNING_REPORT_1 = 816
        const val TYPE_SCIENCE_LEARNING_REPORT_2 = 820
        const val TYPE_SCIENCE_LEARNING_REPORT_3 = 825
        const val TYPE_SCIENCE_LEARNING_REPORT_VERSION_TWO_THREE_1 = 832
        const val TYPE_SCIENCE_LEARNING_REPORT_VERSION_TWO_THREE_2 = 837
        const val TYPE_SCIENCE_INTERACTIVE_QUESTION_ANSWER = 815
        const val TYPE_SCIENCE_VIDEO_COURSE_SEGMENT = 848
        const val TYPE_SCIENCE_LEARNING_REPORT_VERSION_TWO_EIGHT_1 = 842
        const val TYPE_SCIENCE_LEARNING_REPORT_VERSION_TWO_EIGHT_2 = 847
        const val TYPE_SCIENCE_LEARNING_REPORT_VERSION_TWO_NINE_ONE = 853
        const val TYPE_SCIENCE_LEARNING_REPORT_VERSION_TWO_NINE_TWO = 858

        const val TYPE_SCIENCE_THOUSAND_WHY_VERSION_TWO_EIGHT = 841
        const val TYPE_SCIENCE_STEAM_RELATION_VERSION_TWO_EIGHT = 844
        const val TYPE_SCIENCE_USAGE_IN_LIFE_VERSION_TWO_EIGHT = 843

        const val TYPE_SCIENCE_CAREER_CHALLENGE_VERSION_TWO_EIGHT = 845
        const val TYPE_SCIENCE_CAREER_CHALLENGE_VERSION_TWO_EIGHT_2 = 846

        const val TYPE_SCIENCE_EXPERIMENT_EXPLORES_VERSION_TWO_EIGHT_2 = 850
        const val TYPE_SCIENCE_EXPERIMENT_EXPLORES_VERSION_TWO_EIGHT_3 = 851
        const val TYPE_SCIENCE_EXPERIMENT_EXPLORES_VERSION_TWO_EIGHT_4 = 852
        const val TYPE_SCIENCE_EXPERIMENT_EXPLORES_VERSION_TWO_EIGHT_5 = 854
        const val TYPE_SCIENCE_EXPERIMENT_EXPLORES_VERSION_TWO_EIGHT_6 = 855

        const val TYPE_SCIENCE_CAREER_CHALLENGE_VERSION_TWO_EIGHT_3 = 856
        const val TYPE_SCIENCE_COME_TO_SPEAK = 857
        const val TYPE_SCIENCE_GENERAL_EDUCATION = 827
        const val TYPE_SCIENCE_GENERAL_EDUCATION_2 = 862

        const val TYPE_SCIENCE_PICTURE_BOOK_MOTION = 867

        const val TYPE_SCIENCE_CREATIVE_LAB_TWO = 859
        const val TYPE_SCIENCE_CREATIVE_LAB_THREE = 860

        const val TYPE_SCIENCE_SCIENCE_CHALLENGE = 863
        const val TYPE_SCIENCE_SCIENCE_CHALLENGE_2 = 864

        const val TYPE_SCIENCE_CREATIVE_LAB_THREE_COLOR = 861

        const val TYPE_SCIENCE_STEAM_VIDEO_WITH_PIC = 868

        const val TYPE_SCIENCE_MUSEUM_REPORT = 869
        const val TYPE_SCIENCE_STEAM_SERIES = 870

        const val TYPE_SCIENCE_PICTURE_BOOK_MOTION_V2 = 871

    }

    // 课程开南单元名
    var chapterListName: String? = null
    /**
     * getTitle, the private title getters and the Deserializer all branch on this code. Its
     * default of 0 equals TYPE_NORMAL_JUDGE.
     */
    var type = 0
    var landscapeModeEnabled = false
    // 官方视频的确认音
    var photoExampleAudioUrl: String? = null
        /**
         * With a private setter, no Kotlin code outside Chapter can assign this field, and Chapter
         * itself never does, so it keeps its null default unless it is filled some other way.
         */
        private set
    // 官方视频的确认图片
    var photoExampleImageUrl: String? = null
        private set
    var subtitle: String? = null
        private set
    // chapterDetail
    var iconUrl: String? = null
    var name: String? = null
    // 主题图片 url
    var backgroundImageUrl: String? = null
    // 主题图片首帧 url
    var backgroundFirstFrameImageUrl: String? = null
    // 主题视频 url
    var backgroundVideoUrl: String? = null
    // 课程封面视频（选填）
    var summaryAndPreviewVideoUrl: String? = null
    // 高配版
    var highlightIconUrl: String? = null
    // 选择页面对应图标
    var choiceIconUrl: String? = null
    // 开场白音频 url
    var announceAudioUrl: String? = null
    var resourceUrl: String? = null
    /**
     * This class never reads the flag, so choosing between resourceUrl and newWebAppUrl is up to
     * the callers.
     */
    var useNewWebAppUrl = false
    var newWebAppUrl: String? = null

    var resourceUniqueKey: String? = null
        private set
    // 视频水印配置
    var videoWatermarkVO: VideoWatermarkVO? = null
    var upnpEnabled = false
    // 组件文件
    var modelUrl: String? = null
    // 结束页大图
    var endPageImageUrl: String? = null
    // 激励动画类型
    var incentiveAnimationType = 0

    /**
     * 课程实体封面背面图片
     */
    var backCoverImageUrl: String? = null

    /**
     * 是否自动用户扫一扫拍照后的图片进行裁剪的配置
     */
    var autoCropImage: Boolean? = true

    var resultPageConfig: ResultPageConfig? = null

    /**
     * 是否支持悦蓝听说互动-PK功能
     */
    var highFiveConfig: HighFiveConfig? = null
        /**
         * As with the other private-set fields, only Chapter could assign this, and none of its
         * shown code does.
         */
        private set

    /**
     * 音频多选题，如果有值，多选提示语调用这个音频提示
     */
    var multiChoosePromptAudioUrl: String? = null

    /**
     * Recomputed from the current type on every read. getTitle uses it only for subjectType 4 when
     * name is null or empty. Unmatched types such as TYPE_STORY get the lesson_report string.
     */
    private val artTitle: String
        get() = when (type) {
            TYPE_ART_VIDEO -> LangUtils.formatString(R.string.commondata_chapter_art_video)
            TYPE_ART_PAINTING -> LangUtils.formatString(R.string.commondata_chapter_art_painting)
            TYPE_ART_ASSIGNMENT -> LangUtils.formatString(R.string.commondata_chapter_im_litter_painter)
            TYPE_ART_ZEBRA_CALL -> LangUtils.formatString(R.string.commondata_chapter_teacher_call)
            else -> LangUtils.formatString(R.string.lesson_report)
        }

    /**
     * Used for subjectType 3 when name is empty. It reuses English codes such as TYPE_STORY and
     * TYPE_ZEBRA_CALL with Chinese-specific strings. A Chinese chapter of type 2 shows
     * lesson_quiz_time rather than the quiz or test strings the English path gives for type 2.
     */
    private val chineseTitle: String
        get() = when (type) {
            TYPE_LEARN_CHARACTERS -> LangUtils.formatString(R.string.commondata_chapter_learn_character)
            TYPE_PRACTICE_EXPRESSION -> LangUtils.formatString(R.string.commondata_chapter_practice_express)
            TYPE_LITTLE_THEATER -> LangUtils.formatString(R.string.commondata_chapter_pinyin_theater)
            TYPE_VIDEO_TIP -> LangUtils.formatString(R.string.commondata_chapter_chinese_story)
            TYPE_STORY -> LangUtils.formatString(R.string.commondata_chapter_read_picbook)
            TYPE_ZEBRA_CALL -> LangUtils.formatString(R.string.commondata_chapter_badou_call)
            TYPE_CHN_CLASSIC_READING -> LangUtils.formatString(R.string.commondata_chapter_classic_reading)
            TYPE_CHN_READING_LECTURE -> LangUtils.formatString(R.string.commondata_chapter_reading_lecture)
            TYPE_CHN_ACCUMULATE -> LangUtils.formatString(R.string.commondata_chapter_accumulate)
            TYPE_CHN_CLASSIC_POETRY -> LangUtils.formatString(R.string.commondata_chapter_classic_poetry)
            TYPE_CHN_POETRY_LECTURE -> LangUtils.formatString(R.string.commondata_chapter_poetry_lecture)
            // TYPE_SPEAKING (4) shares this branch, so a Chinese chapter of type 4 gets the
            // read-poem title. Subjects that reach the fallback in getTitle get the speaking title
            // for type 4 instead.
            TYPE_CHN_POETRY_READING, TYPE_SPEAKING -> LangUtils.formatString(R.string.commondata_chapter_read_poem)
            TYPE_CHN_WRITE_LIKE_AN_ANGEL -> LangUtils.formatString(R.string.app_chn_write_like_angel_chapter_name)
            // This resolves to the same string as TYPE_LEARN_CHARACTERS (24), so codes 1 and 24
            // show the same title for Chinese chapters.
            TYPE_EFFICIENT_JUDGE -> LangUtils.formatString(R.string.commondata_chapter_learn_character)
            TYPE_FINISH_JUDGE -> LangUtils.formatString(R.string.lesson_quiz_time)
            else -> LangUtils.formatString(R.string.lesson_report)
        }

    /**
     * Used for subjectType 7 when name is empty. TYPE_FEATURE_MUSIC (710), TYPE_MUSIC (13) and
     * TYPE_MUSIC_SING is covered but TYPE_MUSIC_SING's siblings outside 701..709 have no branch,
     * so 710 and 13 get lesson_report.
     */
    private val musicTitle: String
        get() = when (type) {
            TYPE_MUSIC_LESSON -> LangUtils.formatString(R.string.commondata_chapter_music_lesson)
            TYPE_MUSIC_QUIZ -> LangUtils.formatString(R.string.commondata_chapter_music_quiz)
            TYPE_MUSIC_PLAY -> LangUtils.formatString(R.string.commondata_chapter_music_play)
            TYPE_MUSIC_COMPOSE -> LangUtils.formatString(R.string.commondata_chapter_music_compose)
            TYPE_MUSIC_SING -> LangUtils.formatString(R.string.commondata_chapter_music_sing)
            TYPE_MUSIC_APPRECIATE -> LangUtils.formatString(R.string.commondata_chapter_music_appreciate)
            TYPE_MUSIC_HI_SING -> LangUtils.formatString(R.string.commondata_chapter_music_hi_sing)
            TYPE_MUSIC_SIGHT_SING -> LangUtils.formatString(R.string.commondata_chapter_music_sight_sing)
            else -> LangUtils.formatString(R.string.lesson_report)
        }

    /**
     * Used for subjectType 5 when name is empty. TYPE_WRITING_PRACTICE (504) shows the same
     * lesson_quiz_time string that chineseTitle gives TYPE_FINISH_JUDGE.
     */
    private val writingTitle: String
        get() = when (type) {
            TYPE_WRITING_CHARACTER -> LangUtils.formatString(R.string.commondata_chapter_writing_character)
            TYPE_WRITING_LESSON -> LangUtils.formatString(R.string.commondata_chapter_writing_lesson)
            TYPE_WRITING_UPLOAD -> LangUtils.formatString(R.string.zebra_common_upload_works)
            TYPE_WRITING_PRACTICE -> LangUtils.formatString(R.string.lesson_quiz_time)
            else -> LangUtils.formatString(R.string.lesson_report)
        }

    /**
     * Becomes true as soon as any one of the five fields is null or "". For example, name "Unit 1"
     * with iconUrl "" gives true; all five must be non-empty for false.
     */
    private val isDataNullOrEmpty: Boolean
        get() = name.isNullOrEmpty() ||
                iconUrl.isNullOrEmpty() ||
                highlightIconUrl.isNullOrEmpty() ||
                backgroundImageUrl.isNullOrEmpty() ||
                announceAudioUrl.isNullOrEmpty()

    /**
     * For any subjectType other than 3, 4, 5 or 7, the name field is ignored and the title comes
     * from type alone. mission and quizStage matter only on that path: mission for the level-zero
     * smart-quiz case, and quizStage to choose quiz versus test. For example, subjectType 1, type
     * 2 and quizStage 2 give commondata_chapter_test.
     */
    fun getTitle(mission: Mission? = null, quizStage: Int = 1, subjectType: Int = 1): String {
        // 中文、美术、写字、音乐学科：name 不为空，直接展示，否则按学科取标题
        when (subjectType) {
            // name is a mutable property, so Kotlin cannot smart-cast it after the isNullOrEmpty
            // check, and the elvis to "" satisfies the non-null return type. For example,
            // subjectType 3, a null name and type 24 give the learn-character string from
            // chineseTitle.
            3 -> return if (name.isNullOrEmpty()) chineseTitle else name ?: ""
            4 -> return if (name.isNullOrEmpty()) artTitle else name ?: ""
            5 -> return if (name.isNullOrEmpty()) writingTitle else name ?: ""
            7 -> return if (name.isNullOrEmpty()) musicTitle else name ?: ""
        }

        // 特殊处理：如果是预备级课程的on line quiz，标题取游戏
        if (type == TYPE_SMART_QUIZ && mission != null && mission.isLevelZero) {
            // This check runs before the type fallback, so a level-zero mission turns type 15 into
            // the game title instead of the quiz or test title. A null mission skips the check.
            return LangUtils.formatString(R.string.commondata_chapter_game)
        }
        // 演示课
        if (type == TYPE_ENGLISH_PRESENTATION) return LangUtils.formatString(R.string.commondata_chapter_presentation)

        // 兜底的标题
        return when (type) {
            // Reached only when subjectType is not 3, 4, 5 or 7 and neither special case above has
            // returned.
            TYPE_PHONIC, TYPE_PHONICS_DRAG_LETTER ->
                // 语音小节
                // 自然拼读
                LangUtils.formatString(R.string.commondata_chapter_phonics)
            TYPE_WRITING, EPISODE_CHAPTER_TYPE_LETTER_WRITING_LANDSCAPE ->
                // 写字小节
                // 仿写天地
                LangUtils.formatString(R.string.commondata_chapter_writing)
            TYPE_WORD_TIME, TYPE_WORD_GAME, TYPE_WORDS, TYPE_WORDS_TIME_VIDEO ->
                // 词汇小节
                // 单词考察
                // 单词时间
                LangUtils.formatString(R.string.commondata_chapter_word)
            TYPE_SPEAKING, TYPE_VIDEO_SPEAKING -> LangUtils.formatString(R.string.commondata_chapter_speaking)
            TYPE_LETTER, TYPE_LETTER_VIDEO, TYPE_LETTER_ALPHABET ->
                // 字母小节
                // 字母视频
                LangUtils.formatString(R.string.commondata_chapter_letter)
            TYPE_CHANT -> LangUtils.formatString(R.string.commondata_chapter_chant)
            TYPE_VIDEO_PLAY, TYPE_VIDEO_TIP ->
                // 动画课
                // 小贴士
                LangUtils.formatString(R.string.commondata_chapter_video)
            TYPE_STORY -> LangUtils.formatString(R.string.commondata_chapter_story)
            // quizStage defaults to 1, so callers that omit it get the quiz string, and any other
            // value, including 0 or 3, gives the test string. Type 15 reaches this branch only
            // when mission is null or not level zero.
            TYPE_QUIZ, TYPE_SMART_QUIZ, TYPE_NEW_SMART_QUIZ ->
                // 在线测
                // 复习
                if (quizStage == 1) {
                    LangUtils.formatString(R.string.commondata_chapter_quiz)
                } else {
                    LangUtils.formatString(R.string.commondata_chapter_test)
                }
            TYPE_ZEBRA_CALL -> LangUtils.formatString(R.string.commondata_chapter_zebra_call)
            TYPE_HTML_GAME -> LangUtils.formatString(R.string.commondata_chapter_game)
            TYPE_ELEMENTARY_GAME, TYPE_MULTI_GAME -> LangUtils.formatString(R.string.commondata_chapter_game)
            TYPE_MUSIC -> LangUtils.formatString(R.string.commondata_chapter_music)
            TYPE_GOODBYE -> LangUtils.formatString(R.string.commondata_chapter_goodbye_zack)
            TYPE_READING -> LangUtils.formatString(R.string.commondata_chapter_reading)
            else -> LangUtils.formatString(R.string.commondata_chapter_report)
        }
    }

    /**
     * Chooses the concrete Chapter subclass from the JSON before any field is read, so the
     * subclass's own fields can be filled from the same element.
     */
    class Deserializer : JsonDeserializer<Chapter> {
        /**
         * Neither t nor context is used. Parsing goes through GsonUtils, and the target class is
         * chosen from the data alone.
         */
        override fun deserialize(json: JsonElement, t: Type, context: JsonDeserializationContext): Chapter? {
            try {
                // A missing "type" member gives null from the JsonObject lookup, and .asInt then
                // throws. A non-object element throws at asJsonObject, and a non-numeric value
                // throws in asInt. The catch below rewraps each of these failures.
                val chapterType = json.asJsonObject["type"].asInt
                // Each code appears in only one branch, so the order of branches does not change
                // the result. Codes with no branch, such as 0, 1000 or 10001, give null here.
                var c: KClass<out Chapter>? = when (chapterType) {
                    TYPE_VIDEO_PLAY, TYPE_VIDEO_SPEAKING -> VidstoryChapter::class
                    TYPE_VIDEO_TIP, TYPE_CHANT, TYPE_LETTER_VIDEO, TYPE_GOODBYE, TYPE_POETRY_NURSERY_RHYMES, TYPE_MUSIC -> VideoChapter::class
                    // TYPE_MUSIC_QUIZ (702) parses as QuizChapter, while the other music codes
                    // below go to ChapterWithContents or MusicChapter.
                    TYPE_NEW_SMART_QUIZ, TYPE_QUIZ, TYPE_REPORT, TYPE_MUSIC_QUIZ, TYPE_SMART_QUIZ, TYPE_ELEMENTARY_GAME -> QuizChapter::class
                    TYPE_WORDS -> WordcardChapter::class
                    TYPE_PHONIC -> PhonicChapter::class
                    TYPE_PHONICS_DRAG_LETTER -> PhonicsDragChapter::class
                    TYPE_WRITING, EPISODE_CHAPTER_TYPE_LETTER_WRITING_LANDSCAPE -> WritingChapter::class
                    TYPE_WRITING_PRACTICE -> WritingPracticeChapter::class
                    // The Chinese reading codes 305 and 309 share PicbookChapter with the English
                    // story and speaking codes.
                    TYPE_STORY, TYPE_SPEAKING, TYPE_CHN_READING_LECTURE, TYPE_CHN_POETRY_READING -> PicbookChapter::class
                    TYPE_WORD_GAME -> WordGameChapter::class
                    TYPE_READING -> ReadingChapter::class
                    TYPE_ZEBRA_CALL, TYPE_ART_ZEBRA_CALL -> ZebraCallChapter::class
                    TYPE_HTML_GAME -> GameChapter::class
                    TYPE_LETTER -> LetterChapter::class
                    TYPE_LETTER_ALPHABET -> LetterAlphabetChapter::class
                    TYPE_MULTI_GAME -> MultiGameChapter::class
                    TYPE_WORD_TIME,
                    TYPE_WORDS_TIME_VIDEO -> WordTimeChapter::class
                    TYPE_FEATURE_ENGLISH,
                    TYPE_FEATURE_MATH,
                    TYPE_FEATURE_CHINESE,
                    TYPE_FEATURE_MUSIC,
                    TYPE_FEATURE_SCIENCE -> FeaturedCourseChapter::class
                    TYPE_CHN_CLASSIC_READING -> ChnClassicReadingChapter::class
                    TYPE_CHN_ACCUMULATE,
                    TYPE_CHN_CLASSIC_POETRY,
                    TYPE_CHN_POETRY_LECTURE,
                    TYPE_CHN_WRITE_LIKE_AN_ANGEL,
                    TYPE_LITTLE_THEATER,
                    TYPE_LEARN_CHARACTERS -> LearnCharacterChapter::class
                    // Writing codes 501 to 503 parse as ChapterWithContents. Code 504 goes to
                    // WritingPracticeChapter above.
                    TYPE_WRITING_LESSON, TYPE_WRITING_CHARACTER, TYPE_WRITING_UPLOAD -> ChapterWithContents::class
                    TYPE_ENGLISH_PRESENTATION -> EnglishPresentationChapter::class
                    TYPE_PRACTICE_EXPRESSION -> PracticeChapter::class
                    TYPE_MUSIC_COMPOSE,
                    TYPE_ART_VIDEO,
                    TYPE_ART_PAINTING,
                    TYPE_ART_ASSIGNMENT,
                    TYPE_MUSIC_PLAY,
                    TYPE_MUSIC_SIGHT_SING,
                    TYPE_MUSIC_APPRECIATE,
                    TYPE_MUSIC_HI_SING,
                    TYPE_MUSIC_LESSON -> ChapterWithContents::class
                    TYPE_MUSIC_SING -> MusicChapter::class
                    else -> null
                }
                // 未匹配到的科学类小节 (801..872) 统一按 ScienceChapter 解析
                if (c == null && chapterType in TYPE_SCIENCE_PICTURE_BOOK..TYPE_SCIENCE_CLASS_PRACTICE_V30_V2) {
                    // This runs only when the when gave null, so explicit branches always win. For
                    // example, 813 (TYPE_SCIENCE_PICTURE_BOOK_V2) has no branch and becomes a
                    // ScienceChapter, while 899 already maps to FeaturedCourseChapter and lies
                    // outside the range anyway.
                    c = ScienceChapter::class
                }
                // When c is still null, null is passed as the target class. The result is whatever
                // GsonUtils.fromJsonElement returns for that, cast to a nullable Chapter.
                return GsonUtils.fromJsonElement(json, c?.java) as Chapter?
            } catch (e: Throwable) {
                // Catching Throwable turns any failure, including the type-lookup failures above
                // and anything GsonUtils throws, into a JsonParseException that keeps the original
                // as its cause.
                throw JsonParseException(e)
            }
        }
    }

    /**
     * The lowercase constant names are exactly what name() returns and valueOf() expects, so
     * renaming them changes every text form that maps onto these values. Nothing in this class
     * reads the enum.
     */
    enum class ChapterStatus {
        locked, unlocked, finished
    }
}
