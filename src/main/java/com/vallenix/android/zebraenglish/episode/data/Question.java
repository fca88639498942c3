/*
 * Models one question record: its numeric type code, id, owning quiz id, content, config and
 * several display flags. isValid decides whether the record can be used. It logs a non-positive
 * id, then requires the type to be one of the codes in the static supportQuestionList and the
 * content to be present and itself valid. The TYPE_ constants name the type codes, and
 * supportQuestionList, newChoiceQuestion and supportQuestionCategoryList are static lists shared
 * by every instance and built once when the class loads. Fields are plain mutable state set
 * through setters with no checks, so the result of isValid depends only on the values present at
 * the moment it runs.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HeaderSet;
import unnamed.Logger4;
import unnamed.CollectionUtils3;
import unnamed.StringBuilderFactory;

/**
 * Question record that extends BaseData and implements HeaderSet; getContext and isValid are the
 * two members marked as overrides of a supertype method.
 */
public final class Question extends BaseData implements HeaderSet {

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Question type codes for the type field. They are declared in name order, not numeric order,
     * and the numbers fall into separate bands: single and double digits, 100s, 200s, 400s, 500s,
     * 700s, 1000s, 3000, 4000s and 90000s. Declaring a code here does not make it accepted,
     * because isValid only checks membership in supportQuestionList, so a new type needs its
     * number added there as well.
     */
    public static final int TYPE_AI_OPEN_QUESTION_AND_ANSWER_CONTINUATION = 4042;
    public static final int TYPE_AI_PRACTICE_EXPRESSION_OPEN_QUESTION_AND_ANSWER = 4043;
    public static final int TYPE_ART_CHOICE_IMAGE_LISTEN = 3000;
    public static final int TYPE_CHINESE_AUDIO_HINT_AND_LINE = 457;
    public static final int TYPE_CHINESE_CHOICE_ANSWER_BY_TEXT = 470;
    public static final int TYPE_CHINESE_CHOICE_CHINESE_BY_LISTEN_SYLLABLE = 467;
    public static final int TYPE_CHINESE_CHOICE_CHINESE_BY_READ_PINYIN = 465;
    public static final int TYPE_CHINESE_CHOICE_IDIOM_COMPLETE_SENTENCE = 461;
    public static final int TYPE_CHINESE_CHOICE_IMAGE_BY_QUESTION = 478;
    public static final int TYPE_CHINESE_CHOICE_LIVE = 441;
    public static final int TYPE_CHINESE_CHOICE_LIVE_MULTI = 449;
    public static final int TYPE_CHINESE_CHOICE_PARAPHRASE_BY_IDIOM = 458;
    public static final int TYPE_CHINESE_CHOICE_PARAPHRASE_BY_VERSE = 463;
    public static final int TYPE_CHINESE_CHOICE_TEXT_BY_GRAPHIC = 477;
    public static final int TYPE_CHINESE_CHOICE_VERSE_BY_IMAGE = 464;
    public static final int TYPE_CHINESE_CHOOSE_AND_FILL_IN_THE_BLANK = 475;
    public static final int TYPE_CHINESE_CHOOSE_POEM = 430;
    public static final int TYPE_CHINESE_CHOOSE_TEXT_COMPLETE_SENTENCE = 479;
    public static final int TYPE_CHINESE_COMPLETE_APHORISM = 462;
    public static final int TYPE_CHINESE_COMPLETE_PARAGRAPH = 483;
    public static final int TYPE_CHINESE_COMPLETE_SENTENCE = 474;
    public static final int TYPE_CHINESE_COMPLETE_SENTENCE_BY_CORRECT_PUNCTUATION = 473;
    public static final int TYPE_CHINESE_DAILY_WORD_QUESTION_AND_ANSWER = 453;
    public static final int TYPE_CHINESE_FIND_CHARACTER = 414;
    public static final int TYPE_CHINESE_FIND_OUT_PROBLEMS_IN_SENTENCES = 4018;
    public static final int TYPE_CHINESE_FLOW_CHART = 4017;
    public static final int TYPE_CHINESE_GROUP_WORD_BY_JIGSAW = 466;
    public static final int TYPE_CHINESE_IMAGE_AND_TEXT_LINE = 471;
    public static final int TYPE_CHINESE_KEYWORDS_QAA_S3 = 456;
    public static final int TYPE_CHINESE_KEYWORDS_QUESTION_AND_ANSWER = 447;
    public static final int TYPE_CHINESE_LEAF_DIAGRAM = 488;
    public static final int TYPE_CHINESE_LINE = 411;
    public static final int TYPE_CHINESE_LINE_IMAGE = 481;
    public static final int TYPE_CHINESE_LINE_S4 = 459;
    public static final int TYPE_CHINESE_LISTEN_AND_CHOOSE_CHARECTER = 432;
    public static final int TYPE_CHINESE_LISTEN_AND_CHOOSE_COMMON_SAYING = 435;
    public static final int TYPE_CHINESE_LISTEN_AND_CHOOSE_IDIOM = 434;
    public static final int TYPE_CHINESE_LISTEN_AND_CHOOSE_LETTER = 426;
    public static final int TYPE_CHINESE_LISTEN_AND_CHOOSE_SYLLABLE = 436;
    public static final int TYPE_CHINESE_LISTEN_AND_CHOOSE_WORD = 433;
    public static final int TYPE_CHINESE_LISTEN_ANSWER_QUESTION = 415;
    public static final int TYPE_CHINESE_LISTEN_CHOOSE_SIDE = 419;
    public static final int TYPE_CHINESE_LISTEN_CHOOSE_WORD = 409;
    public static final int TYPE_CHINESE_LISTEN_LETTER_CHOOSE_IMAGE = 420;
    public static final int TYPE_CHINESE_LISTEN_READ_CHOOSE_CHARACTER = 443;
    public static final int TYPE_CHINESE_LISTEN_READ_TEXT_CHOOSE_IMAGE = 442;
    public static final int TYPE_CHINESE_LIVE_DRAG_QUESTION = 454;
    public static final int TYPE_CHINESE_LIVE_OPEN = 408;
    public static final int TYPE_CHINESE_LIVE_PHOTO_QUESTION = 460;
    public static final int TYPE_CHINESE_MATCH_TEXT_WITH_TEXT = 4009;
    public static final int TYPE_CHINESE_ORDER_PIC = 431;
    public static final int TYPE_CHINESE_PETAL_DIAGRAM = 485;
    public static final int TYPE_CHINESE_READ_CHARACTER_CHOOSE_IMAGE = 417;
    public static final int TYPE_CHINESE_READ_PIC_TEXT_CHOOSE_ANSWER = 423;
    public static final int TYPE_CHINESE_READ_PINYIN_DIRECTLY = 446;
    public static final int TYPE_CHINESE_READ_POEM_SPEAK_NEXT = 429;
    public static final int TYPE_CHINESE_READ_TEXT_CHOOSE_IMAGE = 424;
    public static final int TYPE_CHINESE_READ_TEXT_CHOOSE_PHRASE = 428;
    public static final int TYPE_CHINESE_READ_TEXT_CHOOSE_PHRASE_OPTION_AUDIO = 487;
    public static final int TYPE_CHINESE_READ_WORDS_CHOOSE_IMAGE = 418;
    public static final int TYPE_CHINESE_REPEAT_CHARACTER = 440;
    public static final int TYPE_CHINESE_REPEAT_CHARACTER_PINYIN = 425;
    public static final int TYPE_CHINESE_REPEAT_COMPLETE_SENTENCE = 451;
    public static final int TYPE_CHINESE_REPEAT_EVERYDAY_WORDS = 437;
    public static final int TYPE_CHINESE_REPEAT_GRAPH = 407;
    public static final int TYPE_CHINESE_REPEAT_IDIOM = 427;
    public static final int TYPE_CHINESE_REPEAT_PARAGRAPH = 455;
    public static final int TYPE_CHINESE_REPEAT_PINYIN = 422;
    public static final int TYPE_CHINESE_REPEAT_POEM = 445;
    public static final int TYPE_CHINESE_REPEAT_POEM_SENTENCE = 412;
    public static final int TYPE_CHINESE_REPEAT_SENTENCE = 406;
    public static final int TYPE_CHINESE_REPEAT_SENTENCE_NEW = 438;
    public static final int TYPE_CHINESE_REPEAT_STRUCTURED_SENTENCE = 450;
    public static final int TYPE_CHINESE_REPEAT_WORDS = 439;
    public static final int TYPE_CHINESE_S4_OPEN_READ = 472;
    public static final int TYPE_CHINESE_SPELL_PINYIN = 480;
    public static final int TYPE_CHINESE_STORY_MOUNTAIN = 489;
    public static final int TYPE_CHINESE_STROKE_TRACE = 469;
    public static final int TYPE_CHINESE_TEXT_SORT = 4016;
    public static final int TYPE_CHINESE_TREE_DIAGRAM = 486;
    public static final int TYPE_CHINESE_TV_QUESTION_CHOICE = 413;
    public static final int TYPE_CHINESE_TV_QUESTION_CHOICE_MULTI = 448;
    public static final int TYPE_CHINESE_TV_QUESTION_SPEAKING = 416;
    public static final int TYPE_CHINESE_TV_SIMPLE_ANSWER = 444;
    public static final int TYPE_CHINESE_VENN_DIAGRAM = 484;
    public static final int TYPE_CHINESE_WORD_CLASSIFY = 4007;
    public static final int TYPE_CHINESE_WORD_QUESTION_AND_ANSWER = 452;
    public static final int TYPE_CHINESE_WRITING_CHARACTER = 421;
    public static final int TYPE_CHOICE = 2;
    public static final int TYPE_CHOICE_BLANK_FILLING = 28;
    public static final int TYPE_CHOICE_BY_UNDERSTAND_POETRY = 4015;
    public static final int TYPE_CHOICE_CHARACTERS_READ_GLYP_IMAGE = 4033;
    public static final int TYPE_CHOICE_CHINESE_CHARACTERS_READ_IMAGE = 404;
    public static final int TYPE_CHOICE_CHINESE_CHARACTER_COMPLETE_SENTENCE = 4011;
    public static final int TYPE_CHOICE_CHINESE_WITH_SAME_RADICAL_BY_LISTEN_SYLLABLE = 468;
    public static final int TYPE_CHOICE_CHINESE_WORDS_IMAGE_LISTEN_CHINESE_WORDS = 400;
    public static final int TYPE_CHOICE_CHINESE_WORDS_LISTEN = 410;
    public static final int TYPE_CHOICE_CHINESE_WORDS_READ_IMAGE = 405;
    public static final int TYPE_CHOICE_COMMON_SENSE_IMAGE_LISTEN_QUESTION = 403;
    public static final int TYPE_CHOICE_COMMON_SENSE_TEXT_READ_QUESTION = 4030;
    public static final int TYPE_CHOICE_CORRECT_CHINESE_CHARACTER = 4027;
    public static final int TYPE_CHOICE_CORRECT_OPTION_FILL_BLANK = 4029;
    public static final int TYPE_CHOICE_GAME = 23;
    public static final int TYPE_CHOICE_GAME_IMAGE = 25;
    public static final int TYPE_CHOICE_GRAMMAR_FIX_BLANK = 184;
    public static final int TYPE_CHOICE_IDIOM_IMAGE_LISTEN_IDIOM = 401;
    public static final int TYPE_CHOICE_IMAGE_BY_LISTEN_QUESTION = 4014;
    public static final int TYPE_CHOICE_LANGUAGE_KNOWLEDGE_READ_QUESTION = 4037;
    public static final int TYPE_CHOICE_LIVE = 26;
    public static final int TYPE_CHOICE_MULTI_CHINESE_CHARACTER_COMPLETE_SENTENCE = 4031;
    public static final int TYPE_CHOICE_MULTI_WORDS_COMPLETE_SENTENCE = 4032;
    public static final int TYPE_CHOICE_NO_REPEAT_AUDIO = 24;
    public static final int TYPE_CHOICE_NO_TEXT = 21;
    public static final int TYPE_CHOICE_OPTION_TEXT = 22;
    public static final int TYPE_CHOICE_REPLY_SENTENCE = 27;
    public static final int TYPE_CHOICE_RHETORICAL_SENTENCE = 4006;
    public static final int TYPE_CHOICE_SAME_VERSE_BY_PARAPHRASE = 4035;
    public static final int TYPE_CHOICE_SAYING_IMAGE_LISTEN_SAYING = 402;
    public static final int TYPE_CHOICE_SPELLING = 111;
    public static final int TYPE_CHOICE_TEXT_COMPLETE_SENTENCE = 4013;
    public static final int TYPE_CHOICE_WORDS_BY_SENTENCE = 4003;
    public static final int TYPE_CHOICE_WORDS_COMPLETE_SENTENCE = 4012;
    public static final int TYPE_CHOICE_WORD_LISTEN_DIALOG = 156;
    public static final int TYPE_CHOICE_WORD_MEANING_BY_SENTENCE = 4004;
    public static final int TYPE_CHOICE_WORD_MEANING_READ_SENTENCE = 4028;
    public static final int TYPE_CHOICE_WORD_PRONUNCIATION_BY_SENTENCE = 4002;
    public static final int TYPE_CHOOSE_AUTHOR_PURPOSE_BY_READING_CHAPTER = 1008;
    public static final int TYPE_CHOOSE_CAUSE_AND_EFFECT_BY_READING_CHAPTER = 1007;
    public static final int TYPE_CHOOSE_CLASSIFICATION_BY_READING_CHAPTER = 1004;
    public static final int TYPE_CHOOSE_CONCLUSION_BY_READING_CHAPTER = 1009;
    public static final int TYPE_CHOOSE_DETAILS_BY_READING_CHAPTER_S6 = 1001;
    public static final int TYPE_CHOOSE_FILL_SENTENCE = 179;
    public static final int TYPE_CHOOSE_GIST_BY_READING_CHAPTER = 1011;
    public static final int TYPE_CHOOSE_GRAMMATICAL_ERROR_SENTENCE = 4019;
    public static final int TYPE_CHOOSE_MODIFY_SYMBOL = 4021;
    public static final int TYPE_CHOOSE_ORDER_BY_READING_CHAPTER = 1003;
    public static final int TYPE_CHOOSE_PROBLEM_OR_SOLUTION_BY_READING_CHAPTER = 1010;
    public static final int TYPE_CHOOSE_REALITY_OR_OPINION_BY_READING_CHAPTER = 1012;
    public static final int TYPE_CHOOSE_SIMILARITY_OR_DIFFERENCE_BY_READING_CHAPTER = 1006;
    public static final int TYPE_CHOOSE_STICKERS = 161;
    public static final int TYPE_CHOOSE_SUBJECT_BY_READING_CHAPTER_S6 = 1002;
    public static final int TYPE_CHOOSE_WORD_MEANING_BY_READING_CHAPTER = 1005;
    public static final int TYPE_CLASSIFY_CHINESE_CHARACTERS = 4022;
    public static final int TYPE_COMPLETE_FAMOUS_SENTENCE = 4025;
    public static final int TYPE_DETAIL_EXTRACTION = 177;
    public static final int TYPE_DIALOG = 8;
    public static final int TYPE_DRAG = 1;
    public static final int TYPE_DRAG_NO_TEXT = 11;
    public static final int TYPE_DRAG_PUZZLE = 12;
    /**
     * 90001 and 90002 are the largest codes and sit far outside the other bands; both are in
     * supportQuestionList, so questions of these types can pass isValid.
     */
    public static final int TYPE_ENCYCLOPEDIA_LISTEN_AND_CHOOSE_IMAGE = 90002;
    public static final int TYPE_ENCYCLOPEDIA_LISTEN_AND_WATCH_THEN_CHOOSE_IMAGE = 90001;
    public static final int TYPE_ENGLISH_LIVE_DRAG_QUESTION = 166;
    public static final int TYPE_ENGLISH_LIVE_PHOTO_QUESTION = 167;
    public static final int TYPE_ENGLISH_MIND_CLASSIFICATION = 1014;
    public static final int TYPE_ENGLISH_PARAPHRASE_CONNECTION = 1019;
    public static final int TYPE_ENG_CAUSE_EFFECT = 175;
    public static final int TYPE_ENG_CHOICE_LIVE_MULTI = 165;
    public static final int TYPE_ENG_CHOICE_TEXT = 172;
    public static final int TYPE_ENG_JUDGEMENT = 173;
    public static final int TYPE_ENG_LIVE_VERTICAL_CHOICE = 193;
    public static final int TYPE_ENG_SENTENCES_ORDER = 176;
    public static final int TYPE_ENG_SORT_SENTENCE = 171;
    public static final int TYPE_ENG_TV_QUESTION_CHOICE_MULTI = 164;
    public static final int TYPE_FILL_BLANKS_WITH_LANGUAGE_KNOWLEDGE = 4038;
    public static final int TYPE_FIRST_LETTER = 122;
    public static final int TYPE_FIX_BLANK_BY_CHOICE = 170;
    public static final int TYPE_FOLLOW_LETTER = 1020;
    public static final int TYPE_GRAMMAR_ORDERING = 183;
    public static final int TYPE_HIGH_LEVEL_WORD_SPELL = 180;
    public static final int TYPE_JIGSAW = 10;
    public static final int TYPE_LETTER_SCENE_SELECTION = 163;
    public static final int TYPE_LINE = 9;
    public static final int TYPE_LINE_LETTER_TO_LETTER = 135;
    public static final int TYPE_LINE_SPELLING = 91;
    public static final int TYPE_LISTEN_CHOOSE_LETTER = 181;
    public static final int TYPE_LISTEN_CHOOSE_PIC_WITH_VIDEO = 157;
    public static final int TYPE_LISTEN_CHOOSE_TEXT = 143;
    public static final int TYPE_LISTEN_CHOOSE_WORD = 145;
    public static final int TYPE_LISTEN_CHOOSE_WORD_2 = 178;
    public static final int TYPE_LISTEN_DIALOG_CHOOSE_DETAIL = 189;
    public static final int TYPE_LISTEN_DIALOG_JUDGE_DETAIL = 190;
    public static final int TYPE_LISTEN_PARAGRAPH_CHOOSE_DETAIL = 191;
    public static final int TYPE_LISTEN_PARAGRAPH_JUDGE_DETAIL = 192;
    public static final int TYPE_LISTEN_SENTENCE_CHOOSE_LETTER_PIC = 127;
    public static final int TYPE_LISTEN_SENTENCE_CHOOSE_SENTENCE_PIC = 125;
    public static final int TYPE_LISTEN_SENTENCE_CHOOSE_WORD_PIC = 124;
    public static final int TYPE_LISTEN_SPELLING_CHOOSE_PIC = 150;
    public static final int TYPE_LISTEN_SYLLABLE_CHOOSE_RULE = 154;
    public static final int TYPE_LISTEN_WORD_CHOOSE_WORD_PIC = 121;
    public static final int TYPE_LOOK_QUESTION_CHOOSE_RIGHT_IMAGE = 4036;
    public static final int TYPE_MATCHING = 4;
    public static final int TYPE_MATCH_IMAGE_TEXT = 4008;
    /**
     * The 2xx codes from here down to TYPE_MATH_LIVE_SCENE_INTERACTION (200 to 210) are absent
     * from supportQuestionList, so isValid returns false for a question of any of these types.
     */
    public static final int TYPE_MATH_CHOICE_LIVE = 200;
    public static final int TYPE_MATH_CHOICE_LIVE_MULTI = 202;
    public static final int TYPE_MATH_LIVE_CLICK_CHOICE = 205;
    public static final int TYPE_MATH_LIVE_CLICK_CHOICE_MULTI = 209;
    public static final int TYPE_MATH_LIVE_DRAG_QUESTION = 203;
    public static final int TYPE_MATH_LIVE_PHOTO_QUESTION = 204;
    public static final int TYPE_MATH_LIVE_SCENE_INTERACTION = 210;
    public static final int TYPE_MODIFY_WRONG_SENTENCE_IMAGE_OPTION = 4020;
    public static final int TYPE_MODIFY_WRONG_SENTENCE_TEXT_OPTION = 4034;
    public static final int TYPE_MUSIC_CHOOSE_COLUMNAR_TRIAD = 705;
    public static final int TYPE_MUSIC_CHOOSE_CULTURE = 712;
    public static final int TYPE_MUSIC_CHOOSE_DECOMPOSE_TRIAD = 706;
    public static final int TYPE_MUSIC_CHOOSE_INSTRUMENT = 709;
    public static final int TYPE_MUSIC_CHOOSE_INTENSITY = 711;
    public static final int TYPE_MUSIC_CHOOSE_INTERVAL = 704;
    /**
     * 787 lies outside the run 701 to 737 that supportQuestionList contains, so this type fails
     * isValid while the neighbouring codes pass.
     */
    public static final int TYPE_MUSIC_CHOOSE_PHRASE_NUM = 787;
    public static final int TYPE_MUSIC_CHOOSE_PITCH = 703;
    public static final int TYPE_MUSIC_CHOOSE_RHYTHM_COMBINATION = 702;
    public static final int TYPE_MUSIC_CHOOSE_RHYTHM_ELEMENT = 701;
    public static final int TYPE_MUSIC_CHOOSE_SCALE = 707;
    public static final int TYPE_MUSIC_CHOOSE_SCALE_LOST = 708;
    public static final int TYPE_MUSIC_CHOOSE_SOUND_INSTRUMENT = 729;
    public static final int TYPE_MUSIC_CHOOSE_SOUND_INTERVAL = 725;
    public static final int TYPE_MUSIC_CHOOSE_SOUND_PITCH = 723;
    public static final int TYPE_MUSIC_CHOOSE_SOUND_PITCH_COMBINATION = 724;
    public static final int TYPE_MUSIC_CHOOSE_SOUND_RHYTHM = 722;
    public static final int TYPE_MUSIC_CHOOSE_SOUND_SCALE = 727;
    public static final int TYPE_MUSIC_CHOOSE_SOUND_SCALE_LOST = 728;
    public static final int TYPE_MUSIC_CHOOSE_SOUND_TONE = 730;
    public static final int TYPE_MUSIC_CHOOSE_SOUND_TRIAD = 726;
    public static final int TYPE_MUSIC_CHOOSE_SPEED = 710;
    public static final int TYPE_MUSIC_LISTEN_CHOOSE_EMOTION = 737;
    public static final int TYPE_MUSIC_LISTEN_CHOOSE_INSTRUMENT = 719;
    public static final int TYPE_MUSIC_LISTEN_CHOOSE_INTERVAL = 716;
    public static final int TYPE_MUSIC_LISTEN_CHOOSE_PITCH = 714;
    public static final int TYPE_MUSIC_LISTEN_CHOOSE_PITCH_COMBINATION = 715;
    public static final int TYPE_MUSIC_LISTEN_CHOOSE_RHYTHM_COMBINATION = 713;
    public static final int TYPE_MUSIC_LISTEN_CHOOSE_SCENE = 720;
    public static final int TYPE_MUSIC_LISTEN_CHOOSE_SOUND_DURATION = 735;
    public static final int TYPE_MUSIC_LISTEN_CHOOSE_SOUND_INTENSITY = 731;
    public static final int TYPE_MUSIC_LISTEN_CHOOSE_SOUND_SPEED = 732;
    public static final int TYPE_MUSIC_LISTEN_CHOOSE_SOUND_STYLE = 733;
    public static final int TYPE_MUSIC_LISTEN_CHOOSE_SOUND_THEME = 734;
    public static final int TYPE_MUSIC_LISTEN_CHOOSE_SOUND_TONE = 736;
    public static final int TYPE_MUSIC_LISTEN_CHOOSE_TONE = 721;
    public static final int TYPE_MUSIC_LISTEN_CHOOSE_TRIAD = 717;
    public static final int TYPE_MUSIC_LISTEN_SCALE = 718;
    public static final int TYPE_NEW_LINE = 131;
    public static final int TYPE_NEW_LINE_VERSION_TWO = 168;
    public static final int TYPE_NEW_ORDER_LETTER = 141;
    public static final int TYPE_NEW_READ_DIALOG = 133;
    public static final int TYPE_NEW_READ_DIALOG_L2_0 = 134;
    public static final int TYPE_NEW_REPEAT_FOR_SPEAK_SENTENCE = 126;
    public static final int TYPE_NEW_REPEAT_FOR_SPEAK_WORD = 123;
    public static final int TYPE_NEW_REPEAT_NO_AUDIO = 132;
    public static final int TYPE_OPEN_ANSWER = 7;
    public static final int TYPE_OPEN_QUESTION_AND_ANSWER = 4010;
    public static final int TYPE_ORDER_LETTER = 100;
    public static final int TYPE_PIC_TEXT_HINT_ANSWER_QUESTION = 160;
    public static final int TYPE_PINYIN_DESCRIBE = 482;
    public static final int TYPE_POKE_BUBBLE = 159;
    public static final int TYPE_READ_AND_CHOICE_NEXT_SENTENCE = 1013;
    public static final int TYPE_READ_ANG_SORT = 174;
    public static final int TYPE_READ_ARTICLE_AND_CHOOSE = 149;
    public static final int TYPE_READ_ARTICLE_ANSWER_QUESTION = 4039;
    public static final int TYPE_READ_ARTICLE_CHOICE_CORRECT_ANSWER = 4041;
    public static final int TYPE_READ_ARTICLE_CHOOSE = 185;
    public static final int TYPE_READ_ARTICLE_CHOOSE_PURPORT = 187;
    public static final int TYPE_READ_ARTICLE_JUDGE = 186;
    public static final int TYPE_READ_ARTICLE_JUDGE_PURPORT = 188;
    public static final int TYPE_READ_CAPITAL_LETTER_CHOOSE_LOWER_CASE_LETTER_PIC = 153;
    public static final int TYPE_READ_CHOOSE_SEGMENT = 147;
    public static final int TYPE_READ_DIALOG = 102;
    public static final int TYPE_READ_DIALOG_CHOOSE_DIALOG_PIC = 152;
    public static final int TYPE_READ_PIC_AND_ANSWER = 101;
    public static final int TYPE_READ_PIC_AND_ANSWER_NOTEXT = 146;
    public static final int TYPE_READ_SENTENCE_CHOOSE_SENTENCE_PIC = 151;
    public static final int TYPE_READ_WORD_CHOOSE_WORD_PIC = 142;
    public static final int TYPE_RECOGNIZ_READ_POETRY_WORDS = 4026;
    public static final int TYPE_REPEAT = 3;
    public static final int TYPE_REPEAT_FAMOUS_SENTENCE = 4023;
    public static final int TYPE_REPEAT_LIVE = 34;
    public static final int TYPE_REPEAT_NEW_SPELLING = 155;
    public static final int TYPE_REPEAT_NO_AUDIO = 31;
    public static final int TYPE_REPEAT_NO_TEXT = 32;
    public static final int TYPE_REPEAT_SPELLING = 33;
    public static final int TYPE_REPEAT_STICKER = 162;
    public static final int TYPE_REWRITE_SENTENCE = 4005;
    public static final int TYPE_S5_CHOICE_ANSWER_BY_IMAGE_TEXT = 4001;
    public static final int TYPE_S5_CHOICE_ANSWER_BY_TEXT = 4000;
    public static final int TYPE_SENTENCE_ORDERING = 182;
    public static final int TYPE_SHORT_ANSWER_LIVE = 35;
    public static final int TYPE_SILENT_E = 113;
    public static final int TYPE_UNDERSTAND_FAMOUS_SENTENCE_AND_CHOICE_ANSWER = 4024;
    public static final int TYPE_VIDEO_REPEAT_WORD = 158;
    public static final int TYPE_VOTE = 5;
    public static final int TYPE_WATCH_VIDEO_AND_CHOOSE = 1018;
    public static final int TYPE_WORD_REVIEW = 169;
    public static final int TYPE_WRITE_SPELLING = 148;
    public static final int TYPE_WRITING = 112;
    public static final int TYPE_WRITING_CALLIGRAPHY_CHOICE_CHARACTER_ROOT_BY_POSITION = 517;
    public static final int TYPE_WRITING_CALLIGRAPHY_CLICK_WRONG_CAUSE_OF_CONSTITUTION = 518;
    public static final int TYPE_WRITING_CALLIGRAPHY_CLICK_WRONG_CAUSE_OF_CONSTITUTION_WITH_LIMITED_REGION = 519;
    public static final int TYPE_WRITING_CHOICE_CHARACTERS_BY_CHARACTER_ROOT = 516;
    public static final int TYPE_WRITING_CHOICE_CHARACTERS_BY_STRUCTURE = 506;
    public static final int TYPE_WRITING_CHOICE_COMMON_CHARACTERS_BY_STRUCTURE = 513;
    public static final int TYPE_WRITING_CHOICE_CONTAIN_LEFT_STROKE = 511;
    public static final int TYPE_WRITING_CHOICE_CONTAIN_STROKE = 510;
    public static final int TYPE_WRITING_CHOICE_NEST_WORD = 514;
    public static final int TYPE_WRITING_CHOICE_SIDE = 509;
    public static final int TYPE_WRITING_CHOICE_STANDARD_CHARACTERS = 502;
    public static final int TYPE_WRITING_CHOICE_STROKES = 508;
    public static final int TYPE_WRITING_CHOICE_STROKES_ONE_BY_ONE = 504;
    public static final int TYPE_WRITING_CHOICE_STROKES_ORDER = 505;
    public static final int TYPE_WRITING_CHOICE_STROKES_V2 = 515;
    public static final int TYPE_WRITING_CHOICE_STROKE_WITH_GUIDE = 512;
    /**
     * Nullable and unset by default; this class stores it as a plain Integer and never converts it
     * to an AiMode.
     */
    @Nullable
    private Integer aiMode;
    @Nullable
    private String asrAppType;
    /**
     * Nullable per-question configuration; isValid does not look at it.
     */
    @Nullable
    private QuizQuestionConfig config;
    /**
     * The only nested object isValid inspects: it must be non-null and report itself valid, or the
     * whole question is rejected.
     */
    @Nullable
    private QuestionContent content;
    @Nullable
    private String context;
    /**
     * Defaults to 0, which isValid logs as a non-positive id but does not reject.
     */
    private long id;
    /**
     * Boxed and starts at 0 rather than null, so getImageType returns 0 until setImageType
     * replaces it; setImageType(null) makes it null.
     */
    @Nullable
    private Integer imageType = 0;
    /**
     * Stored by reference: the setter keeps the list it is given and the getter hands that same
     * list back.
     */
    @Nullable
    private List<Integer> optionIndices;
    /**
     * Not checked by isValid; the known values appear as the QUESTION_CATEGORY_ constants below.
     */
    @Nullable
    private String questionCategory;
    private int questionDisPlayType;
    private long quizId;
    private boolean smartReview;
    /**
     * Defaults to 0, which is not in supportQuestionList, so a freshly built Question fails
     * isValid until setType gives it a listed code.
     */
    private int type;
    private int version;

    /**
     * Tag passed to Logger4 for the debug lines that isValid writes.
     */
    @NotNull
    private static final String LOG_TAG = "QuestionData";

    /**
     * Set of accepted type codes that isValid tests with List.contains, which compares boxed
     * Integer values by equals.
     */
    @NotNull
    private static final List<Integer> supportQuestionList;

    /**
     * 14 codes, 1001 to 1013 plus 1018: the TYPE_CHOOSE_..._BY_READING_CHAPTER codes together with
     * TYPE_READ_AND_CHOICE_NEXT_SENTENCE and TYPE_WATCH_VIDEO_AND_CHOOSE. 1014, 1019 and 1020 are
     * not in it. Within this class it is read only through its static accessor.
     */
    @NotNull
    private static final List<Integer> newChoiceQuestion;

    /**
     * Category values are exact strings. A List.contains on supportQuestionCategoryList compares
     * them with String.equals, so case and spelling must be kept exactly as written here.
     */
    @NotNull
    public static final String QUESTION_CATEGORY_LISTEN_AND_CHOOSE_AUDIO = "lisenAndChooseAudio";

    @NotNull
    public static final String QUESTION_CATEGORY_LISTEN_AUDIOS_AND_CHOOSE_IMAGE = "listenAudiosAndChooseImage";

    @NotNull
    public static final String QUESTION_CATEGORY_LISTEN_AUDIO_AND_CHOOSE_AUDIO = "listenAudioAndChooseAudio";

    @NotNull
    public static final String QUESTION_CATEGORY_LISTEN_AUDIO_AND_CHOOSE_IMAGE = "listenAudioAndChooseImage";

    @NotNull
    public static final String QUESTION_CATEGORY_LISTEN_AND_WATCH_CHOOSE_IMAGE = "listenAudioAndWatchImageThenChooseImage";

    @NotNull
    public static final String QUESTION_CATEGORY_LISTEN_AUDION_AND_DRAG_SORT = "listenAudionAndDragSort";

    @NotNull
    public static final String QUESTION_CATEGORY_WATCH_IMAGE_AND_CHOOSE_AUDIO = "watchImageAndChooseAudio";

    @NotNull
    public static final String QUESTION_CATEGORY_WATCH_IMAGE_CHOOSE_IMAGE = "watchImageThenChooseImage";

    @NotNull
    public static final String QUESTION_CATEGORY_WATCH_IMAGE_CHOOSE_TEXT = "watchImageThenChooseText";

    @NotNull
    public static final String QUESTION_CATEGORY_WATCH_IMAGE_CHOOSE_RECTANGLE_IMAGE = "watchImageThenChooseImageWithoutFilledImage";

    /**
     * Holds all ten QUESTION_CATEGORY_ constants. It is package-private, and isValid does not use
     * it or the questionCategory field, so the category plays no part in validation here.
     */
    @NotNull
    static final List<String> supportQuestionCategoryList = CollectionUtils3.mutableListOf(QUESTION_CATEGORY_LISTEN_AUDIOS_AND_CHOOSE_IMAGE, QUESTION_CATEGORY_LISTEN_AUDIO_AND_CHOOSE_IMAGE, QUESTION_CATEGORY_WATCH_IMAGE_AND_CHOOSE_AUDIO, QUESTION_CATEGORY_LISTEN_AUDIO_AND_CHOOSE_AUDIO, QUESTION_CATEGORY_LISTEN_AND_CHOOSE_AUDIO, QUESTION_CATEGORY_LISTEN_AND_WATCH_CHOOSE_IMAGE, QUESTION_CATEGORY_WATCH_IMAGE_CHOOSE_IMAGE, QUESTION_CATEGORY_WATCH_IMAGE_CHOOSE_TEXT, QUESTION_CATEGORY_WATCH_IMAGE_CHOOSE_RECTANGLE_IMAGE, QUESTION_CATEGORY_LISTEN_AUDION_AND_DRAG_SORT);

    /**
     * Starts true, unlike the other boolean fields, which start false; only setNeedQuestionRank
     * changes it.
     */
    private boolean needQuestionRank = true;

    /**
     * Empty companion type whose single instance is the static Companion field.
     */
    public static final class Companion {
        /**
         * The marker argument is unused; it only makes this constructor signature distinct.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    static {
        // Runs once when the class is first loaded, before any isValid call can read these lists.
        // The type codes are listed in no numeric order. Declared constants left out of this list
        // are 35, 164 to 167, 200 to 210, 416, 441, 448, 449, 454, 460 and 787, and questions of
        // those types always fail isValid.
        supportQuestionList = CollectionUtils3.mutableListOf(1, 11, 12, 2, 21, 22, 23, 24, 25, 26, 27, 28, 157, 3, 31, 32, 33, 34, 4, 5, 7, 8, 9, 91, 10, 100, 101, 102, 111, 112, 113, 121, 124, 125, 127, 122, 123, 126, 142, 151, 152, 131, 168, 170, 172, 173, 132, 169, 133, 141, 143, 145, 178, 156, 158, 146, 147, 148, 149, 150, 134, 153, 135, 154, 155, 159, 160, 163, 161, 162, 171, 176, 174, 175, 177, 179, 184, 180, 182, 183, 181, 185, 186, 187, 188, 189, 190, 191, 192, 193, 1018, 1013, 1001, 1002, 1003, 1004, 1005, 1006, 1007, 1008, 1009, 1010, 1011, 1012, 1014, 1019, 1020, 400, 401, 402, 403, 404, 405, 407, 4026, 4023, 408, 406, 412, 410, 413, 417, 418, 415, 419, 420, 436, 426, 432, 434, 435, 433, 421, 422, 425, 423, 424, 428, 427, 431, 429, 430, 443, 442, 437, 438, 439, 444, 445, 446, 447, 450, 451, 452, 453, 455, 456, 457, 458, 459, 465, 461, 462, 463, 464, 466, 470, 469, 471, 472, 473, 474, 475, 477, 478, 479, 480, 481, 4009, 482, 483, 484, 485, 486, 411, 467, 468, 409, 414, 440, 487, 488, 489, 4011, 4012, 4013, 4001, 4000, 4002, 4003, 4004, 4005, 4006, 4015, 4008, 4010, 4014, 4007, 4016, 4017, 4018, 4022, 4019, 4020, 4021, 4027, 4030, 4028, 4031, 4032, 4024, 4025, 4029, 4033, 4034, 4035, 4036, 4037, 4038, 4039, 4041, 4042, 4043, 502, 504, 508, 506, 510, 511, 514, 512, 513, 505, 509, 515, 516, 517, 518, 519, 701, 702, 703, 704, 705, 706, 707, 708, 709, 710, 711, 712, 713, 714, 715, 716, 717, 718, 719, 720, 721, 722, 723, 724, 725, 726, 727, 728, 729, 730, 731, 732, 733, 734, 735, 736, 737, 3000, 90001, 90002);
        // Every code here also appears in supportQuestionList, so membership here never makes a
        // question valid on its own.
        newChoiceQuestion = CollectionUtils3.mutableListOf(1001, 1002, 1003, 1004, 1005, 1006, 1007, 1008, 1009, 1010, 1011, 1012, 1018, 1013);
    }

    /**
     * Returns the shared static list itself, not a copy, so any change made through the returned
     * reference is visible to every Question.
     */
    public static final List access$getNewChoiceQuestion$cp() {
        return newChoiceQuestion;
    }

    /**
     * Returns the same list object isValid consults; changing its contents through this reference
     * changes which types every instance accepts.
     */
    public static final List access$getSupportQuestionList$cp() {
        return supportQuestionList;
    }

    /**
     * Returns null unless a value was set on the field, since the field has no initializer.
     */
    @Nullable
    public final Integer getAiMode() {
        return this.aiMode;
    }

    @Nullable
    public final String getAsrAppType() {
        return this.asrAppType;
    }

    @Nullable
    public final QuizQuestionConfig getConfig() {
        return this.config;
    }

    @Nullable
    public final QuestionContent getContent() {
        return this.content;
    }

    /**
     * Marked as an override, so callers typed as the supertype reach this stored value; setContext
     * below carries no override annotation.
     */
    @Override
    @Nullable
    public String getContext() {
        return this.context;
    }

    public final long getId() {
        return this.id;
    }

    /**
     * Returns 0 for a new instance because of the field initializer, not null.
     */
    @Nullable
    public final Integer getImageType() {
        return this.imageType;
    }

    /**
     * True by default; returns false only after setNeedQuestionRank(false).
     */
    public final boolean getNeedQuestionRank() {
        return this.needQuestionRank;
    }

    /**
     * Returns the list reference held by the field, or null when none was set; changes to that
     * list show up in this question.
     */
    @Nullable
    public final List<Integer> getOptionIndices() {
        return this.optionIndices;
    }

    @Nullable
    public final String getQuestionCategory() {
        return this.questionCategory;
    }

    public final int getQuestionDisPlayType() {
        return this.questionDisPlayType;
    }

    public final long getQuizId() {
        return this.quizId;
    }

    /**
     * False by default, since the primitive field has no initializer.
     */
    public final boolean getSmartReview() {
        return this.smartReview;
    }

    public final int getType() {
        return this.type;
    }

    public final int getVersion() {
        return this.version;
    }

    /**
     * Result depends only on type and content: true exactly when supportQuestionList contains type
     * and content is non-null with content.isValid() true. For example, type 4040 is logged and
     * rejected at the membership check because the list holds 4039 and 4041 but not 4040.
     */
    @Override
    public boolean isValid() {
        // A non-positive id is only logged; execution continues, so a question with id 0 and a
        // supported type and valid content still returns true.
        if (this.id <= 0) {
            Logger4.tag(LOG_TAG).d(StringBuilderFactory.create("Question Id is no more than 0 ").append(this.id).toString());
        }
        // Type is checked before content, so an unsupported type returns false without
        // content.isValid() ever being called.
        if (!supportQuestionList.contains(Integer.valueOf(this.type))) {
            Logger4.tag(LOG_TAG).d(StringBuilderFactory.create("Question type is invalid ").append(this.type).toString());
            return false;
        }
        // Copies the field into a local so the null check and the isValid call both see the same
        // object.
        QuestionContent questionContent = this.content;
        // Folds two cases into one test: null content maps to true, and non-null content maps to
        // the negation of its isValid(). The outer negation then returns true only for non-null
        // valid content; null or invalid content falls through to the log below.
        if (!(questionContent == null ? true : !questionContent.isValid())) {
            return true;
        }
        // Reached for both null and invalid content; when the field is null the log line ends with
        // the text "null".
        Logger4.tag(LOG_TAG).d(StringBuilderFactory.create("Question content is invalid ").append(this.content).toString());
        return false;
    }

    /**
     * No checks; isValid does not consult config, so replacing it never changes validity.
     */
    public final void setConfig(@Nullable QuizQuestionConfig config) {
        this.config = config;
    }

    /**
     * Passing null makes every later isValid call return false, whatever the type.
     */
    public final void setContent(@Nullable QuestionContent content) {
        this.content = content;
    }

    public void setContext(@Nullable String context) {
        this.context = context;
    }

    /**
     * Accepts any long; values of 0 or below are only logged by isValid, never rejected.
     */
    public final void setId(long id) {
        this.id = id;
    }

    /**
     * Replaces the default 0; passing null is allowed and getImageType then returns null.
     */
    public final void setImageType(@Nullable Integer imageType) {
        this.imageType = imageType;
    }

    public final void setNeedQuestionRank(boolean needQuestionRank) {
        this.needQuestionRank = needQuestionRank;
    }

    /**
     * Keeps the caller's list, not a copy, so later changes to that list are seen by this
     * question.
     */
    public final void setOptionIndices(@Nullable List<Integer> optionIndices) {
        this.optionIndices = optionIndices;
    }

    public final void setQuestionCategory(@Nullable String questionCategory) {
        this.questionCategory = questionCategory;
    }

    public final void setQuestionDisPlayType(int questionDisPlayType) {
        this.questionDisPlayType = questionDisPlayType;
    }

    public final void setQuizId(long quizId) {
        this.quizId = quizId;
    }

    /**
     * No range check here: an unsupported code is stored as given and only caught when isValid
     * runs.
     */
    public final void setType(int type) {
        this.type = type;
    }

    public final void setVersion(int version) {
        this.version = version;
    }

    /**
     * Three modes, each carrying a number that getDesc exposes: NO_AI is 0, AI is 1 and AI_V2 is
     * 2.
     */
    public enum AiMode {
        NO_AI(0),
        AI(1),
        AI_V2(2);

        /**
         * Fixed per constant at declaration and never changed afterwards.
         */
        private final int desc;

        AiMode(int desc) {
            this.desc = desc;
        }

        /**
         * Returns the number given in the constant's declaration, for example 2 for AI_V2, not the
         * constant's ordinal, although the two happen to coincide for these three values.
         */
        public final int getDesc() {
            return this.desc;
        }
    }
}
