package unnamed;

/**
 * Drawable ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class PicbookDrawables {
    public static final int ic_download_finish = R.drawable.ic_download_finish;
    public static final int ic_downloading = R.drawable.ic_downloading;
    public static final int picbook_download_finish = R.drawable.picbook_download_finish;
    public static final int picbook_downloading = R.drawable.picbook_downloading;
}
