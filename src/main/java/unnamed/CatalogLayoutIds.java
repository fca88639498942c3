/*
 * Holds the layout resource ids of the encyclopedia catalog screens, dialogs, list items and pager
 * as constants, each copied from the generated R class, so other code reads the ids from here.
 */
package unnamed;

/**
 * Layout ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class CatalogLayoutIds {
    /**
     * Each constant copies the R field of the same name, so a renamed or removed layout fails to
     * compile on this line rather than at every caller.
     */
    public static final int activity_pedia_big_catalog_detail = R.layout.activity_pedia_big_catalog_detail;
    public static final int activity_pedia_catalog_detail = R.layout.activity_pedia_catalog_detail;
    public static final int catalog_view_pager = R.layout.catalog_view_pager;
    public static final int dialog_catalog_detail_share = R.layout.dialog_catalog_detail_share;
    public static final int fragment_pedia_big_catalog_group = R.layout.fragment_pedia_big_catalog_group;
    public static final int fragment_pedia_big_catalog_group_hd = R.layout.fragment_pedia_big_catalog_group_hd;
    public static final int fragment_pedia_catalog_detail = R.layout.fragment_pedia_catalog_detail;
    public static final int item_pedia_big_catalog_group_hd = R.layout.item_pedia_big_catalog_group_hd;
    public static final int item_pedia_catalog_detail = R.layout.item_pedia_catalog_detail;
    /**
     * The oversea item layout sits beside the regular catalog item layout; code picks one of the
     * two ids.
     */
    public static final int item_pedia_catalog_detail_for_oversea = R.layout.item_pedia_catalog_detail_for_oversea;
    public static final int pedia_catalog_detail_video_activity_layout = R.layout.pedia_catalog_detail_video_activity_layout;
    public static final int switch_model_view_layout = R.layout.switch_model_view_layout;
}
