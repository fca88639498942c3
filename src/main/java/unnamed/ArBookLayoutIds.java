package unnamed;

/**
 * Layout ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class ArBookLayoutIds {
    public static final int pedia_ar_book_activity = R.layout.pedia_ar_book_activity;
}
