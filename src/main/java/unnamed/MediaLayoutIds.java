package unnamed;

/**
 * Layout ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class MediaLayoutIds {
    public static final int ytkmedia_view_voice_record_item = R.layout.ytkmedia_view_voice_record_item;
}
