/*
 * Declares a flat table of named int constants that other code reads by field name to get a fixed
 * identifier number. Most fields carry their value in the declaration, so they are compile-time
 * constants that javac copies into each reading class. The 57 fields declared without a value are
 * blank finals that only the static block at the end assigns, so readers fetch them at run time
 * after StringResources18 is initialized. In declaration order each value is larger than the one
 * before, so no two fields share a number and each blank final's value fits between its declared
 * neighbours. No methods exist, and no field changes after initialization.
 */
package unnamed;

/**
 * StringResources18 is final and declares no constructor, so Java supplies a public no-argument
 * one; an instance would carry no state, and every member is reached through the class name.
 * Because the class is final, no subclass can exist to declare fields of the same names.
 */
public final class StringResources18 {
    /**
     * Each field with an initializer is a constant variable: javac copies 2131820554 into every
     * class that reads abc_action_bar_home_description, and such reads do not cause
     * StringResources18 to be initialized. A changed number therefore reaches a reader only after
     * that reader is recompiled. From here to abc_toolbar_collapse_description, the 27 fields take
     * 2131820554 through 2131820580 with no gap, each one more than the last.
     */
    public static final int abc_action_bar_home_description = 2131820554;

    public static final int abc_action_bar_up_description = 2131820555;

    public static final int abc_action_menu_overflow_description = 2131820556;

    public static final int abc_action_mode_done = 2131820557;

    public static final int abc_activity_chooser_view_see_all = 2131820558;

    public static final int abc_activitychooserview_choose_application = 2131820559;

    public static final int abc_capital_off = 2131820560;

    public static final int abc_capital_on = 2131820561;

    public static final int abc_menu_alt_shortcut_label = 2131820562;

    public static final int abc_menu_ctrl_shortcut_label = 2131820563;

    public static final int abc_menu_delete_shortcut_label = 2131820564;

    public static final int abc_menu_enter_shortcut_label = 2131820565;

    public static final int abc_menu_function_shortcut_label = 2131820566;

    public static final int abc_menu_meta_shortcut_label = 2131820567;

    public static final int abc_menu_shift_shortcut_label = 2131820568;

    public static final int abc_menu_space_shortcut_label = 2131820569;

    public static final int abc_menu_sym_shortcut_label = 2131820570;

    public static final int abc_prepend_shortcut_label = 2131820571;

    public static final int abc_search_hint = 2131820572;

    public static final int abc_searchview_description_clear = 2131820573;

    public static final int abc_searchview_description_query = 2131820574;

    public static final int abc_searchview_description_search = 2131820575;

    public static final int abc_searchview_description_submit = 2131820576;

    public static final int abc_searchview_description_voice = 2131820577;

    public static final int abc_shareactionprovider_share_with = 2131820578;

    public static final int abc_shareactionprovider_share_with_application = 2131820579;

    public static final int abc_toolbar_collapse_description = 2131820580;

    /**
     * about_and continues the run at 2131820581, but the next field jumps to 2131820584, so no
     * field here takes 2131820582 or 2131820583. Because each value is larger than the one before
     * it, a new entry placed between these two fields keeps that order only if it uses one of
     * those two numbers.
     */
    public static final int about_and = 2131820581;

    public static final int about_child_privacy_protocol = 2131820584;

    public static final int about_copy_right = 2131820585;

    public static final int about_copy_right_zebra = 2131820586;

    public static final int about_us = 2131820587;

    public static final int about_user_privacy_protocol = 2131820588;

    public static final int about_user_register_protocol = 2131820589;

    /**
     * The value jumps from 2131820589 to 2131820612 here, so no field of this class holds any of
     * the 22 numbers from 2131820590 through 2131820611. The number right after, 2131820613, is
     * also skipped before already_the_latest_version at 2131820614.
     */
    public static final int agree_operator_terms = 2131820612;

    public static final int already_the_latest_version = 2131820614;

    public static final int android_startup = 2131820615;

    public static final int android_startup_provider_config = 2131820616;

    public static final int androidx_startup = 2131820617;

    /**
     * Declared without a value, this field is a blank final, not a constant variable. The static
     * block at the end gives it 2131820618, which falls between androidx_startup at 2131820617 and
     * app_math_course_video_quality_switching at 2131820620. Readers fetch it at run time, which
     * first initializes StringResources18. It cannot be a switch case label or an annotation
     * element value, because both require compile-time constants.
     */
    public static final int app_chn_write_like_angel_chapter_name;

    public static final int app_math_course_video_quality_switching = 2131820620;

    public static final int app_math_daka_desc = 2131820621;

    public static final int app_math_daka_open_calendar = 2131820622;

    public static final int app_math_daka_success = 2131820623;

    public static final int app_math_new_test_report_next_button = 2131820624;

    public static final int app_name = 2131820625;

    public static final int app_scheme = 2131820626;

    public static final int appbar_scrolling_view_behavior = 2131820627;

    public static final int audio_tip_text1 = 2131820628;

    public static final int audio_tip_text2 = 2131820629;

    public static final int audio_tip_text3 = 2131820630;

    public static final int audio_tip_text4 = 2131820631;

    /**
     * audio_tip_text4 ends at 2131820631 and baby_eng_name starts at 2131820651, so no field here
     * holds any of the 19 numbers from 2131820632 to 2131820650.
     */
    public static final int baby_eng_name = 2131820651;

    public static final int baby_eng_name_hint = 2131820652;

    public static final int bottom_sheet_behavior = 2131820654;

    public static final int boy = 2131820655;

    public static final int build_time = 2131820657;

    public static final int cache_clearing = 2131820660;

    public static final int ccoins = 2131820661;

    public static final int change_profile = 2131820663;

    public static final int character_counter_content_description = 2131820665;

    public static final int character_counter_overflowed_content_description = 2131820666;

    public static final int character_counter_pattern = 2131820667;

    public static final int child_privacy_policy = 2131820669;

    public static final int child_protection = 2131820670;

    public static final int china_rmb = 2131820671;

    public static final int chip_text = 2131820672;

    public static final int clean_cache_finish = 2131820673;

    public static final int clear_text_end_icon_content_description = 2131820674;

    public static final int click_to_make_video = 2131820676;

    public static final int coin_desc = 2131820679;

    public static final int commit_hash = 2131820680;

    /**
     * commom_no_wifi_continue holds 2131820681, and the commondata_chapter fields that follow
     * start at 2131820683, so no field here holds 2131820682.
     */
    public static final int commom_no_wifi_continue = 2131820681;

    /**
     * The 45 commondata_chapter fields from here to commondata_chapter_zebra_call cover 2131820683
     * through 2131820727 with no gap. Only commondata_chapter_daily_calc and
     * commondata_chapter_math_in_life carry their value inline. The other 43 are blank finals
     * filled in by the static block, so a switch over the whole set cannot use them as case
     * labels; a reader must compare with if tests or use a lookup built at run time.
     */
    public static final int commondata_chapter_accumulate;

    public static final int commondata_chapter_art_painting;

    public static final int commondata_chapter_art_video;

    public static final int commondata_chapter_badou_call;

    public static final int commondata_chapter_chant;

    public static final int commondata_chapter_chinese_story;

    public static final int commondata_chapter_classic_poetry;

    public static final int commondata_chapter_classic_reading;

    /**
     * Unlike its neighbours, this field is a compile-time constant, at 2131820691. The static
     * block gives commondata_chapter_classic_reading 2131820690 and commondata_chapter_game
     * 2131820692, so the three values stay consecutive even though they are set in two different
     * places. Changing this number without changing those would break the one-step spacing of the
     * run.
     */
    public static final int commondata_chapter_daily_calc = 2131820691;

    public static final int commondata_chapter_game;

    public static final int commondata_chapter_goodbye_zack;

    public static final int commondata_chapter_im_litter_painter;

    public static final int commondata_chapter_learn_character;

    public static final int commondata_chapter_letter;

    /**
     * Also inline, at 2131820697, between commondata_chapter_letter at 2131820696 and
     * commondata_chapter_music at 2131820698, both set in the static block. To add a value to the
     * run, check both the declarations and the static block for a clash, because the compiler does
     * not reject two fields holding the same int.
     */
    public static final int commondata_chapter_math_in_life = 2131820697;

    public static final int commondata_chapter_music;

    public static final int commondata_chapter_music_appreciate;

    public static final int commondata_chapter_music_compose;

    public static final int commondata_chapter_music_hi_sing;

    public static final int commondata_chapter_music_lesson;

    public static final int commondata_chapter_music_play;

    public static final int commondata_chapter_music_quiz;

    public static final int commondata_chapter_music_sight_sing;

    public static final int commondata_chapter_music_sing;

    public static final int commondata_chapter_phonics;

    public static final int commondata_chapter_pinyin_theater;

    public static final int commondata_chapter_poetry_lecture;

    public static final int commondata_chapter_practice_express;

    public static final int commondata_chapter_presentation;

    public static final int commondata_chapter_quiz;

    public static final int commondata_chapter_read_picbook;

    public static final int commondata_chapter_read_poem;

    public static final int commondata_chapter_reading;

    public static final int commondata_chapter_reading_lecture;

    public static final int commondata_chapter_report;

    public static final int commondata_chapter_speaking;

    public static final int commondata_chapter_story;

    public static final int commondata_chapter_teacher_call;

    public static final int commondata_chapter_test;

    public static final int commondata_chapter_video;

    public static final int commondata_chapter_word;

    public static final int commondata_chapter_writing;

    public static final int commondata_chapter_writing_character;

    public static final int commondata_chapter_writing_lesson;

    public static final int commondata_chapter_zebra_call;

    /**
     * This is the first inline value after the chapter run. At 2131820728 it follows
     * commondata_chapter_zebra_call at 2131820727, so the numbering runs straight across the
     * boundary between static-block and inline values.
     */
    public static final int commondata_point_reading_pen = 2131820728;

    public static final int commondata_reading_pen = 2131820729;

    /**
     * The 14 commondata_subject fields take 2131820730 through 2131820743, the seven chn ones
     * first and then the seven eng ones. Only the eng half has calligraphy and only the chn half
     * has writing, so pairing the halves by position mismatches them. For example,
     * commondata_subject_chn_chinese at 2131820731 would meet commondata_subject_eng_calligraphy
     * at 2131820738.
     */
    public static final int commondata_subject_chn_art = 2131820730;

    public static final int commondata_subject_chn_chinese = 2131820731;

    public static final int commondata_subject_chn_english = 2131820732;

    public static final int commondata_subject_chn_math = 2131820733;

    public static final int commondata_subject_chn_music = 2131820734;

    public static final int commondata_subject_chn_science = 2131820735;

    public static final int commondata_subject_chn_writing = 2131820736;

    public static final int commondata_subject_eng_art = 2131820737;

    public static final int commondata_subject_eng_calligraphy = 2131820738;

    public static final int commondata_subject_eng_chinese = 2131820739;

    public static final int commondata_subject_eng_english = 2131820740;

    public static final int commondata_subject_eng_math = 2131820741;

    public static final int commondata_subject_eng_music = 2131820742;

    public static final int commondata_subject_eng_science = 2131820743;

    /**
     * A blank final that the static block sets to 2131820744, one above
     * commondata_subject_eng_science at 2131820743. The next field, conanlive_cancel, jumps to
     * 2131820748, so no field here holds 2131820745 to 2131820747.
     */
    public static final int commondata_user;

    public static final int conanlive_cancel = 2131820748;

    public static final int conanlive_classroom_not_opened = 2131820756;

    public static final int conanlive_click_to_retry = 2131820757;

    public static final int conanlive_current_version_too_low_alert = 2131820759;

    /**
     * The 36 conanlive_engine_error fields from here to conanlive_engine_error_unknown_error hold
     * 2131820764 through 2131820799 in a row. The digits in each name are not the stored value and
     * do not follow it. The suffix 30001 gives 2131820764 and 30002 gives 2131820765, yet suffixes
     * 40003 and 40101 also differ by only one, at 2131820770 and 2131820771. Code that turns a
     * suffix number into a field needs an explicit table, not arithmetic on the suffix.
     */
    public static final int conanlive_engine_error_30001 = 2131820764;

    public static final int conanlive_engine_error_30002 = 2131820765;

    public static final int conanlive_engine_error_30003 = 2131820766;

    public static final int conanlive_engine_error_30004 = 2131820767;

    public static final int conanlive_engine_error_40001 = 2131820768;

    public static final int conanlive_engine_error_40002 = 2131820769;

    public static final int conanlive_engine_error_40003 = 2131820770;

    public static final int conanlive_engine_error_40101 = 2131820771;

    public static final int conanlive_engine_error_40102 = 2131820772;

    public static final int conanlive_engine_error_40103 = 2131820773;

    public static final int conanlive_engine_error_40104 = 2131820774;

    public static final int conanlive_engine_error_40105 = 2131820775;

    public static final int conanlive_engine_error_40106 = 2131820776;

    public static final int conanlive_engine_error_40107 = 2131820777;

    public static final int conanlive_engine_error_40200 = 2131820778;

    public static final int conanlive_engine_error_40300 = 2131820779;

    public static final int conanlive_engine_error_40700 = 2131820780;

    public static final int conanlive_engine_error_40701 = 2131820781;

    public static final int conanlive_engine_error_40702 = 2131820782;

    public static final int conanlive_engine_error_40900 = 2131820783;

    public static final int conanlive_engine_error_40901 = 2131820784;

    public static final int conanlive_engine_error_40902 = 2131820785;

    public static final int conanlive_engine_error_40903 = 2131820786;

    public static final int conanlive_engine_error_40904 = 2131820787;

    public static final int conanlive_engine_error_40910 = 2131820788;

    public static final int conanlive_engine_error_40911 = 2131820789;

    public static final int conanlive_engine_error_40912 = 2131820790;

    public static final int conanlive_engine_error_40913 = 2131820791;

    public static final int conanlive_engine_error_40914 = 2131820792;

    public static final int conanlive_engine_error_40915 = 2131820793;

    public static final int conanlive_engine_error_50001 = 2131820794;

    public static final int conanlive_engine_error_60000 = 2131820795;

    public static final int conanlive_engine_error_70000 = 2131820796;

    public static final int conanlive_engine_error_minus1000 = 2131820797;

    /**
     * conanlive_engine_error_template and conanlive_engine_error_unknown_error close the run at
     * 2131820798 and 2131820799. Their names carry no number, so code that picks a field by suffix
     * must choose its own field for suffixes that have none.
     */
    public static final int conanlive_engine_error_template = 2131820798;

    public static final int conanlive_engine_error_unknown_error = 2131820799;

    public static final int conanlive_exit = 2131820800;

    public static final int conanlive_exit_room = 2131820803;

    public static final int conanlive_fetch_again = 2131820804;

    public static final int conanlive_gesture_guide_text_1 = 2131820805;

    public static final int conanlive_gesture_guide_text_2 = 2131820806;

    public static final int conanlive_gesture_guide_text_3 = 2131820807;

    public static final int conanlive_gesture_guide_text_4 = 2131820808;

    public static final int conanlive_go_to_settiings = 2131820809;

    public static final int conanlive_i_know = 2131820810;

    public static final int conanlive_insufficient_storage_space = 2131820814;

    public static final int conanlive_keynote_load_fail = 2131820815;

    /**
     * After conanlive_keynote_load_fail at 2131820815, the value leaps to 2131820840, so no field
     * here holds any of the 24 numbers from 2131820816 to 2131820839.
     */
    public static final int conanlive_load_content = 2131820840;

    public static final int conanlive_load_success = 2131820841;

    public static final int conanlive_not_supported = 2131820849;

    public static final int conanlive_ok = 2131820851;

    public static final int conanlive_rank_retry_tip_desc_offline = 2131820858;

    public static final int conanlive_reconnect = 2131820859;

    public static final int conanlive_refreshing = 2131820860;

    public static final int conanlive_replay_fetch_failed = 2131820861;

    public static final int conanlive_retry = 2131820865;

    public static final int conanlive_student = 2131820868;

    public static final int conanlive_study_continue = 2131820869;

    public static final int conanlive_use_nowifi_msg = 2131820875;

    public static final int contact_us = 2131820882;

    public static final int customize_lesson = 2131820902;

    public static final int date_of_birth = 2131820903;

    public static final int default_notification_channel_id = 2131820908;

    public static final int default_notification_channel_name = 2131820909;

    public static final int device_can_not_dial = 2131820912;

    public static final int diagnose_network = 2131820913;

    public static final int diagnosis_copy_result = 2131820914;

    public static final int diagnosis_result_copied = 2131820915;

    /**
     * double_speed jumps to 2131820938 from diagnosis_result_copied at 2131820915, so no field
     * here holds any of the 22 numbers from 2131820916 to 2131820937.
     */
    public static final int double_speed = 2131820938;

    public static final int download_failed_tip = 2131820941;

    public static final int download_failed_tip_formater = 2131820942;

    public static final int edit_profile = 2131820950;

    public static final int english_name_hint_toast = 2131820954;

    public static final int enter_classroom = 2131820955;

    public static final int enter_phone = 2131820956;

    public static final int enter_replay_classroom = 2131820957;

    public static final int enter_sms_code = 2131820958;

    public static final int episode_math_daka_success = 2131820959;

    public static final int error_icon_content_description = 2131820962;

    public static final int error_phone_code_format = 2131820964;

    public static final int error_restore_common = 2131820965;

    public static final int error_restore_need_login = 2131820966;

    public static final int error_restore_no_goods = 2131820967;

    public static final int error_verify_code_enter_again = 2131820971;

    /**
     * From exo_controls_cc_disabled_description at 2131820972 to exo_track_unknown at 2131821022,
     * the 51 exo fields rise by exactly one each. exposed_dropdown_menu_content_description at
     * 2131821023 carries the run on. The three exo_track_surround variants, for instance, are
     * 2131821019, 2131821020 and 2131821021 in declaration order.
     */
    public static final int exo_controls_cc_disabled_description = 2131820972;

    public static final int exo_controls_cc_enabled_description = 2131820973;

    public static final int exo_controls_custom_playback_speed = 2131820974;

    public static final int exo_controls_fastforward_description = 2131820975;

    public static final int exo_controls_fullscreen_enter_description = 2131820976;

    public static final int exo_controls_fullscreen_exit_description = 2131820977;

    public static final int exo_controls_hide = 2131820978;

    public static final int exo_controls_next_description = 2131820979;

    public static final int exo_controls_overflow_hide_description = 2131820980;

    public static final int exo_controls_overflow_show_description = 2131820981;

    public static final int exo_controls_pause_description = 2131820982;

    public static final int exo_controls_play_description = 2131820983;

    public static final int exo_controls_playback_speed = 2131820984;

    public static final int exo_controls_playback_speed_normal = 2131820985;

    public static final int exo_controls_previous_description = 2131820986;

    public static final int exo_controls_repeat_all_description = 2131820987;

    public static final int exo_controls_repeat_off_description = 2131820988;

    public static final int exo_controls_repeat_one_description = 2131820989;

    public static final int exo_controls_rewind_description = 2131820990;

    public static final int exo_controls_seek_bar_description = 2131820991;

    public static final int exo_controls_settings_description = 2131820992;

    public static final int exo_controls_show = 2131820993;

    public static final int exo_controls_shuffle_off_description = 2131820994;

    public static final int exo_controls_shuffle_on_description = 2131820995;

    public static final int exo_controls_stop_description = 2131820996;

    public static final int exo_controls_time_placeholder = 2131820997;

    public static final int exo_controls_vr_description = 2131820998;

    public static final int exo_download_completed = 2131820999;

    public static final int exo_download_description = 2131821000;

    public static final int exo_download_downloading = 2131821001;

    public static final int exo_download_failed = 2131821002;

    public static final int exo_download_notification_channel_name = 2131821003;

    public static final int exo_download_removing = 2131821004;

    public static final int exo_item_list = 2131821005;

    public static final int exo_track_bitrate = 2131821006;

    public static final int exo_track_mono = 2131821007;

    public static final int exo_track_resolution = 2131821008;

    public static final int exo_track_role_alternate = 2131821009;

    public static final int exo_track_role_closed_captions = 2131821010;

    public static final int exo_track_role_commentary = 2131821011;

    public static final int exo_track_role_supplementary = 2131821012;

    public static final int exo_track_selection_auto = 2131821013;

    public static final int exo_track_selection_none = 2131821014;

    public static final int exo_track_selection_title_audio = 2131821015;

    public static final int exo_track_selection_title_text = 2131821016;

    public static final int exo_track_selection_title_video = 2131821017;

    public static final int exo_track_stereo = 2131821018;

    public static final int exo_track_surround = 2131821019;

    public static final int exo_track_surround_5_point_1 = 2131821020;

    public static final int exo_track_surround_7_point_1 = 2131821021;

    public static final int exo_track_unknown = 2131821022;

    public static final int exposed_dropdown_menu_content_description = 2131821023;

    public static final int fab_transformation_scrim_behavior = 2131821024;

    public static final int fab_transformation_sheet_behavior = 2131821025;

    public static final int facebook_app_id = 2131821026;

    public static final int facebook_client_token = 2131821027;

    public static final int feedback_Image_uploading_failed = 2131821028;

    public static final int feedback_no_submit = 2131821029;

    public static final int feedback_no_submit_title = 2131821030;

    public static final int feedback_provide_advice = 2131821031;

    public static final int feedback_submitted = 2131821032;

    public static final int feedback_submitting = 2131821033;

    public static final int feedback_uploading_image = 2131821034;

    public static final int fill_form = 2131821035;

    public static final int footer_message = 2131821036;

    /**
     * get_verify_code is 2131821049, twelve numbers past footer_message at 2131821036, so no field
     * here holds any value from 2131821037 to 2131821048.
     */
    public static final int get_verify_code = 2131821049;

    public static final int girl = 2131821052;

    public static final int go_turn_on = 2131821053;

    public static final int guardian_agree = 2131821054;

    public static final int guardian_dialog_text = 2131821055;

    public static final int guardian_disagree_exit = 2131821056;

    public static final int hide_bottom_view_on_scroll_behavior = 2131821065;

    public static final int home_choose_profile_title = 2131821073;

    /**
     * home_choose_profile_title is 2131821073 and home_support_take_it is 2131821103, leaving 29
     * numbers with no field. home_tab_main then skips four more, to 2131821108.
     */
    public static final int home_support_take_it = 2131821103;

    public static final int home_tab_main = 2131821108;

    public static final int home_tab_me = 2131821109;

    /**
     * icon_content_description is 2131821134, after home_tab_me at 2131821109, so no field here
     * holds any of the 24 numbers from 2131821110 to 2131821133.
     */
    public static final int icon_content_description = 2131821134;

    public static final int identifier_hiad_str_2 = 2131821135;

    public static final int identifier_hiad_str_3 = 2131821136;

    public static final int india_login_title = 2131821140;

    public static final int input_discount_code = 2131821141;

    public static final int input_verify_code = 2131821142;

    public static final int insufficient_storage = 2131821143;

    public static final int invitation_code_dialog_tip = 2131821144;

    public static final int invite_code_invalid = 2131821145;

    public static final int invite_friends_default = 2131821146;

    public static final int item_view_role_description = 2131821147;

    public static final int kakao_app_id = 2131821148;

    public static final int learning_task_reminder = 2131821152;

    public static final int lesson_for_next_week = 2131821155;

    public static final int lesson_for_tomorrow = 2131821156;

    public static final int lesson_good_network = 2131821157;

    public static final int lesson_i_teach = 2131821159;

    public static final int lesson_i_teach_in_chapterlist = 2131821160;

    public static final int lesson_interactive_learning = 2131821161;

    public static final int lesson_math_unlock_tip = 2131821162;

    public static final int lesson_momo_call = 2131821163;

    public static final int lesson_no_renewed = 2131821165;

    public static final int lesson_now_renew = 2131821166;

    public static final int lesson_poor_network = 2131821168;

    public static final int lesson_preview = 2131821169;

    /**
     * A blank final that the static block sets to 2131821170, one above lesson_preview at
     * 2131821169 and one below lesson_quiz_time_in_chapterlist at 2131821171. Only that inline
     * neighbour is a compile-time constant, so only it can serve as a switch case label.
     */
    public static final int lesson_quiz_time;

    public static final int lesson_quiz_time_in_chapterlist = 2131821171;

    /**
     * lesson_report is also set in the static block, to 2131821172. lesson_switch_video_quality
     * then skips to 2131821176, so no field here holds 2131821173 to 2131821175.
     */
    public static final int lesson_report;

    public static final int lesson_switch_video_quality = 2131821176;

    public static final int lesson_video_quality_switching_format = 2131821179;

    public static final int lesson_video_time = 2131821180;

    public static final int lesson_video_time_in_chapterlist = 2131821181;

    public static final int live_hollywood_ip = 2131821182;

    /**
     * logging_in is 2131821202, after live_hollywood_ip at 2131821182, so no field here holds any
     * of the 19 numbers from 2131821183 to 2131821201.
     */
    public static final int logging_in = 2131821202;

    public static final int login_code_sent_to = 2131821203;

    public static final int login_desc = 2131821204;

    public static final int login_fail = 2131821207;

    public static final int login_failed = 2131821208;

    public static final int login_get_user_info_error = 2131821209;

    public static final int login_phone_desc = 2131821211;

    public static final int material_slider_range_end = 2131821220;

    public static final int material_slider_range_start = 2131821221;

    public static final int me_feedback = 2131821222;

    public static final int me_zebra_mall = 2131821223;

    public static final int mediaplayer_chinese = 2131821224;

    public static final int mediaplayer_english = 2131821226;

    /**
     * The mediaplayer pair sits at 2131821224 and 2131821226, skipping 2131821225, and
     * message_clear_cache then leaps to 2131821268. No field here holds any of the 41 numbers from
     * 2131821227 to 2131821267.
     */
    public static final int message_clear_cache = 2131821268;

    public static final int mission_lock_desc = 2131821276;

    public static final int modify_not_saved_hint = 2131821277;

    public static final int mqtt_logout_desc = 2131821278;

    /**
     * The 35 mtrl fields from here to mtrl_picker_toggle_to_year_selection take 2131821279 through
     * 2131821313 with no gap. Inserting a field inside the run would need a number already held by
     * another field, because none is free between them.
     */
    public static final int mtrl_badge_numberless_content_description = 2131821279;

    public static final int mtrl_chip_close_icon_content_description = 2131821280;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131821281;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131821282;

    public static final int mtrl_picker_a11y_next_month = 2131821283;

    public static final int mtrl_picker_a11y_prev_month = 2131821284;

    public static final int mtrl_picker_announce_current_selection = 2131821285;

    public static final int mtrl_picker_cancel = 2131821286;

    public static final int mtrl_picker_confirm = 2131821287;

    public static final int mtrl_picker_date_header_selected = 2131821288;

    public static final int mtrl_picker_date_header_title = 2131821289;

    public static final int mtrl_picker_date_header_unselected = 2131821290;

    public static final int mtrl_picker_day_of_week_column_header = 2131821291;

    public static final int mtrl_picker_invalid_format = 2131821292;

    public static final int mtrl_picker_invalid_format_example = 2131821293;

    public static final int mtrl_picker_invalid_format_use = 2131821294;

    public static final int mtrl_picker_invalid_range = 2131821295;

    public static final int mtrl_picker_navigate_to_year_description = 2131821296;

    public static final int mtrl_picker_out_of_range = 2131821297;

    public static final int mtrl_picker_range_header_only_end_selected = 2131821298;

    public static final int mtrl_picker_range_header_only_start_selected = 2131821299;

    public static final int mtrl_picker_range_header_selected = 2131821300;

    public static final int mtrl_picker_range_header_title = 2131821301;

    public static final int mtrl_picker_range_header_unselected = 2131821302;

    public static final int mtrl_picker_save = 2131821303;

    public static final int mtrl_picker_text_input_date_hint = 2131821304;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131821305;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131821306;

    public static final int mtrl_picker_text_input_day_abbr = 2131821307;

    public static final int mtrl_picker_text_input_month_abbr = 2131821308;

    public static final int mtrl_picker_text_input_year_abbr = 2131821309;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821310;

    public static final int mtrl_picker_toggle_to_day_selection = 2131821311;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131821312;

    public static final int mtrl_picker_toggle_to_year_selection = 2131821313;

    public static final int net_error_login_other_way = 2131821315;

    public static final int network_diagnosis = 2131821316;

    public static final int no_more_prompt = 2131821319;

    public static final int no_replay = 2131821320;

    public static final int not_enough_storage_try_deleting = 2131821322;

    public static final int now_loading = 2131821327;

    /**
     * A blank final that the static block sets to 2131821330. It sits between now_loading at
     * 2131821327 and parent_verify at 2131821332, so no field here holds 2131821328, 2131821329 or
     * 2131821331.
     */
    public static final int open_app_market_fail;

    public static final int parent_verify = 2131821332;

    public static final int password_toggle_content_description = 2131821333;

    public static final int path_password_eye = 2131821334;

    public static final int path_password_eye_mask_strike_through = 2131821335;

    public static final int path_password_eye_mask_visible = 2131821336;

    public static final int path_password_strike_through = 2131821337;

    public static final int pause_playing = 2131821338;

    public static final int pay_error_default = 2131821339;

    public static final int pay_error_is_checking = 2131821342;

    public static final int pay_error_network = 2131821343;

    public static final int pay_error_play_not_available = 2131821347;

    /**
     * pedia_flavor is 2131821369, after pay_error_play_not_available at 2131821347, so no field
     * here holds any of the 21 numbers in between. The next field skips 17 more, to 2131821387.
     */
    public static final int pedia_flavor = 2131821369;

    /**
     * permisison_action_tip at 2131821387 opens a run that climbs by one through
     * permission_write_calender at 2131821421. It goes on to please_use_other_device at
     * 2131821432: 46 fields holding 46 numbers with no gap.
     */
    public static final int permisison_action_tip = 2131821387;

    public static final int permisison_install_to_update_tip = 2131821388;

    public static final int permission_and_phone = 2131821389;

    public static final int permission_and_read_calendar = 2131821390;

    public static final int permission_and_record = 2131821391;

    public static final int permission_and_storage = 2131821392;

    public static final int permission_and_write_calender = 2131821393;

    public static final int permission_application_install_tip = 2131821394;

    public static final int permission_audio_tips = 2131821395;

    public static final int permission_camera = 2131821396;

    public static final int permission_camera_instructions = 2131821397;

    public static final int permission_camera_instructions_content = 2131821398;

    public static final int permission_camera_tips = 2131821399;

    public static final int permission_contact_instructions = 2131821400;

    public static final int permission_contact_instructions_content = 2131821401;

    public static final int permission_date_tip = 2131821402;

    public static final int permission_device_instructions = 2131821403;

    public static final int permission_device_instructions_content = 2131821404;

    public static final int permission_dialog_hint = 2131821405;

    public static final int permission_function_calendar = 2131821406;

    public static final int permission_function_camera = 2131821407;

    public static final int permission_function_record = 2131821408;

    public static final int permission_location_instructions = 2131821409;

    public static final int permission_location_instructions_content = 2131821410;

    public static final int permission_microphone_instructions = 2131821411;

    public static final int permission_microphone_instructions_content = 2131821412;

    public static final int permission_post_notifications_instructions = 2131821413;

    public static final int permission_post_notifications_instructions_content = 2131821414;

    public static final int permission_read_calendar = 2131821415;

    public static final int permission_record = 2131821416;

    public static final int permission_storage = 2131821417;

    public static final int permission_storage_instructions = 2131821418;

    public static final int permission_storage_instructions_content = 2131821419;

    public static final int permission_storage_tips = 2131821420;

    public static final int permission_write_calender = 2131821421;

    public static final int phone_and_tv_same_wifi = 2131821422;

    public static final int phone_format_error = 2131821423;

    public static final int phone_login_fast = 2131821424;

    public static final int phone_number = 2131821425;

    public static final int play_speed = 2131821426;

    public static final int player_playing = 2131821427;

    public static final int player_projection_choose_device = 2131821428;

    public static final int player_projection_no_devices = 2131821429;

    public static final int player_projection_search_device = 2131821430;

    public static final int please_select_agreement = 2131821431;

    public static final int please_use_other_device = 2131821432;

    public static final int potter_login_or_register = 2131821436;

    public static final int privacy_agree = 2131821437;

    public static final int privacy_policy = 2131821438;

    public static final int profile_submitted = 2131821441;

    public static final int profile_wish_to_leave = 2131821442;

    public static final int progress_loading = 2131821443;

    public static final int progress_management = 2131821444;

    public static final int projection_tv_playing_exit = 2131821455;

    public static final int purchase_now = 2131821460;

    public static final int qualification_announcement = 2131821465;

    public static final int rate_us = 2131821468;

    public static final int rationale_ask_again = 2131821469;

    public static final int recognize_please_close_breeno = 2131821470;

    public static final int register_privacy_three = 2131821471;

    public static final int remark_comments = 2131821472;

    public static final int request_timed_out_retry = 2131821473;

    public static final int resume_playing = 2131821474;

    public static final int retry_verify_code = 2131821475;

    /**
     * sale_empty_tip is 2131821514, after retry_verify_code at 2131821475, so no field here holds
     * any of the 38 numbers from 2131821476 to 2131821513.
     */
    public static final int sale_empty_tip = 2131821514;

    public static final int sale_to_all_tab = 2131821518;

    public static final int sdk_version = 2131821526;

    public static final int search_menu_title = 2131821527;

    public static final int select_birthday = 2131821528;

    public static final int sent_sms_code = 2131821534;

    /**
     * A blank final that the static block sets to 2131821535, between sent_sms_code at 2131821534
     * and server_failed at 2131821536. The three form an unbroken sequence even though their
     * values are set in two places.
     */
    public static final int servcommon_please_call;

    public static final int server_failed = 2131821536;

    public static final int service_line = 2131821537;

    public static final int setting_clear_cache = 2131821540;

    public static final int setting_log_out = 2131821544;

    public static final int setting_title = 2131821546;

    public static final int setting_upload_log = 2131821547;

    public static final int speak_mode_change_title1 = 2131821551;

    public static final int speak_mode_change_title3 = 2131821552;

    public static final int speak_mode_change_to_auto = 2131821553;

    public static final int speak_mode_change_to_hand = 2131821554;

    public static final int srl_component_falsify = 2131821556;

    public static final int srl_content_empty = 2131821557;

    public static final int status_bar_notification_info_overflow = 2131821573;

    public static final int subject_all = 2131821574;

    public static final int subject_bad = 2131821575;

    public static final int subject_leave_without_study_plan = 2131821576;

    public static final int subject_share_failed = 2131821577;

    public static final int title_settings_dialog = 2131821584;

    public static final int too_many_try_next = 2131821588;

    public static final int turnon_notifications_switch_hit = 2131821596;

    /**
     * The 15 fields from tutor_app_name to tutor_no_more_message take 2131821597 through
     * 2131821611. tutor_save then skips four numbers, to 2131821616, and tutor_user_lost follows
     * at 2131821617.
     */
    public static final int tutor_app_name = 2131821597;

    public static final int tutor_common_cancel = 2131821598;

    public static final int tutor_common_confirm_dialog_cancel = 2131821599;

    public static final int tutor_common_confirm_dialog_ok = 2131821600;

    public static final int tutor_common_delete = 2131821601;

    public static final int tutor_common_loading = 2131821602;

    public static final int tutor_common_notification_channel_id_default = 2131821603;

    public static final int tutor_common_notification_channel_name_default = 2131821604;

    public static final int tutor_common_ok = 2131821605;

    public static final int tutor_file_provider_authority = 2131821606;

    public static final int tutor_first_message_hint = 2131821607;

    public static final int tutor_lib_version = 2131821608;

    public static final int tutor_message = 2131821609;

    public static final int tutor_no_chat = 2131821610;

    public static final int tutor_no_more_message = 2131821611;

    public static final int tutor_save = 2131821616;

    public static final int tutor_user_lost = 2131821617;

    /**
     * update_episode_later is 2131821656, after tutor_user_lost at 2131821617, so no field here
     * holds any of the 38 numbers from 2131821618 to 2131821655.
     */
    public static final int update_episode_later = 2131821656;

    public static final int upgrade_tip = 2131821658;

    public static final int upload_avatar = 2131821659;

    public static final int upload_log_failed = 2131821660;

    public static final int upload_log_ok = 2131821661;

    public static final int upload_photo = 2131821662;

    public static final int upload_timed_out = 2131821663;

    public static final int uploading_logs = 2131821664;

    public static final int user_privacy_agreement_shrink = 2131821666;

    public static final int user_registration_agreement = 2131821668;

    public static final int verify_code_get_fail = 2131821669;

    public static final int verify_code_reget_ds = 2131821670;

    public static final int video_hd = 2131821672;

    public static final int video_play_no_url = 2131821676;

    public static final int video_quality = 2131821677;

    /**
     * The three resolution fields do not rise with the resolution in their names.
     * video_quality_1080p is 2131821678, video_quality_480p is 2131821679 and video_quality_720p
     * is 2131821681, with 2131821680 held by no field. Code that picks one by resolution must name
     * each field, not add an offset.
     */
    public static final int video_quality_1080p = 2131821678;

    public static final int video_quality_480p = 2131821679;

    public static final int video_quality_720p = 2131821681;

    public static final int video_quality_click_wo_switch = 2131821682;

    public static final int video_ud = 2131821686;

    public static final int video_ultra_hd = 2131821688;

    public static final int wechat_copy_qrcode_jump_wechat = 2131821698;

    public static final int work_time = 2131821710;

    public static final int ytkapp_crash_exit = 2131821714;

    public static final int ytkapp_crash_restart = 2131821715;

    public static final int ytkloadmore_footer_loading = 2131821725;

    public static final int ytkloadmore_footer_loadmore = 2131821726;

    public static final int ytknetwork_error_failed = 2131821727;

    public static final int ytknetwork_error_no_network = 2131821728;

    public static final int ytkprogress_loading = 2131821729;

    public static final int ytkui_reload_tip = 2131821730;

    public static final int zebra_calendar = 2131821731;

    /**
     * The zebra_common fields run from 2131821732 to 2131821838 with scattered short gaps. One
     * such gap is 2131821735, between zebra_common_and_placeholder at 2131821734 and
     * zebra_common_cancel at 2131821736, so positions within this group cannot be derived from a
     * fixed step.
     */
    public static final int zebra_common_abnormal_network_try_again = 2131821732;

    public static final int zebra_common_agree = 2131821733;

    public static final int zebra_common_and_placeholder = 2131821734;

    public static final int zebra_common_cancel = 2131821736;

    public static final int zebra_common_change_device = 2131821737;

    public static final int zebra_common_child_privacy_protocol = 2131821738;

    public static final int zebra_common_coins_collect_max = 2131821740;

    public static final int zebra_common_coins_collect_today = 2131821741;

    public static final int zebra_common_confirm = 2131821742;

    public static final int zebra_common_delete = 2131821744;

    public static final int zebra_common_dial = 2131821745;

    public static final int zebra_common_done = 2131821746;

    public static final int zebra_common_dot_loading = 2131821747;

    public static final int zebra_common_download = 2131821748;

    public static final int zebra_common_download_now = 2131821749;

    public static final int zebra_common_download_success = 2131821750;

    public static final int zebra_common_error_no_network = 2131821751;

    /**
     * This is the first of seven weekday blank finals that the static block fills in. Their values
     * in declaration order are 2131821752, 2131821771, 2131821796, 2131821807, 2131821809,
     * 2131821817 and 2131821834, neither consecutive nor in weekday order. A mapping from a day
     * number to a field must list each field explicitly.
     */
    public static final int zebra_common_friday;

    public static final int zebra_common_go_to_refresh = 2131821754;

    public static final int zebra_common_go_to_wechat = 2131821755;

    public static final int zebra_common_got_it = 2131821756;

    public static final int zebra_common_goto_settings = 2131821757;

    public static final int zebra_common_image_deleted = 2131821758;

    public static final int zebra_common_leave = 2131821761;

    public static final int zebra_common_load_completed = 2131821762;

    public static final int zebra_common_load_error_retry = 2131821763;

    public static final int zebra_common_load_fail_touch_to_try = 2131821764;

    public static final int zebra_common_load_failed_click_reload = 2131821765;

    public static final int zebra_common_load_failed_click_retry = 2131821766;

    public static final int zebra_common_load_image = 2131821767;

    public static final int zebra_common_loading_now = 2131821768;

    public static final int zebra_common_loading_short = 2131821769;

    public static final int zebra_common_math = 2131821770;

    public static final int zebra_common_monday;

    public static final int zebra_common_months = 2131821773;

    public static final int zebra_common_net_not_work_please_check = 2131821774;

    public static final int zebra_common_network_error_try_again = 2131821775;

    public static final int zebra_common_network_exception = 2131821776;

    public static final int zebra_common_network_exception_check_net_setup = 2131821777;

    public static final int zebra_common_network_exception_retry = 2131821778;

    public static final int zebra_common_network_failed = 2131821779;

    public static final int zebra_common_network_not_available = 2131821780;

    public static final int zebra_common_next_step = 2131821781;

    public static final int zebra_common_not_now = 2131821783;

    public static final int zebra_common_ok = 2131821784;

    public static final int zebra_common_phone = 2131821785;

    public static final int zebra_common_play_video_non_wifi = 2131821786;

    public static final int zebra_common_player_projection_quit = 2131821787;

    public static final int zebra_common_please_install_wechat = 2131821788;

    public static final int zebra_common_pull_to_refresh = 2131821789;

    public static final int zebra_common_quit = 2131821790;

    public static final int zebra_common_record_time_too_short = 2131821791;

    public static final int zebra_common_reload = 2131821792;

    public static final int zebra_common_retry = 2131821794;

    public static final int zebra_common_safe_tips = 2131821795;

    public static final int zebra_common_saturday;

    public static final int zebra_common_save_fail = 2131821797;

    public static final int zebra_common_sending = 2131821801;

    public static final int zebra_common_short_dot_loading = 2131821803;

    public static final int zebra_common_skip = 2131821804;

    /**
     * zebra_common_sunday at 2131821807 and zebra_common_thursday at 2131821809 are two apart,
     * with zebra_common_sure_to_delete at 2131821808 between them, so one day field cannot be
     * reached from another by arithmetic.
     */
    public static final int zebra_common_sunday;

    public static final int zebra_common_sure_to_delete = 2131821808;

    public static final int zebra_common_thursday;

    public static final int zebra_common_today = 2131821810;

    public static final int zebra_common_try_again = 2131821812;

    /**
     * The numbered try_again fields follow zebra_common_try_again at 2131821812 one by one.
     * zebra_common_try_again_n therefore equals 2131821812 + n - 1; for example,
     * zebra_common_try_again_4 is 2131821815.
     */
    public static final int zebra_common_try_again_2 = 2131821813;

    public static final int zebra_common_try_again_3 = 2131821814;

    public static final int zebra_common_try_again_4 = 2131821815;

    public static final int zebra_common_try_again_5 = 2131821816;

    public static final int zebra_common_tuesday;

    public static final int zebra_common_unknown = 2131821818;

    public static final int zebra_common_update = 2131821819;

    public static final int zebra_common_upload_failed = 2131821821;

    /**
     * A blank final that the static block sets to 2131821822, one above zebra_common_upload_failed
     * at 2131821821 and one below zebra_common_uploading at 2131821823.
     */
    public static final int zebra_common_upload_works;

    public static final int zebra_common_uploading = 2131821823;

    public static final int zebra_common_user_privacy_protocol = 2131821824;

    public static final int zebra_common_user_register_protocol = 2131821825;

    public static final int zebra_common_video_loading = 2131821826;

    public static final int zebra_common_view_change_style = 2131821827;

    public static final int zebra_common_view_did_not_recevie_message = 2131821828;

    public static final int zebra_common_warm_tips = 2131821829;

    public static final int zebra_common_wechat_friends = 2131821830;

    public static final int zebra_common_wechat_moment = 2131821831;

    public static final int zebra_common_wechat_not_installed = 2131821832;

    public static final int zebra_common_wednesday;

    public static final int zebra_common_wifi_switched = 2131821835;

    public static final int zebra_common_years = 2131821836;

    public static final int zebra_common_years_months = 2131821837;

    public static final int zebra_common_zebra_coins = 2131821838;

    /**
     * The ten zebra_point fields take 2131821839 through 2131821848 in a row, directly after
     * zebra_common_zebra_coins at 2131821838.
     */
    public static final int zebra_point = 2131821839;

    public static final int zebra_point_balance = 2131821840;

    public static final int zebra_point_pay_confirm = 2131821841;

    public static final int zebra_point_payment_failed = 2131821842;

    public static final int zebra_point_recharge = 2131821843;

    public static final int zebra_point_recharge_failed_tip = 2131821844;

    public static final int zebra_point_recharge_success = 2131821845;

    public static final int zebra_point_retrieve_balance = 2131821846;

    public static final int zebra_point_tips = 2131821847;

    public static final int zebra_point_use_rules = 2131821848;

    /**
     * After zebra_point_use_rules at 2131821848, the value skips to 2131821864, so no field here
     * holds any of the 15 numbers in between. The 26 zebraui fields from here to the end then take
     * 2131821864 through 2131821889 with no gap.
     */
    public static final int zebraui_dialog_clear_settings = 2131821864;

    public static final int zebraui_dialog_continue_download = 2131821865;

    public static final int zebraui_dialog_format_month = 2131821866;

    public static final int zebraui_dialog_format_year = 2131821867;

    public static final int zebraui_dialog_if_continue_download = 2131821868;

    public static final int zebraui_dialog_picbook_data_uploading_if_leave = 2131821869;

    public static final int zebraui_dialog_picbook_data_wont_save = 2131821870;

    public static final int zebraui_dialog_play = 2131821871;

    public static final int zebraui_dialog_reading = 2131821872;

    public static final int zebraui_dialog_using_wifi = 2131821873;

    public static final int zebraui_dialog_wifi_download_recommended = 2131821874;

    public static final int zebraui_tv_check_setup_then_retry = 2131821875;

    public static final int zebraui_tv_choose_copy_tv = 2131821876;

    public static final int zebraui_tv_click_see_detail = 2131821877;

    public static final int zebraui_tv_finding_devices = 2131821878;

    public static final int zebraui_tv_finish_project = 2131821879;

    public static final int zebraui_tv_install_and_open_lebo = 2131821880;

    public static final int zebraui_tv_instructions = 2131821881;

    public static final int zebraui_tv_make_sure_same_wifi = 2131821882;

    public static final int zebraui_tv_no_device = 2131821883;

    public static final int zebraui_tv_projection_desc = 2131821884;

    public static final int zebraui_tv_refresh = 2131821885;

    public static final int zebraui_tv_with_phone_same_wifi = 2131821886;

    public static final int zebraui_view_baby_work_can_share = 2131821887;

    public static final int zebraui_view_work_approved = 2131821888;

    /**
     * At 2131821889 this is the largest value in the class, and abc_action_bar_home_description at
     * 2131820554 is the smallest. That span covers 1336 numbers, and the 668 fields take exactly
     * half of them.
     */
    public static final int zebraui_web_view_crash = 2131821889;

    static {
        // The static initializer runs once, when StringResources18 is initialized, and gives each
        // of the 57 blank finals declared above its only value. javac requires each one to be
        // definitely assigned exactly once, so deleting a line or assigning a field twice stops
        // compilation. No assignment reads another field, so their order does not change any
        // result. A thread that reads one of these fields while another thread is still running
        // this block waits for initialization to finish instead of seeing 0.
        app_chn_write_like_angel_chapter_name = 2131820618;
        // The 43 commondata_chapter assignments run upward by one from 2131820683, stepping over
        // 2131820691 and 2131820697. Those two numbers are already held inline by
        // commondata_chapter_daily_calc and commondata_chapter_math_in_life. Reusing either number
        // here would give two chapter fields the same identifier without any compiler error.
        commondata_chapter_accumulate = 2131820683;
        commondata_chapter_art_painting = 2131820684;
        commondata_chapter_art_video = 2131820685;
        commondata_chapter_badou_call = 2131820686;
        commondata_chapter_chant = 2131820687;
        commondata_chapter_chinese_story = 2131820688;
        commondata_chapter_classic_poetry = 2131820689;
        commondata_chapter_classic_reading = 2131820690;
        commondata_chapter_game = 2131820692;
        commondata_chapter_goodbye_zack = 2131820693;
        commondata_chapter_im_litter_painter = 2131820694;
        commondata_chapter_learn_character = 2131820695;
        commondata_chapter_letter = 2131820696;
        commondata_chapter_music = 2131820698;
        commondata_chapter_music_appreciate = 2131820699;
        commondata_chapter_music_compose = 2131820700;
        commondata_chapter_music_hi_sing = 2131820701;
        commondata_chapter_music_lesson = 2131820702;
        commondata_chapter_music_play = 2131820703;
        commondata_chapter_music_quiz = 2131820704;
        commondata_chapter_music_sight_sing = 2131820705;
        commondata_chapter_music_sing = 2131820706;
        commondata_chapter_phonics = 2131820707;
        commondata_chapter_pinyin_theater = 2131820708;
        commondata_chapter_poetry_lecture = 2131820709;
        commondata_chapter_practice_express = 2131820710;
        commondata_chapter_presentation = 2131820711;
        commondata_chapter_quiz = 2131820712;
        commondata_chapter_read_picbook = 2131820713;
        commondata_chapter_read_poem = 2131820714;
        commondata_chapter_reading = 2131820715;
        commondata_chapter_reading_lecture = 2131820716;
        commondata_chapter_report = 2131820717;
        commondata_chapter_speaking = 2131820718;
        commondata_chapter_story = 2131820719;
        commondata_chapter_teacher_call = 2131820720;
        commondata_chapter_test = 2131820721;
        commondata_chapter_video = 2131820722;
        commondata_chapter_word = 2131820723;
        commondata_chapter_writing = 2131820724;
        commondata_chapter_writing_character = 2131820725;
        commondata_chapter_writing_lesson = 2131820726;
        commondata_chapter_zebra_call = 2131820727;
        // 2131820744 continues directly from commondata_subject_eng_science at 2131820743.
        commondata_user = 2131820744;
        // lesson_quiz_time at 2131821170 and lesson_report at 2131821172 bracket the inline
        // lesson_quiz_time_in_chapterlist at 2131821171. Changing either one here could collide
        // with that compile-time constant, and javac does not flag equal values.
        lesson_quiz_time = 2131821170;
        lesson_report = 2131821172;
        // 2131821330 leaves 2131821328, 2131821329 and 2131821331 held by no field between
        // now_loading and parent_verify.
        open_app_market_fail = 2131821330;
        servcommon_please_call = 2131821535;
        // The weekday assignments are interleaved with zebra_common_upload_works in the same
        // declaration order as the fields. Each day gets one value that is not derived from any
        // other, so changing one day's number leaves the other six unchanged.
        zebra_common_friday = 2131821752;
        zebra_common_monday = 2131821771;
        zebra_common_saturday = 2131821796;
        zebra_common_sunday = 2131821807;
        zebra_common_thursday = 2131821809;
        zebra_common_tuesday = 2131821817;
        zebra_common_upload_works = 2131821822;
        // 2131821834 is the last value the block assigns. It sits one below
        // zebra_common_wifi_switched at 2131821835, and no field here holds 2131821833.
        zebra_common_wednesday = 2131821834;
    }
}
