package unnamed;

/**
 * Drawable ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class DrawableIds5 {
    public static final int share_logo = R.drawable.share_logo;
    public static final int ytkshare_icon_weixin = R.drawable.ytkshare_icon_weixin;
    public static final int ytkshare_icon_weixin_timeline = R.drawable.ytkshare_icon_weixin_timeline;
}
