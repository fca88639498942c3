package unnamed;

/**
 * Every constant is computed once, when the class is first initialized, from the display
 * metrics of that moment.
 */
public final class ScreenMetrics {

    /** The window size in dp once a screen has reported it; 0 until then (ScreenSizeInterceptor reads it). */
    public static volatile int widthDp;
    public static volatile int heightDp;

    public static final int screenWidth = DeviceUtils.getDisplayMetrics().widthPixels;
    public static final int screenHeight = DeviceUtils.getDisplayMetrics().heightPixels;
    public static final int screenDensityDpi = DeviceUtils.getDisplayMetrics().densityDpi;
    public static final int onePx = ViewUtils2.dpToPx(1.0F);
    /** Height of the navigation bar at the top of a screen (the navibar_height dimen). */
    public static final int topBarHeight = AppContextProvider.get().getResources().getDimensionPixelSize(DimenResIds.navibar_height);

    public static final boolean initialized = initialize();

    /**
     * Always returns true; it is called only for its side effect of touching ViewUtils2.
     */
    static boolean initialize() {
        // reads ViewUtils2.dpScale so that class is initialized
        float one = ViewUtils2.dpScale;
        return true;
    }
}
