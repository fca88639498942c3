package unnamed;

/**
 * Layout ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class HomeLayouts {
    public static final int dialog_home_sale_renewal = R.layout.dialog_home_sale_renewal;
    public static final int dialog_preorder_coupon_success = R.layout.dialog_preorder_coupon_success;
    public static final int dialog_rate = R.layout.dialog_rate;
}
