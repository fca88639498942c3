/*
 * Gives every item a fixed span size in an Epoxy grid, chosen only by the wide-layout flag.
 */
package unnamed;

public final class GridSpanCountProvider implements com.airbnb.epoxy.d.b {
    public final boolean useWideLayout;

    public GridSpanCountProvider (boolean useWideLayout) {
        this.useWideLayout = useWideLayout;
    }

    /**
     * All three arguments are ignored. The result is 15 for wide layouts and 6 otherwise.
     */
    @Override
    public final int b(final int totalSpanCount, final int position, final int itemCount) {
        int spanSize;
        if(this.useWideLayout) {
            spanSize = 15;
        } else {
            spanSize = 6;
        }

        return spanSize;
    }


}
