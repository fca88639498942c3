/*
 * Span-size callback that returns 60 when useLargeSpan is set and 6 otherwise.
 */
package unnamed;

public final class GridSpanCalculator implements com.airbnb.epoxy.d.b {
    public final boolean useLargeSpan;

    public GridSpanCalculator(boolean useLargeSpan) {
        this.useLargeSpan = useLargeSpan;
    }

    @Override
    public final int b(int spanCount, int position, int itemCount) {
        return this.useLargeSpan ? 60 : 6;
    }
}
