/*
 * Gives each name in a long list of string resources a fixed int identifier, held in a public
 * static final field whose Javadoc tag names the matching @string entry. The class has no methods
 * and no instance state: callers read a field by name and pass the number on. Most fields get
 * their number in the declaration. A run of pay_error_ fields is declared blank and assigned in
 * the static initializer at the end. The two kinds differ in when the value is fixed and where it
 * may be used, which matters when editing either group.
 */
package unnamed;

/**
 * Because the class is final it cannot be subclassed, so the fields are reached only through this
 * class name. The numbers are not consecutive. about_and is 2131820581, the next field
 * about_child_privacy_protocol is 2131820584, three higher, and agree_operator_terms then jumps to
 * 2131820612. So read the named field, and never work out one identifier from another by adding an
 * offset. A field declared with its number is a compile-time constant that is copied into callers
 * when they compile, so changing that number reaches already built callers only after they are
 * rebuilt.
 */
public final class StringResources13 {
    /**
     * @string/abc_action_bar_home_description
     */
    public static final int abc_action_bar_home_description = 2131820554;
    /**
     * @string/abc_action_bar_up_description
     */
    public static final int abc_action_bar_up_description = 2131820555;
    /**
     * @string/abc_action_menu_overflow_description
     */
    public static final int abc_action_menu_overflow_description = 2131820556;
    /**
     * @string/abc_action_mode_done
     */
    public static final int abc_action_mode_done = 2131820557;
    /**
     * @string/abc_activity_chooser_view_see_all
     */
    public static final int abc_activity_chooser_view_see_all = 2131820558;
    /**
     * @string/abc_activitychooserview_choose_application
     */
    public static final int abc_activitychooserview_choose_application = 2131820559;
    /**
     * @string/abc_capital_off
     */
    public static final int abc_capital_off = 2131820560;
    /**
     * @string/abc_capital_on
     */
    public static final int abc_capital_on = 2131820561;
    /**
     * @string/abc_menu_alt_shortcut_label
     */
    public static final int abc_menu_alt_shortcut_label = 2131820562;
    /**
     * @string/abc_menu_ctrl_shortcut_label
     */
    public static final int abc_menu_ctrl_shortcut_label = 2131820563;
    /**
     * @string/abc_menu_delete_shortcut_label
     */
    public static final int abc_menu_delete_shortcut_label = 2131820564;
    /**
     * @string/abc_menu_enter_shortcut_label
     */
    public static final int abc_menu_enter_shortcut_label = 2131820565;
    /**
     * @string/abc_menu_function_shortcut_label
     */
    public static final int abc_menu_function_shortcut_label = 2131820566;
    /**
     * @string/abc_menu_meta_shortcut_label
     */
    public static final int abc_menu_meta_shortcut_label = 2131820567;
    /**
     * @string/abc_menu_shift_shortcut_label
     */
    public static final int abc_menu_shift_shortcut_label = 2131820568;
    /**
     * @string/abc_menu_space_shortcut_label
     */
    public static final int abc_menu_space_shortcut_label = 2131820569;
    /**
     * @string/abc_menu_sym_shortcut_label
     */
    public static final int abc_menu_sym_shortcut_label = 2131820570;
    /**
     * @string/abc_prepend_shortcut_label
     */
    public static final int abc_prepend_shortcut_label = 2131820571;
    /**
     * @string/abc_search_hint
     */
    public static final int abc_search_hint = 2131820572;
    /**
     * @string/abc_searchview_description_clear
     */
    public static final int abc_searchview_description_clear = 2131820573;
    /**
     * @string/abc_searchview_description_query
     */
    public static final int abc_searchview_description_query = 2131820574;
    /**
     * @string/abc_searchview_description_search
     */
    public static final int abc_searchview_description_search = 2131820575;
    /**
     * @string/abc_searchview_description_submit
     */
    public static final int abc_searchview_description_submit = 2131820576;
    /**
     * @string/abc_searchview_description_voice
     */
    public static final int abc_searchview_description_voice = 2131820577;
    /**
     * @string/abc_shareactionprovider_share_with
     */
    public static final int abc_shareactionprovider_share_with = 2131820578;
    /**
     * @string/abc_shareactionprovider_share_with_application
     */
    public static final int abc_shareactionprovider_share_with_application = 2131820579;

    /**
     * @string/abc_toolbar_collapse_description
     */
    public static final int abc_toolbar_collapse_description = 2131820580;

    /**
     * @string/about_and
     */
    public static final int about_and = 2131820581;

    /**
     * @string/about_child_privacy_protocol
     */
    public static final int about_child_privacy_protocol = 2131820584;

    /**
     * @string/about_copy_right
     */
    public static final int about_copy_right = 2131820585;

    /**
     * @string/about_copy_right_zebra
     */
    public static final int about_copy_right_zebra = 2131820586;

    /**
     * @string/about_us
     */
    public static final int about_us = 2131820587;

    /**
     * @string/about_user_privacy_protocol
     */
    public static final int about_user_privacy_protocol = 2131820588;

    /**
     * @string/about_user_register_protocol
     */
    public static final int about_user_register_protocol = 2131820589;

    /**
     * @string/agree_operator_terms
     */
    public static final int agree_operator_terms = 2131820612;

    /**
     * @string/already_the_latest_version
     */
    public static final int already_the_latest_version = 2131820614;

    /**
     * @string/android_startup
     */
    public static final int android_startup = 2131820615;

    /**
     * @string/android_startup_provider_config
     */
    public static final int android_startup_provider_config = 2131820616;

    /**
     * @string/androidx_startup
     */
    public static final int androidx_startup = 2131820617;

    /**
     * @string/app_chn_write_like_angel_chapter_name
     */
    public static final int app_chn_write_like_angel_chapter_name = 2131820618;

    /**
     * @string/app_math_course_video_quality_switching
     */
    public static final int app_math_course_video_quality_switching = 2131820620;

    /**
     * @string/app_math_daka_desc
     */
    public static final int app_math_daka_desc = 2131820621;

    /**
     * @string/app_math_daka_open_calendar
     */
    public static final int app_math_daka_open_calendar = 2131820622;

    /**
     * @string/app_math_daka_success
     */
    public static final int app_math_daka_success = 2131820623;

    /**
     * @string/app_math_new_test_report_next_button
     */
    public static final int app_math_new_test_report_next_button = 2131820624;

    /**
     * @string/app_name
     */
    public static final int app_name = 2131820625;

    /**
     * @string/app_scheme
     */
    public static final int app_scheme = 2131820626;

    /**
     * @string/appbar_scrolling_view_behavior
     */
    public static final int appbar_scrolling_view_behavior = 2131820627;

    /**
     * @string/audio_tip_text1
     */
    public static final int audio_tip_text1 = 2131820628;

    /**
     * @string/audio_tip_text2
     */
    public static final int audio_tip_text2 = 2131820629;

    /**
     * @string/audio_tip_text3
     */
    public static final int audio_tip_text3 = 2131820630;

    /**
     * @string/audio_tip_text4
     */
    public static final int audio_tip_text4 = 2131820631;

    /**
     * @string/baby_eng_name
     */
    public static final int baby_eng_name = 2131820651;

    /**
     * @string/baby_eng_name_hint
     */
    public static final int baby_eng_name_hint = 2131820652;

    /**
     * @string/bottom_sheet_behavior
     */
    public static final int bottom_sheet_behavior = 2131820654;

    /**
     * @string/boy
     */
    public static final int boy = 2131820655;

    /**
     * @string/build_time
     */
    public static final int build_time = 2131820657;

    /**
     * @string/cache_clearing
     */
    public static final int cache_clearing = 2131820660;

    /**
     * @string/ccoins
     */
    public static final int ccoins = 2131820661;

    /**
     * @string/change_profile
     */
    public static final int change_profile = 2131820663;

    /**
     * @string/character_counter_content_description
     */
    public static final int character_counter_content_description = 2131820665;

    /**
     * @string/character_counter_overflowed_content_description
     */
    public static final int character_counter_overflowed_content_description = 2131820666;

    /**
     * @string/character_counter_pattern
     */
    public static final int character_counter_pattern = 2131820667;

    /**
     * @string/child_privacy_policy
     */
    public static final int child_privacy_policy = 2131820669;

    /**
     * @string/child_protection
     */
    public static final int child_protection = 2131820670;

    /**
     * @string/china_rmb
     */
    public static final int china_rmb = 2131820671;

    /**
     * @string/chip_text
     */
    public static final int chip_text = 2131820672;

    /**
     * @string/clean_cache_finish
     */
    public static final int clean_cache_finish = 2131820673;

    /**
     * @string/clear_text_end_icon_content_description
     */
    public static final int clear_text_end_icon_content_description = 2131820674;

    /**
     * @string/click_to_make_video
     */
    public static final int click_to_make_video = 2131820676;

    /**
     * @string/coin_desc
     */
    public static final int coin_desc = 2131820679;

    /**
     * @string/commit_hash
     */
    public static final int commit_hash = 2131820680;

    /**
     * @string/commom_no_wifi_continue
     */
    public static final int commom_no_wifi_continue = 2131820681;

    /**
     * @string/commondata_chapter_accumulate
     */
    public static final int commondata_chapter_accumulate = 2131820683;

    /**
     * @string/commondata_chapter_art_painting
     */
    public static final int commondata_chapter_art_painting = 2131820684;

    /**
     * @string/commondata_chapter_art_video
     */
    public static final int commondata_chapter_art_video = 2131820685;

    /**
     * @string/commondata_chapter_badou_call
     */
    public static final int commondata_chapter_badou_call = 2131820686;

    /**
     * @string/commondata_chapter_chant
     */
    public static final int commondata_chapter_chant = 2131820687;

    /**
     * @string/commondata_chapter_chinese_story
     */
    public static final int commondata_chapter_chinese_story = 2131820688;

    /**
     * @string/commondata_chapter_classic_poetry
     */
    public static final int commondata_chapter_classic_poetry = 2131820689;

    /**
     * @string/commondata_chapter_classic_reading
     */
    public static final int commondata_chapter_classic_reading = 2131820690;

    /**
     * @string/commondata_chapter_daily_calc
     */
    public static final int commondata_chapter_daily_calc = 2131820691;

    /**
     * @string/commondata_chapter_game
     */
    public static final int commondata_chapter_game = 2131820692;

    /**
     * @string/commondata_chapter_goodbye_zack
     */
    public static final int commondata_chapter_goodbye_zack = 2131820693;

    /**
     * @string/commondata_chapter_im_litter_painter
     */
    public static final int commondata_chapter_im_litter_painter = 2131820694;

    /**
     * @string/commondata_chapter_learn_character
     */
    public static final int commondata_chapter_learn_character = 2131820695;

    /**
     * @string/commondata_chapter_letter
     */
    public static final int commondata_chapter_letter = 2131820696;

    /**
     * @string/commondata_chapter_math_in_life
     */
    public static final int commondata_chapter_math_in_life = 2131820697;

    /**
     * @string/commondata_chapter_music
     */
    public static final int commondata_chapter_music = 2131820698;

    /**
     * @string/commondata_chapter_music_appreciate
     */
    public static final int commondata_chapter_music_appreciate = 2131820699;

    /**
     * @string/commondata_chapter_music_compose
     */
    public static final int commondata_chapter_music_compose = 2131820700;

    /**
     * @string/commondata_chapter_music_hi_sing
     */
    public static final int commondata_chapter_music_hi_sing = 2131820701;

    /**
     * @string/commondata_chapter_music_lesson
     */
    public static final int commondata_chapter_music_lesson = 2131820702;

    /**
     * @string/commondata_chapter_music_play
     */
    public static final int commondata_chapter_music_play = 2131820703;

    /**
     * @string/commondata_chapter_music_quiz
     */
    public static final int commondata_chapter_music_quiz = 2131820704;

    /**
     * @string/commondata_chapter_music_sight_sing
     */
    public static final int commondata_chapter_music_sight_sing = 2131820705;

    /**
     * @string/commondata_chapter_music_sing
     */
    public static final int commondata_chapter_music_sing = 2131820706;

    /**
     * @string/commondata_chapter_phonics
     */
    public static final int commondata_chapter_phonics = 2131820707;

    /**
     * @string/commondata_chapter_pinyin_theater
     */
    public static final int commondata_chapter_pinyin_theater = 2131820708;

    /**
     * @string/commondata_chapter_poetry_lecture
     */
    public static final int commondata_chapter_poetry_lecture = 2131820709;

    /**
     * @string/commondata_chapter_practice_express
     */
    public static final int commondata_chapter_practice_express = 2131820710;

    /**
     * @string/commondata_chapter_presentation
     */
    public static final int commondata_chapter_presentation = 2131820711;

    /**
     * @string/commondata_chapter_quiz
     */
    public static final int commondata_chapter_quiz = 2131820712;

    /**
     * @string/commondata_chapter_read_picbook
     */
    public static final int commondata_chapter_read_picbook = 2131820713;

    /**
     * @string/commondata_chapter_read_poem
     */
    public static final int commondata_chapter_read_poem = 2131820714;

    /**
     * @string/commondata_chapter_reading
     */
    public static final int commondata_chapter_reading = 2131820715;

    /**
     * @string/commondata_chapter_reading_lecture
     */
    public static final int commondata_chapter_reading_lecture = 2131820716;

    /**
     * @string/commondata_chapter_report
     */
    public static final int commondata_chapter_report = 2131820717;

    /**
     * @string/commondata_chapter_speaking
     */
    public static final int commondata_chapter_speaking = 2131820718;

    /**
     * @string/commondata_chapter_story
     */
    public static final int commondata_chapter_story = 2131820719;

    /**
     * @string/commondata_chapter_teacher_call
     */
    public static final int commondata_chapter_teacher_call = 2131820720;

    /**
     * @string/commondata_chapter_test
     */
    public static final int commondata_chapter_test = 2131820721;

    /**
     * @string/commondata_chapter_video
     */
    public static final int commondata_chapter_video = 2131820722;

    /**
     * @string/commondata_chapter_word
     */
    public static final int commondata_chapter_word = 2131820723;

    /**
     * @string/commondata_chapter_writing
     */
    public static final int commondata_chapter_writing = 2131820724;

    /**
     * @string/commondata_chapter_writing_character
     */
    public static final int commondata_chapter_writing_character = 2131820725;

    /**
     * @string/commondata_chapter_writing_lesson
     */
    public static final int commondata_chapter_writing_lesson = 2131820726;

    /**
     * @string/commondata_chapter_zebra_call
     */
    public static final int commondata_chapter_zebra_call = 2131820727;

    /**
     * @string/commondata_point_reading_pen
     */
    public static final int commondata_point_reading_pen = 2131820728;

    /**
     * @string/commondata_reading_pen
     */
    public static final int commondata_reading_pen = 2131820729;

    /**
     * @string/commondata_subject_chn_art
     */
    public static final int commondata_subject_chn_art = 2131820730;

    /**
     * @string/commondata_subject_chn_chinese
     */
    public static final int commondata_subject_chn_chinese = 2131820731;

    /**
     * @string/commondata_subject_chn_english
     */
    public static final int commondata_subject_chn_english = 2131820732;

    /**
     * @string/commondata_subject_chn_math
     */
    public static final int commondata_subject_chn_math = 2131820733;

    /**
     * @string/commondata_subject_chn_music
     */
    public static final int commondata_subject_chn_music = 2131820734;

    /**
     * @string/commondata_subject_chn_science
     */
    public static final int commondata_subject_chn_science = 2131820735;

    /**
     * @string/commondata_subject_chn_writing
     */
    public static final int commondata_subject_chn_writing = 2131820736;

    /**
     * @string/commondata_subject_eng_art
     */
    public static final int commondata_subject_eng_art = 2131820737;

    /**
     * @string/commondata_subject_eng_calligraphy
     */
    public static final int commondata_subject_eng_calligraphy = 2131820738;

    /**
     * @string/commondata_subject_eng_chinese
     */
    public static final int commondata_subject_eng_chinese = 2131820739;

    /**
     * @string/commondata_subject_eng_english
     */
    public static final int commondata_subject_eng_english = 2131820740;

    /**
     * @string/commondata_subject_eng_math
     */
    public static final int commondata_subject_eng_math = 2131820741;

    /**
     * @string/commondata_subject_eng_music
     */
    public static final int commondata_subject_eng_music = 2131820742;

    /**
     * @string/commondata_subject_eng_science
     */
    public static final int commondata_subject_eng_science = 2131820743;

    /**
     * @string/commondata_user
     */
    public static final int commondata_user = 2131820744;

    /**
     * @string/conanlive_cancel
     */
    public static final int conanlive_cancel = 2131820748;

    /**
     * @string/conanlive_classroom_not_opened
     */
    public static final int conanlive_classroom_not_opened = 2131820756;

    /**
     * @string/conanlive_click_to_retry
     */
    public static final int conanlive_click_to_retry = 2131820757;

    /**
     * @string/conanlive_current_version_too_low_alert
     */
    public static final int conanlive_current_version_too_low_alert = 2131820759;

    /**
     * @string/conanlive_engine_error_30001
     */
    public static final int conanlive_engine_error_30001 = 2131820764;

    /**
     * @string/conanlive_engine_error_30002
     */
    public static final int conanlive_engine_error_30002 = 2131820765;

    /**
     * @string/conanlive_engine_error_30003
     */
    public static final int conanlive_engine_error_30003 = 2131820766;

    /**
     * @string/conanlive_engine_error_30004
     */
    public static final int conanlive_engine_error_30004 = 2131820767;

    /**
     * @string/conanlive_engine_error_40001
     */
    public static final int conanlive_engine_error_40001 = 2131820768;

    /**
     * @string/conanlive_engine_error_40002
     */
    public static final int conanlive_engine_error_40002 = 2131820769;

    /**
     * @string/conanlive_engine_error_40003
     */
    public static final int conanlive_engine_error_40003 = 2131820770;

    /**
     * @string/conanlive_engine_error_40101
     */
    public static final int conanlive_engine_error_40101 = 2131820771;

    /**
     * @string/conanlive_engine_error_40102
     */
    public static final int conanlive_engine_error_40102 = 2131820772;

    /**
     * @string/conanlive_engine_error_40103
     */
    public static final int conanlive_engine_error_40103 = 2131820773;

    /**
     * @string/conanlive_engine_error_40104
     */
    public static final int conanlive_engine_error_40104 = 2131820774;

    /**
     * @string/conanlive_engine_error_40105
     */
    public static final int conanlive_engine_error_40105 = 2131820775;

    /**
     * @string/conanlive_engine_error_40106
     */
    public static final int conanlive_engine_error_40106 = 2131820776;

    /**
     * @string/conanlive_engine_error_40107
     */
    public static final int conanlive_engine_error_40107 = 2131820777;

    /**
     * @string/conanlive_engine_error_40200
     */
    public static final int conanlive_engine_error_40200 = 2131820778;

    /**
     * @string/conanlive_engine_error_40300
     */
    public static final int conanlive_engine_error_40300 = 2131820779;

    /**
     * @string/conanlive_engine_error_40700
     */
    public static final int conanlive_engine_error_40700 = 2131820780;

    /**
     * @string/conanlive_engine_error_40701
     */
    public static final int conanlive_engine_error_40701 = 2131820781;

    /**
     * @string/conanlive_engine_error_40702
     */
    public static final int conanlive_engine_error_40702 = 2131820782;

    /**
     * @string/conanlive_engine_error_40900
     */
    public static final int conanlive_engine_error_40900 = 2131820783;

    /**
     * @string/conanlive_engine_error_40901
     */
    public static final int conanlive_engine_error_40901 = 2131820784;

    /**
     * @string/conanlive_engine_error_40902
     */
    public static final int conanlive_engine_error_40902 = 2131820785;

    /**
     * @string/conanlive_engine_error_40903
     */
    public static final int conanlive_engine_error_40903 = 2131820786;

    /**
     * @string/conanlive_engine_error_40904
     */
    public static final int conanlive_engine_error_40904 = 2131820787;

    /**
     * @string/conanlive_engine_error_40910
     */
    public static final int conanlive_engine_error_40910 = 2131820788;

    /**
     * @string/conanlive_engine_error_40911
     */
    public static final int conanlive_engine_error_40911 = 2131820789;

    /**
     * @string/conanlive_engine_error_40912
     */
    public static final int conanlive_engine_error_40912 = 2131820790;

    /**
     * @string/conanlive_engine_error_40913
     */
    public static final int conanlive_engine_error_40913 = 2131820791;

    /**
     * @string/conanlive_engine_error_40914
     */
    public static final int conanlive_engine_error_40914 = 2131820792;

    /**
     * @string/conanlive_engine_error_40915
     */
    public static final int conanlive_engine_error_40915 = 2131820793;

    /**
     * @string/conanlive_engine_error_50001
     */
    public static final int conanlive_engine_error_50001 = 2131820794;

    /**
     * @string/conanlive_engine_error_60000
     */
    public static final int conanlive_engine_error_60000 = 2131820795;

    /**
     * @string/conanlive_engine_error_70000
     */
    public static final int conanlive_engine_error_70000 = 2131820796;

    /**
     * @string/conanlive_engine_error_minus1000
     */
    public static final int conanlive_engine_error_minus1000 = 2131820797;

    /**
     * @string/conanlive_engine_error_template
     */
    public static final int conanlive_engine_error_template = 2131820798;

    /**
     * @string/conanlive_engine_error_unknown_error
     */
    public static final int conanlive_engine_error_unknown_error = 2131820799;

    /**
     * @string/conanlive_exit
     */
    public static final int conanlive_exit = 2131820800;

    /**
     * @string/conanlive_exit_room
     */
    public static final int conanlive_exit_room = 2131820803;

    /**
     * @string/conanlive_fetch_again
     */
    public static final int conanlive_fetch_again = 2131820804;

    /**
     * @string/conanlive_gesture_guide_text_1
     */
    public static final int conanlive_gesture_guide_text_1 = 2131820805;

    /**
     * @string/conanlive_gesture_guide_text_2
     */
    public static final int conanlive_gesture_guide_text_2 = 2131820806;

    /**
     * @string/conanlive_gesture_guide_text_3
     */
    public static final int conanlive_gesture_guide_text_3 = 2131820807;

    /**
     * @string/conanlive_gesture_guide_text_4
     */
    public static final int conanlive_gesture_guide_text_4 = 2131820808;

    /**
     * @string/conanlive_go_to_settiings
     */
    public static final int conanlive_go_to_settiings = 2131820809;

    /**
     * @string/conanlive_i_know
     */
    public static final int conanlive_i_know = 2131820810;

    /**
     * @string/conanlive_insufficient_storage_space
     */
    public static final int conanlive_insufficient_storage_space = 2131820814;

    /**
     * @string/conanlive_keynote_load_fail
     */
    public static final int conanlive_keynote_load_fail = 2131820815;


    /**
     * @string/conanlive_load_content
     */
    public static final int conanlive_load_content = 2131820840;

    /**
     * @string/conanlive_load_success
     */
    public static final int conanlive_load_success = 2131820841;

    /**
     * @string/conanlive_not_supported
     */
    public static final int conanlive_not_supported = 2131820849;

    /**
     * @string/conanlive_ok
     */
    public static final int conanlive_ok = 2131820851;

    /**
     * @string/conanlive_rank_retry_tip_desc_offline
     */
    public static final int conanlive_rank_retry_tip_desc_offline = 2131820858;

    /**
     * @string/conanlive_reconnect
     */
    public static final int conanlive_reconnect = 2131820859;

    /**
     * @string/conanlive_refreshing
     */
    public static final int conanlive_refreshing = 2131820860;

    /**
     * @string/conanlive_replay_fetch_failed
     */
    public static final int conanlive_replay_fetch_failed = 2131820861;

    /**
     * @string/conanlive_retry
     */
    public static final int conanlive_retry = 2131820865;

    /**
     * @string/conanlive_student
     */
    public static final int conanlive_student = 2131820868;

    /**
     * @string/conanlive_study_continue
     */
    public static final int conanlive_study_continue = 2131820869;

    /**
     * @string/conanlive_use_nowifi_msg
     */
    public static final int conanlive_use_nowifi_msg = 2131820875;

    /**
     * @string/contact_us
     */
    public static final int contact_us = 2131820882;

    /**
     * @string/customize_lesson
     */
    public static final int customize_lesson = 2131820902;

    /**
     * @string/date_of_birth
     */
    public static final int date_of_birth = 2131820903;

    /**
     * @string/default_notification_channel_id
     */
    public static final int default_notification_channel_id = 2131820908;

    /**
     * @string/default_notification_channel_name
     */
    public static final int default_notification_channel_name = 2131820909;

    /**
     * @string/device_can_not_dial
     */
    public static final int device_can_not_dial = 2131820912;

    /**
     * @string/diagnose_network
     */
    public static final int diagnose_network = 2131820913;

    /**
     * @string/diagnosis_copy_result
     */
    public static final int diagnosis_copy_result = 2131820914;

    /**
     * @string/diagnosis_result_copied
     */
    public static final int diagnosis_result_copied = 2131820915;

    /**
     * @string/double_speed
     */
    public static final int double_speed = 2131820938;

    /**
     * @string/download_failed_tip
     */
    public static final int download_failed_tip = 2131820941;

    /**
     * @string/download_failed_tip_formater
     */
    public static final int download_failed_tip_formater = 2131820942;

    /**
     * @string/edit_profile
     */
    public static final int edit_profile = 2131820950;

    /**
     * @string/english_name_hint_toast
     */
    public static final int english_name_hint_toast = 2131820954;

    /**
     * @string/enter_classroom
     */
    public static final int enter_classroom = 2131820955;

    /**
     * @string/enter_phone
     */
    public static final int enter_phone = 2131820956;

    /**
     * @string/enter_replay_classroom
     */
    public static final int enter_replay_classroom = 2131820957;

    /**
     * @string/enter_sms_code
     */
    public static final int enter_sms_code = 2131820958;

    /**
     * @string/episode_math_daka_success
     */
    public static final int episode_math_daka_success = 2131820959;

    /**
     * @string/error_icon_content_description
     */
    public static final int error_icon_content_description = 2131820962;

    /**
     * @string/error_phone_code_format
     */
    public static final int error_phone_code_format = 2131820964;

    /**
     * @string/error_restore_common
     */
    public static final int error_restore_common = 2131820965;

    /**
     * @string/error_restore_need_login
     */
    public static final int error_restore_need_login = 2131820966;

    /**
     * @string/error_restore_no_goods
     */
    public static final int error_restore_no_goods = 2131820967;

    /**
     * @string/error_verify_code_enter_again
     */
    public static final int error_verify_code_enter_again = 2131820971;

    /**
     * @string/exo_controls_cc_disabled_description
     */
    public static final int exo_controls_cc_disabled_description = 2131820972;

    /**
     * @string/exo_controls_cc_enabled_description
     */
    public static final int exo_controls_cc_enabled_description = 2131820973;

    /**
     * @string/exo_controls_custom_playback_speed
     */
    public static final int exo_controls_custom_playback_speed = 2131820974;

    /**
     * @string/exo_controls_fastforward_description
     */
    public static final int exo_controls_fastforward_description = 2131820975;

    /**
     * @string/exo_controls_fullscreen_enter_description
     */
    public static final int exo_controls_fullscreen_enter_description = 2131820976;

    /**
     * @string/exo_controls_fullscreen_exit_description
     */
    public static final int exo_controls_fullscreen_exit_description = 2131820977;

    /**
     * @string/exo_controls_hide
     */
    public static final int exo_controls_hide = 2131820978;

    /**
     * @string/exo_controls_next_description
     */
    public static final int exo_controls_next_description = 2131820979;

    /**
     * @string/exo_controls_overflow_hide_description
     */
    public static final int exo_controls_overflow_hide_description = 2131820980;

    /**
     * @string/exo_controls_overflow_show_description
     */
    public static final int exo_controls_overflow_show_description = 2131820981;

    /**
     * @string/exo_controls_pause_description
     */
    public static final int exo_controls_pause_description = 2131820982;

    /**
     * @string/exo_controls_play_description
     */
    public static final int exo_controls_play_description = 2131820983;

    /**
     * @string/exo_controls_playback_speed
     */
    public static final int exo_controls_playback_speed = 2131820984;

    /**
     * @string/exo_controls_playback_speed_normal
     */
    public static final int exo_controls_playback_speed_normal = 2131820985;

    /**
     * @string/exo_controls_previous_description
     */
    public static final int exo_controls_previous_description = 2131820986;

    /**
     * @string/exo_controls_repeat_all_description
     */
    public static final int exo_controls_repeat_all_description = 2131820987;

    /**
     * @string/exo_controls_repeat_off_description
     */
    public static final int exo_controls_repeat_off_description = 2131820988;

    /**
     * @string/exo_controls_repeat_one_description
     */
    public static final int exo_controls_repeat_one_description = 2131820989;

    /**
     * @string/exo_controls_rewind_description
     */
    public static final int exo_controls_rewind_description = 2131820990;

    /**
     * @string/exo_controls_seek_bar_description
     */
    public static final int exo_controls_seek_bar_description = 2131820991;

    /**
     * @string/exo_controls_settings_description
     */
    public static final int exo_controls_settings_description = 2131820992;

    /**
     * @string/exo_controls_show
     */
    public static final int exo_controls_show = 2131820993;

    /**
     * @string/exo_controls_shuffle_off_description
     */
    public static final int exo_controls_shuffle_off_description = 2131820994;

    /**
     * @string/exo_controls_shuffle_on_description
     */
    public static final int exo_controls_shuffle_on_description = 2131820995;

    /**
     * @string/exo_controls_stop_description
     */
    public static final int exo_controls_stop_description = 2131820996;

    /**
     * @string/exo_controls_time_placeholder
     */
    public static final int exo_controls_time_placeholder = 2131820997;

    /**
     * @string/exo_controls_vr_description
     */
    public static final int exo_controls_vr_description = 2131820998;

    /**
     * @string/exo_download_completed
     */
    public static final int exo_download_completed = 2131820999;

    /**
     * @string/exo_download_description
     */
    public static final int exo_download_description = 2131821000;

    /**
     * @string/exo_download_downloading
     */
    public static final int exo_download_downloading = 2131821001;

    /**
     * @string/exo_download_failed
     */
    public static final int exo_download_failed = 2131821002;

    /**
     * @string/exo_download_notification_channel_name
     */
    public static final int exo_download_notification_channel_name = 2131821003;

    /**
     * @string/exo_download_removing
     */
    public static final int exo_download_removing = 2131821004;

    /**
     * @string/exo_item_list
     */
    public static final int exo_item_list = 2131821005;

    /**
     * @string/exo_track_bitrate
     */
    public static final int exo_track_bitrate = 2131821006;

    /**
     * @string/exo_track_mono
     */
    public static final int exo_track_mono = 2131821007;

    /**
     * @string/exo_track_resolution
     */
    public static final int exo_track_resolution = 2131821008;

    /**
     * @string/exo_track_role_alternate
     */
    public static final int exo_track_role_alternate = 2131821009;

    /**
     * @string/exo_track_role_closed_captions
     */
    public static final int exo_track_role_closed_captions = 2131821010;

    /**
     * @string/exo_track_role_commentary
     */
    public static final int exo_track_role_commentary = 2131821011;

    /**
     * @string/exo_track_role_supplementary
     */
    public static final int exo_track_role_supplementary = 2131821012;

    /**
     * @string/exo_track_selection_auto
     */
    public static final int exo_track_selection_auto = 2131821013;

    /**
     * @string/exo_track_selection_none
     */
    public static final int exo_track_selection_none = 2131821014;

    /**
     * @string/exo_track_selection_title_audio
     */
    public static final int exo_track_selection_title_audio = 2131821015;

    /**
     * @string/exo_track_selection_title_text
     */
    public static final int exo_track_selection_title_text = 2131821016;

    /**
     * @string/exo_track_selection_title_video
     */
    public static final int exo_track_selection_title_video = 2131821017;

    /**
     * @string/exo_track_stereo
     */
    public static final int exo_track_stereo = 2131821018;

    /**
     * @string/exo_track_surround
     */
    public static final int exo_track_surround = 2131821019;

    /**
     * @string/exo_track_surround_5_point_1
     */
    public static final int exo_track_surround_5_point_1 = 2131821020;

    /**
     * @string/exo_track_surround_7_point_1
     */
    public static final int exo_track_surround_7_point_1 = 2131821021;

    /**
     * @string/exo_track_unknown
     */
    public static final int exo_track_unknown = 2131821022;

    /**
     * @string/exposed_dropdown_menu_content_description
     */
    public static final int exposed_dropdown_menu_content_description = 2131821023;

    /**
     * @string/fab_transformation_scrim_behavior
     */
    public static final int fab_transformation_scrim_behavior = 2131821024;

    /**
     * @string/fab_transformation_sheet_behavior
     */
    public static final int fab_transformation_sheet_behavior = 2131821025;

    /**
     * @string/facebook_app_id
     */
    public static final int facebook_app_id = 2131821026;

    /**
     * @string/facebook_client_token
     */
    public static final int facebook_client_token = 2131821027;

    /**
     * @string/feedback_Image_uploading_failed
     */
    public static final int feedback_Image_uploading_failed = 2131821028;

    /**
     * @string/feedback_no_submit
     */
    public static final int feedback_no_submit = 2131821029;

    /**
     * @string/feedback_no_submit_title
     */
    public static final int feedback_no_submit_title = 2131821030;

    /**
     * @string/feedback_provide_advice
     */
    public static final int feedback_provide_advice = 2131821031;

    /**
     * @string/feedback_submitted
     */
    public static final int feedback_submitted = 2131821032;

    /**
     * @string/feedback_submitting
     */
    public static final int feedback_submitting = 2131821033;

    /**
     * @string/feedback_uploading_image
     */
    public static final int feedback_uploading_image = 2131821034;

    /**
     * @string/fill_form
     */
    public static final int fill_form = 2131821035;

    /**
     * @string/footer_message
     */
    public static final int footer_message = 2131821036;

    /**
     * @string/get_verify_code
     */
    public static final int get_verify_code = 2131821049;

    /**
     * @string/girl
     */
    public static final int girl = 2131821052;

    /**
     * @string/go_turn_on
     */
    public static final int go_turn_on = 2131821053;

    /**
     * @string/guardian_agree
     */
    public static final int guardian_agree = 2131821054;

    /**
     * @string/guardian_dialog_text
     */
    public static final int guardian_dialog_text = 2131821055;

    /**
     * @string/guardian_disagree_exit
     */
    public static final int guardian_disagree_exit = 2131821056;

    /**
     * @string/hide_bottom_view_on_scroll_behavior
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131821065;

    /**
     * @string/home_choose_profile_title
     */
    public static final int home_choose_profile_title = 2131821073;

    /**
     * @string/home_support_take_it
     */
    public static final int home_support_take_it = 2131821103;

    /**
     * @string/home_tab_main
     */
    public static final int home_tab_main = 2131821108;

    /**
     * @string/home_tab_me
     */
    public static final int home_tab_me = 2131821109;

    /**
     * @string/icon_content_description
     */
    public static final int icon_content_description = 2131821134;

    /**
     * @string/identifier_hiad_str_2
     */
    public static final int identifier_hiad_str_2 = 2131821135;

    /**
     * @string/identifier_hiad_str_3
     */
    public static final int identifier_hiad_str_3 = 2131821136;

    /**
     * @string/india_login_title
     */
    public static final int india_login_title = 2131821140;

    /**
     * @string/input_discount_code
     */
    public static final int input_discount_code = 2131821141;

    /**
     * @string/input_verify_code
     */
    public static final int input_verify_code = 2131821142;

    /**
     * @string/insufficient_storage
     */
    public static final int insufficient_storage = 2131821143;

    /**
     * @string/invitation_code_dialog_tip
     */
    public static final int invitation_code_dialog_tip = 2131821144;

    /**
     * @string/invite_code_invalid
     */
    public static final int invite_code_invalid = 2131821145;

    /**
     * @string/invite_friends_default
     */
    public static final int invite_friends_default = 2131821146;

    /**
     * @string/item_view_role_description
     */
    public static final int item_view_role_description = 2131821147;

    /**
     * @string/kakao_app_id
     */
    public static final int kakao_app_id = 2131821148;

    /**
     * @string/learning_task_reminder
     */
    public static final int learning_task_reminder = 2131821152;

    /**
     * @string/lesson_for_next_week
     */
    public static final int lesson_for_next_week = 2131821155;

    /**
     * @string/lesson_for_tomorrow
     */
    public static final int lesson_for_tomorrow = 2131821156;

    /**
     * @string/lesson_good_network
     */
    public static final int lesson_good_network = 2131821157;

    /**
     * @string/lesson_i_teach
     */
    public static final int lesson_i_teach = 2131821159;

    /**
     * @string/lesson_i_teach_in_chapterlist
     */
    public static final int lesson_i_teach_in_chapterlist = 2131821160;

    /**
     * @string/lesson_interactive_learning
     */
    public static final int lesson_interactive_learning = 2131821161;

    /**
     * @string/lesson_math_unlock_tip
     */
    public static final int lesson_math_unlock_tip = 2131821162;

    /**
     * @string/lesson_momo_call
     */
    public static final int lesson_momo_call = 2131821163;

    /**
     * @string/lesson_no_renewed
     */
    public static final int lesson_no_renewed = 2131821165;

    /**
     * @string/lesson_now_renew
     */
    public static final int lesson_now_renew = 2131821166;

    /**
     * @string/lesson_poor_network
     */
    public static final int lesson_poor_network = 2131821168;

    /**
     * @string/lesson_preview
     */
    public static final int lesson_preview = 2131821169;

    /**
     * @string/lesson_quiz_time
     */
    public static final int lesson_quiz_time = 2131821170;

    /**
     * @string/lesson_quiz_time_in_chapterlist
     */
    public static final int lesson_quiz_time_in_chapterlist = 2131821171;

    /**
     * @string/lesson_report
     */
    public static final int lesson_report = 2131821172;

    /**
     * @string/lesson_switch_video_quality
     */
    public static final int lesson_switch_video_quality = 2131821176;

    /**
     * @string/lesson_video_quality_switching_format
     */
    public static final int lesson_video_quality_switching_format = 2131821179;

    /**
     * @string/lesson_video_time
     */
    public static final int lesson_video_time = 2131821180;

    /**
     * @string/lesson_video_time_in_chapterlist
     */
    public static final int lesson_video_time_in_chapterlist = 2131821181;

    /**
     * @string/live_hollywood_ip
     */
    public static final int live_hollywood_ip = 2131821182;

    /**
     * @string/logging_in
     */
    public static final int logging_in = 2131821202;

    /**
     * @string/login_code_sent_to
     */
    public static final int login_code_sent_to = 2131821203;

    /**
     * @string/login_desc
     */
    public static final int login_desc = 2131821204;

    /**
     * @string/login_fail
     */
    public static final int login_fail = 2131821207;

    /**
     * @string/login_failed
     */
    public static final int login_failed = 2131821208;

    /**
     * @string/login_get_user_info_error
     */
    public static final int login_get_user_info_error = 2131821209;

    /**
     * @string/login_phone_desc
     */
    public static final int login_phone_desc = 2131821211;

    /**
     * @string/material_slider_range_end
     */
    public static final int material_slider_range_end = 2131821220;

    /**
     * @string/material_slider_range_start
     */
    public static final int material_slider_range_start = 2131821221;

    /**
     * @string/me_feedback
     */
    public static final int me_feedback = 2131821222;

    /**
     * @string/me_zebra_mall
     */
    public static final int me_zebra_mall = 2131821223;

    /**
     * @string/mediaplayer_chinese
     */
    public static final int mediaplayer_chinese = 2131821224;

    /**
     * @string/mediaplayer_english
     */
    public static final int mediaplayer_english = 2131821226;

    /**
     * @string/message_clear_cache
     */
    public static final int message_clear_cache = 2131821268;

    /**
     * @string/mission_lock_desc
     */
    public static final int mission_lock_desc = 2131821276;

    /**
     * @string/modify_not_saved_hint
     */
    public static final int modify_not_saved_hint = 2131821277;

    /**
     * @string/mqtt_logout_desc
     */
    public static final int mqtt_logout_desc = 2131821278;

    /**
     * @string/mtrl_badge_numberless_content_description
     */
    public static final int mtrl_badge_numberless_content_description = 2131821279;

    /**
     * @string/mtrl_chip_close_icon_content_description
     */
    public static final int mtrl_chip_close_icon_content_description = 2131821280;

    /**
     * @string/mtrl_exceed_max_badge_number_content_description
     */
    public static final int mtrl_exceed_max_badge_number_content_description = 2131821281;

    /**
     * @string/mtrl_exceed_max_badge_number_suffix
     */
    public static final int mtrl_exceed_max_badge_number_suffix = 2131821282;

    /**
     * @string/mtrl_picker_a11y_next_month
     */
    public static final int mtrl_picker_a11y_next_month = 2131821283;

    /**
     * @string/mtrl_picker_a11y_prev_month
     */
    public static final int mtrl_picker_a11y_prev_month = 2131821284;

    /**
     * @string/mtrl_picker_announce_current_selection
     */
    public static final int mtrl_picker_announce_current_selection = 2131821285;

    /**
     * @string/mtrl_picker_cancel
     */
    public static final int mtrl_picker_cancel = 2131821286;

    /**
     * @string/mtrl_picker_confirm
     */
    public static final int mtrl_picker_confirm = 2131821287;

    /**
     * @string/mtrl_picker_date_header_selected
     */
    public static final int mtrl_picker_date_header_selected = 2131821288;

    /**
     * @string/mtrl_picker_date_header_title
     */
    public static final int mtrl_picker_date_header_title = 2131821289;

    /**
     * @string/mtrl_picker_date_header_unselected
     */
    public static final int mtrl_picker_date_header_unselected = 2131821290;

    /**
     * @string/mtrl_picker_day_of_week_column_header
     */
    public static final int mtrl_picker_day_of_week_column_header = 2131821291;

    /**
     * @string/mtrl_picker_invalid_format
     */
    public static final int mtrl_picker_invalid_format = 2131821292;

    /**
     * @string/mtrl_picker_invalid_format_example
     */
    public static final int mtrl_picker_invalid_format_example = 2131821293;

    /**
     * @string/mtrl_picker_invalid_format_use
     */
    public static final int mtrl_picker_invalid_format_use = 2131821294;

    /**
     * @string/mtrl_picker_invalid_range
     */
    public static final int mtrl_picker_invalid_range = 2131821295;

    /**
     * @string/mtrl_picker_navigate_to_year_description
     */
    public static final int mtrl_picker_navigate_to_year_description = 2131821296;

    /**
     * @string/mtrl_picker_out_of_range
     */
    public static final int mtrl_picker_out_of_range = 2131821297;

    /**
     * @string/mtrl_picker_range_header_only_end_selected
     */
    public static final int mtrl_picker_range_header_only_end_selected = 2131821298;

    /**
     * @string/mtrl_picker_range_header_only_start_selected
     */
    public static final int mtrl_picker_range_header_only_start_selected = 2131821299;

    /**
     * @string/mtrl_picker_range_header_selected
     */
    public static final int mtrl_picker_range_header_selected = 2131821300;

    /**
     * @string/mtrl_picker_range_header_title
     */
    public static final int mtrl_picker_range_header_title = 2131821301;

    /**
     * @string/mtrl_picker_range_header_unselected
     */
    public static final int mtrl_picker_range_header_unselected = 2131821302;

    /**
     * @string/mtrl_picker_save
     */
    public static final int mtrl_picker_save = 2131821303;

    /**
     * @string/mtrl_picker_text_input_date_hint
     */
    public static final int mtrl_picker_text_input_date_hint = 2131821304;

    /**
     * @string/mtrl_picker_text_input_date_range_end_hint
     */
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131821305;

    /**
     * @string/mtrl_picker_text_input_date_range_start_hint
     */
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131821306;

    /**
     * @string/mtrl_picker_text_input_day_abbr
     */
    public static final int mtrl_picker_text_input_day_abbr = 2131821307;

    /**
     * @string/mtrl_picker_text_input_month_abbr
     */
    public static final int mtrl_picker_text_input_month_abbr = 2131821308;

    /**
     * @string/mtrl_picker_text_input_year_abbr
     */
    public static final int mtrl_picker_text_input_year_abbr = 2131821309;

    /**
     * @string/mtrl_picker_toggle_to_calendar_input_mode
     */
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821310;

    /**
     * @string/mtrl_picker_toggle_to_day_selection
     */
    public static final int mtrl_picker_toggle_to_day_selection = 2131821311;

    /**
     * @string/mtrl_picker_toggle_to_text_input_mode
     */
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131821312;

    /**
     * @string/mtrl_picker_toggle_to_year_selection
     */
    public static final int mtrl_picker_toggle_to_year_selection = 2131821313;

    /**
     * @string/net_error_login_other_way
     */
    public static final int net_error_login_other_way = 2131821315;

    /**
     * @string/network_diagnosis
     */
    public static final int network_diagnosis = 2131821316;

    /**
     * @string/no_more_prompt
     */
    public static final int no_more_prompt = 2131821319;

    /**
     * @string/no_replay
     */
    public static final int no_replay = 2131821320;

    /**
     * @string/not_enough_storage_try_deleting
     */
    public static final int not_enough_storage_try_deleting = 2131821322;

    /**
     * @string/now_loading
     */
    public static final int now_loading = 2131821327;

    /**
     * @string/open_app_market_fail
     */
    public static final int open_app_market_fail = 2131821330;

    /**
     * @string/parent_verify
     */
    public static final int parent_verify = 2131821332;

    /**
     * @string/password_toggle_content_description
     */
    public static final int password_toggle_content_description = 2131821333;

    /**
     * @string/path_password_eye
     */
    public static final int path_password_eye = 2131821334;

    /**
     * @string/path_password_eye_mask_strike_through
     */
    public static final int path_password_eye_mask_strike_through = 2131821335;

    /**
     * @string/path_password_eye_mask_visible
     */
    public static final int path_password_eye_mask_visible = 2131821336;

    /**
     * @string/path_password_strike_through
     */
    public static final int path_password_strike_through = 2131821337;

    /**
     * @string/pause_playing
     */
    public static final int pause_playing = 2131821338;

    /**
     * @string/pay_error_default
     */
    public static final int pay_error_default = 2131821339;

    /**
     * @string/pay_error_get_product_info_failed
     */
    public static final int pay_error_get_product_info_failed;

    /**
     * @string/pay_error_get_user_transaction_history
     */
    public static final int pay_error_get_user_transaction_history;

    /**
     * @string/pay_error_is_checking
     */
    public static final int pay_error_is_checking = 2131821342;

    /**
     * @string/pay_error_network
     */
    public static final int pay_error_network = 2131821343;

    /**
     * @string/pay_error_order_duplicate
     */
    public static final int pay_error_order_duplicate;

    /**
     * @string/pay_error_params
     */
    public static final int pay_error_params;

    /**
     * @string/pay_error_play_connection_failed
     */
    public static final int pay_error_play_connection_failed;

    /**
     * @string/pay_error_play_not_available
     */
    public static final int pay_error_play_not_available = 2131821347;

    /**
     * @string/pay_error_play_unavailable
     */
    public static final int pay_error_play_unavailable;

    /**
     * @string/pay_error_processing_transaction
     */
    public static final int pay_error_processing_transaction;

    /**
     * @string/pay_error_purchase_ticket_failed
     */
    public static final int pay_error_purchase_ticket_failed;

    /**
     * @string/pay_error_query_transaction_result_failed
     */
    public static final int pay_error_query_transaction_result_failed;

    /**
     * @string/pay_error_subscribe_already_exist
     */
    public static final int pay_error_subscribe_already_exist;

    /**
     * @string/pay_error_transaction_failed
     */
    public static final int pay_error_transaction_failed;

    /**
     * @string/pay_error_upload_payment_certificate_failed
     */
    public static final int pay_error_upload_payment_certificate_failed;

    /**
     * @string/pay_error_user_id
     */
    public static final int pay_error_user_id;

    /**
     * @string/pay_error_verify_subscribe
     */
    public static final int pay_error_verify_subscribe;

    /**
     * @string/pedia_flavor
     */
    public static final int pedia_flavor = 2131821369;

    /**
     * @string/permisison_action_tip
     */
    public static final int permisison_action_tip = 2131821387;

    /**
     * @string/permisison_install_to_update_tip
     */
    public static final int permisison_install_to_update_tip = 2131821388;

    /**
     * @string/permission_and_phone
     */
    public static final int permission_and_phone = 2131821389;

    /**
     * @string/permission_and_read_calendar
     */
    public static final int permission_and_read_calendar = 2131821390;

    /**
     * @string/permission_and_record
     */
    public static final int permission_and_record = 2131821391;

    /**
     * @string/permission_and_storage
     */
    public static final int permission_and_storage = 2131821392;

    /**
     * @string/permission_and_write_calender
     */
    public static final int permission_and_write_calender = 2131821393;

    /**
     * @string/permission_application_install_tip
     */
    public static final int permission_application_install_tip = 2131821394;

    /**
     * @string/permission_audio_tips
     */
    public static final int permission_audio_tips = 2131821395;

    /**
     * @string/permission_camera
     */
    public static final int permission_camera = 2131821396;

    /**
     * @string/permission_camera_instructions
     */
    public static final int permission_camera_instructions = 2131821397;

    /**
     * @string/permission_camera_instructions_content
     */
    public static final int permission_camera_instructions_content = 2131821398;

    /**
     * @string/permission_camera_tips
     */
    public static final int permission_camera_tips = 2131821399;

    /**
     * @string/permission_contact_instructions
     */
    public static final int permission_contact_instructions = 2131821400;

    /**
     * @string/permission_contact_instructions_content
     */
    public static final int permission_contact_instructions_content = 2131821401;

    /**
     * @string/permission_date_tip
     */
    public static final int permission_date_tip = 2131821402;

    /**
     * @string/permission_device_instructions
     */
    public static final int permission_device_instructions = 2131821403;

    /**
     * @string/permission_device_instructions_content
     */
    public static final int permission_device_instructions_content = 2131821404;

    /**
     * @string/permission_dialog_hint
     */
    public static final int permission_dialog_hint = 2131821405;

    /**
     * @string/permission_function_calendar
     */
    public static final int permission_function_calendar = 2131821406;

    /**
     * @string/permission_function_camera
     */
    public static final int permission_function_camera = 2131821407;

    /**
     * @string/permission_function_record
     */
    public static final int permission_function_record = 2131821408;

    /**
     * @string/permission_location_instructions
     */
    public static final int permission_location_instructions = 2131821409;

    /**
     * @string/permission_location_instructions_content
     */
    public static final int permission_location_instructions_content = 2131821410;

    /**
     * @string/permission_microphone_instructions
     */
    public static final int permission_microphone_instructions = 2131821411;

    /**
     * @string/permission_microphone_instructions_content
     */
    public static final int permission_microphone_instructions_content = 2131821412;

    /**
     * @string/permission_post_notifications_instructions
     */
    public static final int permission_post_notifications_instructions = 2131821413;

    /**
     * @string/permission_post_notifications_instructions_content
     */
    public static final int permission_post_notifications_instructions_content = 2131821414;

    /**
     * @string/permission_read_calendar
     */
    public static final int permission_read_calendar = 2131821415;

    /**
     * @string/permission_record
     */
    public static final int permission_record = 2131821416;

    /**
     * @string/permission_storage
     */
    public static final int permission_storage = 2131821417;

    /**
     * @string/permission_storage_instructions
     */
    public static final int permission_storage_instructions = 2131821418;

    /**
     * @string/permission_storage_instructions_content
     */
    public static final int permission_storage_instructions_content = 2131821419;

    /**
     * @string/permission_storage_tips
     */
    public static final int permission_storage_tips = 2131821420;

    /**
     * @string/permission_write_calender
     */
    public static final int permission_write_calender = 2131821421;

    /**
     * @string/phone_and_tv_same_wifi
     */
    public static final int phone_and_tv_same_wifi = 2131821422;

    /**
     * @string/phone_format_error
     */
    public static final int phone_format_error = 2131821423;

    /**
     * @string/phone_login_fast
     */
    public static final int phone_login_fast = 2131821424;

    /**
     * @string/phone_number
     */
    public static final int phone_number = 2131821425;

    /**
     * @string/play_speed
     */
    public static final int play_speed = 2131821426;

    /**
     * @string/player_playing
     */
    public static final int player_playing = 2131821427;

    /**
     * @string/player_projection_choose_device
     */
    public static final int player_projection_choose_device = 2131821428;

    /**
     * @string/player_projection_no_devices
     */
    public static final int player_projection_no_devices = 2131821429;

    /**
     * @string/player_projection_search_device
     */
    public static final int player_projection_search_device = 2131821430;

    /**
     * @string/please_select_agreement
     */
    public static final int please_select_agreement = 2131821431;

    /**
     * @string/please_use_other_device
     */
    public static final int please_use_other_device = 2131821432;

    /**
     * @string/potter_login_or_register
     */
    public static final int potter_login_or_register = 2131821436;

    /**
     * @string/privacy_agree
     */
    public static final int privacy_agree = 2131821437;

    /**
     * @string/privacy_policy
     */
    public static final int privacy_policy = 2131821438;

    /**
     * @string/profile_submitted
     */
    public static final int profile_submitted = 2131821441;

    /**
     * @string/profile_wish_to_leave
     */
    public static final int profile_wish_to_leave = 2131821442;

    /**
     * @string/progress_loading
     */
    public static final int progress_loading = 2131821443;

    /**
     * @string/progress_management
     */
    public static final int progress_management = 2131821444;

    /**
     * @string/projection_tv_playing_exit
     */
    public static final int projection_tv_playing_exit = 2131821455;

    /**
     * @string/purchase_now
     */
    public static final int purchase_now = 2131821460;

    /**
     * @string/qualification_announcement
     */
    public static final int qualification_announcement = 2131821465;

    /**
     * @string/rate_us
     */
    public static final int rate_us = 2131821468;

    /**
     * @string/rationale_ask_again
     */
    public static final int rationale_ask_again = 2131821469;

    /**
     * @string/recognize_please_close_breeno
     */
    public static final int recognize_please_close_breeno = 2131821470;

    /**
     * @string/register_privacy_three
     */
    public static final int register_privacy_three = 2131821471;

    /**
     * @string/remark_comments
     */
    public static final int remark_comments = 2131821472;

    /**
     * @string/request_timed_out_retry
     */
    public static final int request_timed_out_retry = 2131821473;

    /**
     * @string/resume_playing
     */
    public static final int resume_playing = 2131821474;

    /**
     * @string/retry_verify_code
     */
    public static final int retry_verify_code = 2131821475;

    /**
     * @string/sale_empty_tip
     */
    public static final int sale_empty_tip = 2131821514;

    /**
     * @string/sale_to_all_tab
     */
    public static final int sale_to_all_tab = 2131821518;

    /**
     * @string/sdk_version
     */
    public static final int sdk_version = 2131821526;

    /**
     * @string/search_menu_title
     */
    public static final int search_menu_title = 2131821527;

    /**
     * @string/select_birthday
     */
    public static final int select_birthday = 2131821528;

    /**
     * @string/sent_sms_code
     */
    public static final int sent_sms_code = 2131821534;

    /**
     * @string/servcommon_please_call
     */
    public static final int servcommon_please_call = 2131821535;

    /**
     * @string/server_failed
     */
    public static final int server_failed = 2131821536;

    /**
     * @string/service_line
     */
    public static final int service_line = 2131821537;

    /**
     * @string/setting_clear_cache
     */
    public static final int setting_clear_cache = 2131821540;

    /**
     * @string/setting_log_out
     */
    public static final int setting_log_out = 2131821544;

    /**
     * @string/setting_title
     */
    public static final int setting_title = 2131821546;

    /**
     * @string/setting_upload_log
     */
    public static final int setting_upload_log = 2131821547;

    /**
     * @string/speak_mode_change_title1
     */
    public static final int speak_mode_change_title1 = 2131821551;

    /**
     * @string/speak_mode_change_title3
     */
    public static final int speak_mode_change_title3 = 2131821552;

    /**
     * @string/speak_mode_change_to_auto
     */
    public static final int speak_mode_change_to_auto = 2131821553;

    /**
     * @string/speak_mode_change_to_hand
     */
    public static final int speak_mode_change_to_hand = 2131821554;

    /**
     * @string/srl_component_falsify
     */
    public static final int srl_component_falsify = 2131821556;

    /**
     * @string/srl_content_empty
     */
    public static final int srl_content_empty = 2131821557;

    /**
     * @string/status_bar_notification_info_overflow
     */
    public static final int status_bar_notification_info_overflow = 2131821573;

    /**
     * @string/subject_all
     */
    public static final int subject_all = 2131821574;

    /**
     * @string/subject_bad
     */
    public static final int subject_bad = 2131821575;

    /**
     * @string/subject_leave_without_study_plan
     */
    public static final int subject_leave_without_study_plan = 2131821576;

    /**
     * @string/subject_share_failed
     */
    public static final int subject_share_failed = 2131821577;

    /**
     * @string/title_settings_dialog
     */
    public static final int title_settings_dialog = 2131821584;

    /**
     * @string/too_many_try_next
     */
    public static final int too_many_try_next = 2131821588;

    /**
     * @string/turnon_notifications_switch_hit
     */
    public static final int turnon_notifications_switch_hit = 2131821596;

    /**
     * @string/tutor_app_name
     */
    public static final int tutor_app_name = 2131821597;

    /**
     * @string/tutor_common_cancel
     */
    public static final int tutor_common_cancel = 2131821598;

    /**
     * @string/tutor_common_confirm_dialog_cancel
     */
    public static final int tutor_common_confirm_dialog_cancel = 2131821599;

    /**
     * @string/tutor_common_confirm_dialog_ok
     */
    public static final int tutor_common_confirm_dialog_ok = 2131821600;

    /**
     * @string/tutor_common_delete
     */
    public static final int tutor_common_delete = 2131821601;

    /**
     * @string/tutor_common_loading
     */
    public static final int tutor_common_loading = 2131821602;

    /**
     * @string/tutor_common_notification_channel_id_default
     */
    public static final int tutor_common_notification_channel_id_default = 2131821603;

    /**
     * @string/tutor_common_notification_channel_name_default
     */
    public static final int tutor_common_notification_channel_name_default = 2131821604;

    /**
     * @string/tutor_common_ok
     */
    public static final int tutor_common_ok = 2131821605;

    /**
     * @string/tutor_file_provider_authority
     */
    public static final int tutor_file_provider_authority = 2131821606;

    /**
     * @string/tutor_first_message_hint
     */
    public static final int tutor_first_message_hint = 2131821607;

    /**
     * @string/tutor_lib_version
     */
    public static final int tutor_lib_version = 2131821608;

    /**
     * @string/tutor_message
     */
    public static final int tutor_message = 2131821609;

    /**
     * @string/tutor_no_chat
     */
    public static final int tutor_no_chat = 2131821610;

    /**
     * @string/tutor_no_more_message
     */
    public static final int tutor_no_more_message = 2131821611;

    /**
     * @string/tutor_save
     */
    public static final int tutor_save = 2131821616;

    /**
     * @string/tutor_user_lost
     */
    public static final int tutor_user_lost = 2131821617;

    /**
     * @string/update_episode_later
     */
    public static final int update_episode_later = 2131821656;

    /**
     * @string/upgrade_tip
     */
    public static final int upgrade_tip = 2131821658;

    /**
     * @string/upload_avatar
     */
    public static final int upload_avatar = 2131821659;

    /**
     * @string/upload_log_failed
     */
    public static final int upload_log_failed = 2131821660;

    /**
     * @string/upload_log_ok
     */
    public static final int upload_log_ok = 2131821661;

    /**
     * @string/upload_photo
     */
    public static final int upload_photo = 2131821662;

    /**
     * @string/upload_timed_out
     */
    public static final int upload_timed_out = 2131821663;

    /**
     * @string/uploading_logs
     */
    public static final int uploading_logs = 2131821664;

    /**
     * @string/user_privacy_agreement_shrink
     */
    public static final int user_privacy_agreement_shrink = 2131821666;

    /**
     * @string/user_registration_agreement
     */
    public static final int user_registration_agreement = 2131821668;

    /**
     * @string/verify_code_get_fail
     */
    public static final int verify_code_get_fail = 2131821669;

    /**
     * @string/verify_code_reget_ds
     */
    public static final int verify_code_reget_ds = 2131821670;

    /**
     * @string/video_hd
     */
    public static final int video_hd = 2131821672;


    /**
     * @string/video_play_no_url
     */
    public static final int video_play_no_url = 2131821676;

    /**
     * @string/video_quality
     */
    public static final int video_quality = 2131821677;

    /**
     * @string/video_quality_1080p
     */
    public static final int video_quality_1080p = 2131821678;

    /**
     * @string/video_quality_480p
     */
    public static final int video_quality_480p = 2131821679;

    /**
     * @string/video_quality_720p
     */
    public static final int video_quality_720p = 2131821681;

    /**
     * @string/video_quality_click_wo_switch
     */
    public static final int video_quality_click_wo_switch = 2131821682;

    /**
     * @string/video_ud
     */
    public static final int video_ud = 2131821686;

    /**
     * @string/video_ultra_hd
     */
    public static final int video_ultra_hd = 2131821688;

    /**
     * @string/wechat_copy_qrcode_jump_wechat
     */
    public static final int wechat_copy_qrcode_jump_wechat = 2131821698;

    /**
     * @string/work_time
     */
    public static final int work_time = 2131821710;

    /**
     * @string/ytkapp_crash_exit
     */
    public static final int ytkapp_crash_exit = 2131821714;

    /**
     * @string/ytkapp_crash_restart
     */
    public static final int ytkapp_crash_restart = 2131821715;

    /**
     * @string/ytkloadmore_footer_loading
     */
    public static final int ytkloadmore_footer_loading = 2131821725;

    /**
     * @string/ytkloadmore_footer_loadmore
     */
    public static final int ytkloadmore_footer_loadmore = 2131821726;

    /**
     * @string/ytknetwork_error_failed
     */
    public static final int ytknetwork_error_failed = 2131821727;

    /**
     * @string/ytknetwork_error_no_network
     */
    public static final int ytknetwork_error_no_network = 2131821728;

    /**
     * @string/ytkprogress_loading
     */
    public static final int ytkprogress_loading = 2131821729;

    /**
     * @string/ytkui_reload_tip
     */
    public static final int ytkui_reload_tip = 2131821730;

    /**
     * @string/zebra_calendar
     */
    public static final int zebra_calendar = 2131821731;

    /**
     * @string/zebra_common_abnormal_network_try_again
     */
    public static final int zebra_common_abnormal_network_try_again = 2131821732;

    /**
     * @string/zebra_common_agree
     */
    public static final int zebra_common_agree = 2131821733;

    /**
     * @string/zebra_common_and_placeholder
     */
    public static final int zebra_common_and_placeholder = 2131821734;

    /**
     * @string/zebra_common_cancel
     */
    public static final int zebra_common_cancel = 2131821736;

    /**
     * @string/zebra_common_change_device
     */
    public static final int zebra_common_change_device = 2131821737;

    /**
     * @string/zebra_common_child_privacy_protocol
     */
    public static final int zebra_common_child_privacy_protocol = 2131821738;

    /**
     * @string/zebra_common_coins_collect_max
     */
    public static final int zebra_common_coins_collect_max = 2131821740;

    /**
     * @string/zebra_common_coins_collect_today
     */
    public static final int zebra_common_coins_collect_today = 2131821741;

    /**
     * @string/zebra_common_confirm
     */
    public static final int zebra_common_confirm = 2131821742;

    /**
     * @string/zebra_common_delete
     */
    public static final int zebra_common_delete = 2131821744;

    /**
     * @string/zebra_common_dial
     */
    public static final int zebra_common_dial = 2131821745;

    /**
     * @string/zebra_common_done
     */
    public static final int zebra_common_done = 2131821746;

    /**
     * @string/zebra_common_dot_loading
     */
    public static final int zebra_common_dot_loading = 2131821747;

    /**
     * @string/zebra_common_download
     */
    public static final int zebra_common_download = 2131821748;

    /**
     * @string/zebra_common_download_now
     */
    public static final int zebra_common_download_now = 2131821749;

    /**
     * @string/zebra_common_download_success
     */
    public static final int zebra_common_download_success = 2131821750;

    /**
     * @string/zebra_common_error_no_network
     */
    public static final int zebra_common_error_no_network = 2131821751;

    /**
     * @string/zebra_common_friday
     */
    public static final int zebra_common_friday = 2131821752;

    /**
     * @string/zebra_common_go_to_refresh
     */
    public static final int zebra_common_go_to_refresh = 2131821754;

    /**
     * @string/zebra_common_go_to_wechat
     */
    public static final int zebra_common_go_to_wechat = 2131821755;

    /**
     * @string/zebra_common_got_it
     */
    public static final int zebra_common_got_it = 2131821756;

    /**
     * @string/zebra_common_goto_settings
     */
    public static final int zebra_common_goto_settings = 2131821757;

    /**
     * @string/zebra_common_image_deleted
     */
    public static final int zebra_common_image_deleted = 2131821758;

    /**
     * @string/zebra_common_leave
     */
    public static final int zebra_common_leave = 2131821761;

    /**
     * @string/zebra_common_load_completed
     */
    public static final int zebra_common_load_completed = 2131821762;

    /**
     * @string/zebra_common_load_error_retry
     */
    public static final int zebra_common_load_error_retry = 2131821763;

    /**
     * @string/zebra_common_load_fail_touch_to_try
     */
    public static final int zebra_common_load_fail_touch_to_try = 2131821764;

    /**
     * @string/zebra_common_load_failed_click_reload
     */
    public static final int zebra_common_load_failed_click_reload = 2131821765;

    /**
     * @string/zebra_common_load_failed_click_retry
     */
    public static final int zebra_common_load_failed_click_retry = 2131821766;

    /**
     * @string/zebra_common_load_image
     */
    public static final int zebra_common_load_image = 2131821767;

    /**
     * @string/zebra_common_loading_now
     */
    public static final int zebra_common_loading_now = 2131821768;

    /**
     * @string/zebra_common_loading_short
     */
    public static final int zebra_common_loading_short = 2131821769;

    /**
     * @string/zebra_common_math
     */
    public static final int zebra_common_math = 2131821770;

    /**
     * @string/zebra_common_monday
     */
    public static final int zebra_common_monday = 2131821771;

    /**
     * @string/zebra_common_months
     */
    public static final int zebra_common_months = 2131821773;

    /**
     * @string/zebra_common_net_not_work_please_check
     */
    public static final int zebra_common_net_not_work_please_check = 2131821774;

    /**
     * @string/zebra_common_network_error_try_again
     */
    public static final int zebra_common_network_error_try_again = 2131821775;

    /**
     * @string/zebra_common_network_exception
     */
    public static final int zebra_common_network_exception = 2131821776;

    /**
     * @string/zebra_common_network_exception_check_net_setup
     */
    public static final int zebra_common_network_exception_check_net_setup = 2131821777;

    /**
     * @string/zebra_common_network_exception_retry
     */
    public static final int zebra_common_network_exception_retry = 2131821778;

    /**
     * @string/zebra_common_network_failed
     */
    public static final int zebra_common_network_failed = 2131821779;

    /**
     * @string/zebra_common_network_not_available
     */
    public static final int zebra_common_network_not_available = 2131821780;

    /**
     * @string/zebra_common_next_step
     */
    public static final int zebra_common_next_step = 2131821781;

    /**
     * @string/zebra_common_not_now
     */
    public static final int zebra_common_not_now = 2131821783;

    /**
     * @string/zebra_common_ok
     */
    public static final int zebra_common_ok = 2131821784;

    /**
     * @string/zebra_common_phone
     */
    public static final int zebra_common_phone = 2131821785;

    /**
     * @string/zebra_common_play_video_non_wifi
     */
    public static final int zebra_common_play_video_non_wifi = 2131821786;

    /**
     * @string/zebra_common_player_projection_quit
     */
    public static final int zebra_common_player_projection_quit = 2131821787;

    /**
     * @string/zebra_common_please_install_wechat
     */
    public static final int zebra_common_please_install_wechat = 2131821788;

    /**
     * @string/zebra_common_pull_to_refresh
     */
    public static final int zebra_common_pull_to_refresh = 2131821789;

    /**
     * @string/zebra_common_quit
     */
    public static final int zebra_common_quit = 2131821790;

    /**
     * @string/zebra_common_record_time_too_short
     */
    public static final int zebra_common_record_time_too_short = 2131821791;

    /**
     * @string/zebra_common_reload
     */
    public static final int zebra_common_reload = 2131821792;


    /**
     * @string/zebra_common_retry
     */
    public static final int zebra_common_retry = 2131821794;

    /**
     * @string/zebra_common_safe_tips
     */
    public static final int zebra_common_safe_tips = 2131821795;

    /**
     * @string/zebra_common_saturday
     */
    public static final int zebra_common_saturday = 2131821796;

    /**
     * @string/zebra_common_save_fail
     */
    public static final int zebra_common_save_fail = 2131821797;


    /**
     * @string/zebra_common_sending
     */
    public static final int zebra_common_sending = 2131821801;


    /**
     * @string/zebra_common_short_dot_loading
     */
    public static final int zebra_common_short_dot_loading = 2131821803;

    /**
     * @string/zebra_common_skip
     */
    public static final int zebra_common_skip = 2131821804;


    /**
     * @string/zebra_common_sunday
     */
    public static final int zebra_common_sunday = 2131821807;

    /**
     * @string/zebra_common_sure_to_delete
     */
    public static final int zebra_common_sure_to_delete = 2131821808;

    /**
     * @string/zebra_common_thursday
     */
    public static final int zebra_common_thursday = 2131821809;

    /**
     * @string/zebra_common_today
     */
    public static final int zebra_common_today = 2131821810;


    /**
     * @string/zebra_common_try_again
     */
    public static final int zebra_common_try_again = 2131821812;

    /**
     * @string/zebra_common_try_again_2
     */
    public static final int zebra_common_try_again_2 = 2131821813;

    /**
     * @string/zebra_common_try_again_3
     */
    public static final int zebra_common_try_again_3 = 2131821814;

    /**
     * @string/zebra_common_try_again_4
     */
    public static final int zebra_common_try_again_4 = 2131821815;

    /**
     * @string/zebra_common_try_again_5
     */
    public static final int zebra_common_try_again_5 = 2131821816;

    /**
     * @string/zebra_common_tuesday
     */
    public static final int zebra_common_tuesday = 2131821817;

    /**
     * @string/zebra_common_unknown
     */
    public static final int zebra_common_unknown = 2131821818;

    /**
     * @string/zebra_common_update
     */
    public static final int zebra_common_update = 2131821819;


    /**
     * @string/zebra_common_upload_failed
     */
    public static final int zebra_common_upload_failed = 2131821821;

    /**
     * @string/zebra_common_upload_works
     */
    public static final int zebra_common_upload_works = 2131821822;

    /**
     * @string/zebra_common_uploading
     */
    public static final int zebra_common_uploading = 2131821823;

    /**
     * @string/zebra_common_user_privacy_protocol
     */
    public static final int zebra_common_user_privacy_protocol = 2131821824;

    /**
     * @string/zebra_common_user_register_protocol
     */
    public static final int zebra_common_user_register_protocol = 2131821825;

    /**
     * @string/zebra_common_video_loading
     */
    public static final int zebra_common_video_loading = 2131821826;

    /**
     * @string/zebra_common_view_change_style
     */
    public static final int zebra_common_view_change_style = 2131821827;

    /**
     * @string/zebra_common_view_did_not_recevie_message
     */
    public static final int zebra_common_view_did_not_recevie_message = 2131821828;

    /**
     * @string/zebra_common_warm_tips
     */
    public static final int zebra_common_warm_tips = 2131821829;

    /**
     * @string/zebra_common_wechat_friends
     */
    public static final int zebra_common_wechat_friends = 2131821830;

    /**
     * @string/zebra_common_wechat_moment
     */
    public static final int zebra_common_wechat_moment = 2131821831;

    /**
     * @string/zebra_common_wechat_not_installed
     */
    public static final int zebra_common_wechat_not_installed = 2131821832;

    /**
     * @string/zebra_common_wednesday
     */
    public static final int zebra_common_wednesday = 2131821834;

    /**
     * @string/zebra_common_wifi_switched
     */
    public static final int zebra_common_wifi_switched = 2131821835;

    /**
     * @string/zebra_common_years
     */
    public static final int zebra_common_years = 2131821836;

    /**
     * @string/zebra_common_years_months
     */
    public static final int zebra_common_years_months = 2131821837;

    /**
     * @string/zebra_common_zebra_coins
     */
    public static final int zebra_common_zebra_coins = 2131821838;

    /**
     * @string/zebra_point
     */
    public static final int zebra_point = 2131821839;

    /**
     * @string/zebra_point_balance
     */
    public static final int zebra_point_balance = 2131821840;

    /**
     * @string/zebra_point_pay_confirm
     */
    public static final int zebra_point_pay_confirm = 2131821841;

    /**
     * @string/zebra_point_payment_failed
     */
    public static final int zebra_point_payment_failed = 2131821842;

    /**
     * @string/zebra_point_recharge
     */
    public static final int zebra_point_recharge = 2131821843;

    /**
     * @string/zebra_point_recharge_failed_tip
     */
    public static final int zebra_point_recharge_failed_tip = 2131821844;

    /**
     * @string/zebra_point_recharge_success
     */
    public static final int zebra_point_recharge_success = 2131821845;

    /**
     * @string/zebra_point_retrieve_balance
     */
    public static final int zebra_point_retrieve_balance = 2131821846;

    /**
     * @string/zebra_point_tips
     */
    public static final int zebra_point_tips = 2131821847;

    /**
     * @string/zebra_point_use_rules
     */
    public static final int zebra_point_use_rules = 2131821848;

    /**
     * @string/zebraui_dialog_clear_settings
     */
    public static final int zebraui_dialog_clear_settings = 2131821864;

    /**
     * @string/zebraui_dialog_continue_download
     */
    public static final int zebraui_dialog_continue_download = 2131821865;

    /**
     * @string/zebraui_dialog_format_month
     */
    public static final int zebraui_dialog_format_month = 2131821866;

    /**
     * @string/zebraui_dialog_format_year
     */
    public static final int zebraui_dialog_format_year = 2131821867;

    /**
     * @string/zebraui_dialog_if_continue_download
     */
    public static final int zebraui_dialog_if_continue_download = 2131821868;

    /**
     * @string/zebraui_dialog_picbook_data_uploading_if_leave
     */
    public static final int zebraui_dialog_picbook_data_uploading_if_leave = 2131821869;

    /**
     * @string/zebraui_dialog_picbook_data_wont_save
     */
    public static final int zebraui_dialog_picbook_data_wont_save = 2131821870;

    /**
     * @string/zebraui_dialog_play
     */
    public static final int zebraui_dialog_play = 2131821871;

    /**
     * @string/zebraui_dialog_reading
     */
    public static final int zebraui_dialog_reading = 2131821872;

    /**
     * @string/zebraui_dialog_using_wifi
     */
    public static final int zebraui_dialog_using_wifi = 2131821873;

    /**
     * @string/zebraui_dialog_wifi_download_recommended
     */
    public static final int zebraui_dialog_wifi_download_recommended = 2131821874;

    /**
     * @string/zebraui_tv_check_setup_then_retry
     */
    public static final int zebraui_tv_check_setup_then_retry = 2131821875;

    /**
     * @string/zebraui_tv_choose_copy_tv
     */
    public static final int zebraui_tv_choose_copy_tv = 2131821876;

    /**
     * @string/zebraui_tv_click_see_detail
     */
    public static final int zebraui_tv_click_see_detail = 2131821877;

    /**
     * @string/zebraui_tv_finding_devices
     */
    public static final int zebraui_tv_finding_devices = 2131821878;

    /**
     * @string/zebraui_tv_finish_project
     */
    public static final int zebraui_tv_finish_project = 2131821879;

    /**
     * @string/zebraui_tv_install_and_open_lebo
     */
    public static final int zebraui_tv_install_and_open_lebo = 2131821880;

    /**
     * @string/zebraui_tv_instructions
     */
    public static final int zebraui_tv_instructions = 2131821881;

    /**
     * @string/zebraui_tv_make_sure_same_wifi
     */
    public static final int zebraui_tv_make_sure_same_wifi = 2131821882;

    /**
     * @string/zebraui_tv_no_device
     */
    public static final int zebraui_tv_no_device = 2131821883;

    /**
     * @string/zebraui_tv_projection_desc
     */
    public static final int zebraui_tv_projection_desc = 2131821884;

    /**
     * @string/zebraui_tv_refresh
     */
    public static final int zebraui_tv_refresh = 2131821885;

    /**
     * @string/zebraui_tv_with_phone_same_wifi
     */
    public static final int zebraui_tv_with_phone_same_wifi = 2131821886;

    /**
     * @string/zebraui_view_baby_work_can_share
     */
    public static final int zebraui_view_baby_work_can_share = 2131821887;

    /**
     * @string/zebraui_view_work_approved
     */
    public static final int zebraui_view_work_approved = 2131821888;

    /**
     * @string/zebraui_web_view_crash
     */
    public static final int zebraui_web_view_crash = 2131821889;

    static {
        // This block runs once, when the class is first initialized, and gives each blank final
        // pay_error_ field exactly one value. Deleting any line here stops compilation because
        // that field would be left unassigned, and assigning a field a second time is also
        // rejected. Since the value arrives here and not in the declaration, the field is not a
        // constant variable. Other classes fetch it at run time, and reading it causes this class
        // to be initialized. 2131821340 sits one above pay_error_default, which is declared with
        // 2131821339.
        pay_error_get_product_info_failed = 2131821340;
        // 2131821341 continues the run from 2131821340. The declared fields pay_error_is_checking
        // and pay_error_network then take 2131821342 and 2131821343. So numbers assigned here and
        // numbers set in declarations interleave, each name keeping its place in alphabetical
        // order. Because this field is assigned in the static block, it cannot be a case label in
        // a switch on an int, or an annotation element value, since both require a constant
        // expression.
        pay_error_get_user_transaction_history = 2131821341;
        // 2131821344 follows the 2131821343 held by pay_error_network, as order_duplicate comes
        // after network alphabetically. Readers fetch this field at run time rather than having
        // the number built into their own code. A new number written here therefore reaches every
        // caller without rebuilding them, unlike the inlined constants declared with their values
        // above.
        pay_error_order_duplicate = 2131821344;
        // 2131821345, one above pay_error_order_duplicate, because params sorts directly after
        // order_duplicate. None of these assignments reads another field; each stores a literal
        // into its own field. Moving lines around inside this block therefore leaves every
        // resulting value unchanged, even though Java runs the statements in the order they are
        // written.
        pay_error_params = 2131821345;
        // 2131821346. The next name alphabetically, pay_error_play_not_available, is declared with
        // its number 2131821347 and is not assigned in this block. The following line therefore
        // resumes at 2131821348, not 2131821347. Adding a new blank pay_error_ field means adding
        // its single assignment here, or the class will not compile.
        pay_error_play_connection_failed = 2131821346;
        // 2131821348 comes just after the declared 2131821347 of pay_error_play_not_available.
        // play_not_available and play_unavailable are separate names with separate numbers, so
        // code that checks for one of them does not match the other.
        pay_error_play_unavailable = 2131821348;
        // 2131821349 starts an unbroken run from 2131821349 to 2131821356. The run covers eight
        // names, every one assigned in this block, with no declared-value field between them.
        // processing_transaction sorts before purchase_ticket_failed because 'r' comes before 'u'.
        pay_error_processing_transaction = 2131821349;
        // 2131821350, one above pay_error_processing_transaction. This value, like the others in
        // this block, is fixed only once the class is initialized. Before that the field holds the
        // default 0, but nothing in the code shown here reads it that early.
        pay_error_purchase_ticket_failed = 2131821350;
        // 2131821351. query_transaction_result_failed follows purchase_ticket_failed because 'q'
        // comes after 'p', so the number again rises by one with the name order.
        pay_error_query_transaction_result_failed = 2131821351;
        // 2131821352, one above pay_error_query_transaction_result_failed, as
        // subscribe_already_exist sorts next among the pay_error_ names.
        pay_error_subscribe_already_exist = 2131821352;
        // 2131821353. transaction_failed follows subscribe_already_exist alphabetically and takes
        // the next number in the run.
        pay_error_transaction_failed = 2131821353;
        // 2131821354. upload_payment_certificate_failed sorts before user_id because 'p' comes
        // before 's' after the shared 'u', so it takes the lower of the two numbers.
        pay_error_upload_payment_certificate_failed = 2131821354;
        // 2131821355, one below pay_error_verify_subscribe and one above
        // pay_error_upload_payment_certificate_failed.
        pay_error_user_id = 2131821355;
        // 2131821356 is the last pay_error_ number. The group runs from pay_error_default at
        // 2131821339 to here: 2131821356 − 2131821339 + 1 = 18 names. Four of them are declared
        // with their values and fourteen are assigned in this block. The next declared field,
        // pedia_flavor, is 2131821369, thirteen higher, so no field in this class takes the
        // numbers in between.
        pay_error_verify_subscribe = 2131821356;
    }

}
