package unnamed;

/**
 * Layout ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class PediaCatalogLayoutIds {
    public static final int pedia_catalog_detail_activity_layout = R.layout.pedia_catalog_detail_activity_layout;
}
