package unnamed;

/**
 * View ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class RecognizeViewIds {
    public static final int dot_1 = R.id.dot_1;
    public static final int dot_2 = R.id.dot_2;
    public static final int dot_3 = R.id.dot_3;
    public static final int image_blink_1 = R.id.image_blink_1;
    public static final int image_blink_2 = R.id.image_blink_2;
    public static final int image_blink_3 = R.id.image_blink_3;
    public static final int image_my_record = R.id.image_my_record;
    public static final int image_speaker = R.id.image_speaker;
    public static final int image_star_1 = R.id.image_star_1;
    public static final int image_star_2 = R.id.image_star_2;
    public static final int image_star_3 = R.id.image_star_3;
    public static final int record_button = R.id.record_button;
    public static final int star_container = R.id.star_container;
}
