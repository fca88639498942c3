/*
 * Holds the int resource id ytktoast_hover as a constant.
 */
package unnamed;

public final class ToastResourceIds {
    public static final int ytktoast_hover = 2131165679;
}
