package unnamed;

/**
 * Layout ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class HomeLayoutIds {
    public static final int single_product_mall_item = R.layout.single_product_mall_item;
}
