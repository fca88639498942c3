/*
 * Maps animation names to int resource ids through public static final fields, one per animation.
 * Most fields hold literal numbers. Three are blank finals that the static block fills from
 * R.anim, and the last field takes its value from R.anim where it is declared. Those four follow
 * the generated R class, while the rest stay fixed here.
 */
package unnamed;

public final class AnimResources {
    /**
     * A final field with a literal initializer is a compile-time constant, so any class that reads
     * it gets the number copied in when that class is compiled. After a change here, readers keep
     * the old number until they are recompiled.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int activity_in = 2130771981;
    public static final int activity_in_bottom_up = 2130771982;
    /**
     * With no initializer this is a blank final, which the static block below must assign exactly
     * once before class initialization ends. It is not a constant expression, so readers load it
     * at run time and it cannot serve as a switch case label.
     */
    public static final int activity_in_from_bottom;
    public static final int activity_in_from_bottom_silent;
    public static final int activity_out = 2130771986;
    /**
     * Like the two fields above, this one is assigned in the static block rather than here.
     */
    public static final int activity_out_from_top;
    public static final int activity_out_top_down = 2130771989;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771993;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771994;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771995;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771996;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771997;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771998;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771999;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772000;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772001;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772002;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772003;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772004;
    public static final int conanlive_push_in = 2130772012;
    public static final int conanlive_push_out = 2130772013;
    public static final int design_bottom_sheet_slide_in = 2130772016;
    public static final int design_bottom_sheet_slide_out = 2130772017;
    public static final int design_snackbar_in = 2130772018;
    public static final int design_snackbar_out = 2130772019;
    public static final int fade_in = 2130772020;
    public static final int fade_out = 2130772021;
    public static final int fragment_fast_out_extra_slow_in = 2130772022;
    public static final int mtrl_bottom_sheet_slide_in = 2130772027;
    public static final int mtrl_bottom_sheet_slide_out = 2130772028;
    public static final int mtrl_card_lowers_interpolator = 2130772029;
    public static final int musicplayer_cd_rorate = 2130772030;
    public static final int shake_cycler = 2130772035;
    public static final int tutor_anim_dialog_enter = 2130772036;
    public static final int tutor_anim_dialog_exit = 2130772037;
    public static final int view_in_alpha = 2130772039;
    public static final int view_in_bottom_up = 2130772040;
    public static final int view_in_right_left = 2130772041;
    public static final int view_in_top_down = 2130772042;
    public static final int view_out_alpha = 2130772043;
    public static final int view_out_bottom_up = 2130772044;
    public static final int view_out_left_right = 2130772045;
    public static final int view_out_top_down = 2130772046;

    static {
        // Runs once, when the class is first initialized. The three values are read from R.anim at
        // that moment, so they match the current resource build rather than a number written in
        // this class.
        activity_in_from_bottom = R.anim.activity_in_from_bottom;
        activity_in_from_bottom_silent = R.anim.activity_in_from_bottom_silent;
        activity_out_from_top = R.anim.activity_out_from_top;
    }

    /**
     * Names the code reads from this class that the fields above lack. Each takes its value from
     * the generated R class.
     */
    public static final int pedia_audio_loading_anim = R.anim.pedia_audio_loading_anim;
}
