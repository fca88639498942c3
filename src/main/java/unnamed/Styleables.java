/*
 * Holds attribute arrays for PinyinTextView and ZButton, each followed by the indexes into it. A
 * view hands the int[] to obtainStyledAttributes and reads every attribute from the returned
 * TypedArray at its index. Each index is paired with the array that shares its prefix.
 */
package unnamed;

/**
 * Styleable arrays and attribute indexes the code reads from this class. Each takes its value from
 * the generated R class.
 */
public final class Styleables {
    /**
     * The five PinyinTextView indexes below are valid only on the TypedArray obtained with this
     * array.
     */
    public static final int[] PinyinTextView = R.styleable.PinyinTextView;
    public static final int PinyinTextView_autoResize = R.styleable.PinyinTextView_autoResize;
    public static final int PinyinTextView_hanziColor = R.styleable.PinyinTextView_hanziColor;
    public static final int PinyinTextView_hanziSpacing = R.styleable.PinyinTextView_hanziSpacing;
    public static final int PinyinTextView_isCenter = R.styleable.PinyinTextView_isCenter;
    public static final int PinyinTextView_pinyinColor = R.styleable.PinyinTextView_pinyinColor;
    /**
     * The ZButton indexes run from z_background to z_text_start_padding. Paired names such as
     * z_background and z_background_disabled, or z_textColor and z_textColor_disabled, are
     * separate slots of this array.
     */
    public static final int[] ZButton = R.styleable.ZButton;
    public static final int ZButton_z_background = R.styleable.ZButton_z_background;
    public static final int ZButton_z_background_disabled = R.styleable.ZButton_z_background_disabled;
    public static final int ZButton_z_disabled = R.styleable.ZButton_z_disabled;
    /**
     * z_icon_lottie_res and z_icon_src are distinct indexes into the ZButton array.
     */
    public static final int ZButton_z_icon_lottie_res = R.styleable.ZButton_z_icon_lottie_res;
    public static final int ZButton_z_icon_margin = R.styleable.ZButton_z_icon_margin;
    public static final int ZButton_z_icon_position = R.styleable.ZButton_z_icon_position;
    public static final int ZButton_z_icon_src = R.styleable.ZButton_z_icon_src;
    public static final int ZButton_z_icon_tint = R.styleable.ZButton_z_icon_tint;
    public static final int ZButton_z_lottie_playing = R.styleable.ZButton_z_lottie_playing;
    public static final int ZButton_z_mask_alpha = R.styleable.ZButton_z_mask_alpha;
    public static final int ZButton_z_mask_background = R.styleable.ZButton_z_mask_background;
    public static final int ZButton_z_shadow = R.styleable.ZButton_z_shadow;
    public static final int ZButton_z_text = R.styleable.ZButton_z_text;
    public static final int ZButton_z_textColor = R.styleable.ZButton_z_textColor;
    public static final int ZButton_z_textColor_disabled = R.styleable.ZButton_z_textColor_disabled;
    public static final int ZButton_z_textSize = R.styleable.ZButton_z_textSize;
    public static final int ZButton_z_text_end_padding = R.styleable.ZButton_z_text_end_padding;
    public static final int ZButton_z_text_h_padding = R.styleable.ZButton_z_text_h_padding;
    public static final int ZButton_z_text_start_padding = R.styleable.ZButton_z_text_start_padding;
}
