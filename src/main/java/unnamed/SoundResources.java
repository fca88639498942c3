/*
 * Holds int IDs named like Android raw resources, as compile-time constants. Java copies each
 * value into the classes that read it, so a changed value reaches callers only after they are
 * recompiled. Names run in alphabetical order and values rise with them, so numeric order follows
 * spelling rather than meaning. The sequence also has gaps, so one entry's value follows from
 * another's only inside a consecutive run.
 */
package unnamed;

public final class SoundResources {
    /**
     * answer_right and answer_wrong take 2131755009 and 2131755010, and chant follows at
     * 2131755012, so no entry here holds 2131755011.
     */
    public static final int answer_right = 2131755009;
    public static final int answer_wrong = 2131755010;
    public static final int chant = 2131755012;
    /**
     * Values jump from 2131755012 to 2131755027 here, then run unbroken through comment_reward at
     * 2131755042.
     */
    public static final int chinese_correct = 2131755027;
    public static final int chinese_practice = 2131755028;
    public static final int chinese_recieve_answer = 2131755029;
    public static final int chinese_same_part = 2131755030;
    /**
     * chinese_score_1 to chinese_score_3 hold the consecutive values 2131755031 to 2131755033, in
     * the same order as their suffix digits.
     */
    public static final int chinese_score_1 = 2131755031;
    public static final int chinese_score_2 = 2131755032;
    public static final int chinese_score_3 = 2131755033;
    public static final int chinese_story = 2131755034;
    public static final int chinese_try_again = 2131755035;
    public static final int chinese_video_story = 2131755036;
    public static final int chn_classic_poetry = 2131755037;
    public static final int chn_classic_reading_turn_page = 2131755038;
    public static final int chn_dong = 2131755039;
    public static final int chn_poetry_lecture = 2131755040;
    public static final int chn_reading_lecture = 2131755041;
    public static final int comment_reward = 2131755042;
    /**
     * The curry_score trio repeats that pattern at 2131755048 to 2131755050.
     */
    public static final int curry_score_1 = 2131755048;
    public static final int curry_score_2 = 2131755049;
    public static final int curry_score_3 = 2131755050;
    public static final int done = 2131755051;
    public static final int drag_click = 2131755052;
    public static final int drag_correct = 2131755053;
    public static final int drag_wrong = 2131755054;
    public static final int excellent = 2131755055;
    public static final int eye_protect_warning = 2131755056;
    public static final int finish_eng_livecast_music = 2131755057;
    /**
     * Entries named for fragment and vertex shaders sit among the sound-like names, placed only by
     * their alphabetical order.
     */
    public static final int fragment_filter_background_blur = 2131755058;
    public static final int fragment_filter_kawase_blur = 2131755059;
    public static final int fragment_shader_alpha = 2131755060;
    public static final int fragment_shader_alpha_top = 2131755061;
    public static final int fragment_shader_base = 2131755062;
    public static final int fragment_shader_bgr = 2131755063;
    public static final int fragment_shader_blend = 2131755064;
    public static final int fragment_shader_ext = 2131755065;
    public static final int fragment_shader_twoinput = 2131755066;
    public static final int game = 2131755067;
    public static final int goodbye_zack = 2131755069;
    public static final int goodjob = 2131755070;
    public static final int hamster_hit = 2131755071;
    public static final int hamster_leave = 2131755072;
    public static final int i_teach = 2131755073;
    public static final int interact_question_click = 2131755074;
    public static final int interact_question_correct = 2131755075;
    public static final int interact_question_error = 2131755076;
    public static final int letter = 2131755078;
    public static final int lian3yilian3 = 2131755079;
    public static final int line = 2131755080;
    public static final int line_wrong = 2131755081;
    public static final int little_theater = 2131755082;
    public static final int math_answer_receive = 2131755083;
    public static final int math_assignment = 2131755084;
    public static final int math_course = 2131755085;
    public static final int math_daily_calc_v2 = 2131755086;
    public static final int math_game = 2131755087;
    public static final int math_in_life = 2131755088;
    public static final int math_works_receive = 2131755089;
    public static final int multi_option_click = 2131755091;
    public static final int music = 2131755092;
    public static final int music_sing_guide = 2131755093;
    /**
     * one_star, two_star and three_star hold 2131755094, 2131755130 and 2131755128, because
     * spelling puts three before two, so a star count cannot be mapped to an ID by adding an
     * offset.
     */
    public static final int one_star = 2131755094;
    /**
     * overseas_score_1 to overseas_score_3 are consecutive, from 2131755095 to 2131755097, like
     * the chinese and curry trios.
     */
    public static final int overseas_score_1 = 2131755095;
    public static final int overseas_score_2 = 2131755096;
    public static final int overseas_score_3 = 2131755097;
    public static final int painting_receive_art_hit = 2131755098;
    public static final int painting_take_name_hint = 2131755099;
    public static final int painting_upload_hint = 2131755100;
    public static final int painting_video_interpreter = 2131755101;
    public static final int painting_video_prepare = 2131755102;
    public static final int parent_lock_tips = 2131755103;
    /**
     * Values skip from parent_lock_tips at 2131755103 to quiz at 2131755106.
     */
    public static final int quiz = 2131755106;
    public static final int read_poem = 2131755107;
    public static final int reading_time = 2131755108;
    public static final int report = 2131755109;
    public static final int report_button = 2131755110;
    public static final int rijiyuelei = 2131755111;
    public static final int select = 2131755112;
    public static final int shutter = 2131755113;
    public static final int so_close = 2131755114;
    public static final int speaking = 2131755115;
    public static final int speed_calculation_report = 2131755116;
    /**
     * The four countdown entries sort as go, one, three, two, so their values 2131755117 to
     * 2131755120 do not follow counting order: three is 2131755119 and two is 2131755120.
     */
    public static final int speed_calculation_s3_count_down_go = 2131755117;
    public static final int speed_calculation_s3_count_down_one = 2131755118;
    public static final int speed_calculation_s3_count_down_three = 2131755119;
    public static final int speed_calculation_s3_count_down_two = 2131755120;
    public static final int speed_calculation_s5_count_down = 2131755121;
    public static final int speed_calculation_time_out = 2131755122;
    public static final int start = 2131755123;
    public static final int stop = 2131755124;
    public static final int story = 2131755125;
    public static final int test = 2131755126;
    public static final int the_end = 2131755127;
    public static final int three_star = 2131755128;
    public static final int try_again = 2131755129;
    public static final int two_star = 2131755130;
    public static final int unlock = 2131755131;
    public static final int upload_painting_audio = 2131755132;
    public static final int upload_writing_s4_audio = 2131755133;
    public static final int upload_writing_s5_audio = 2131755134;
    /**
     * The two vertex shader entries take 2131755135 and 2131755136, between
     * upload_writing_s5_audio and video.
     */
    public static final int vertex_shader_base = 2131755135;
    public static final int vertex_shader_texmat = 2131755136;
    public static final int video = 2131755137;
    public static final int warmup_alarm = 2131755138;
    public static final int warmup_like = 2131755139;
    public static final int warmup_liked = 2131755140;
    public static final int warmup_popup = 2131755141;
    public static final int word_combo_report = 2131755142;
    public static final int word_combo_right = 2131755143;
    public static final int words = 2131755144;
    public static final int writing_correct = 2131755145;
    public static final int writing_upload_hint = 2131755146;
    public static final int zebra_moment_share_hint = 2131755147;
    /**
     * The last two entries hold 2131755148 and 2131755149, the highest values in this class.
     */
    public static final int zebra_video_children_protect_sound_one = 2131755148;
    public static final int zebra_video_children_protect_sound_two = 2131755149;
}
