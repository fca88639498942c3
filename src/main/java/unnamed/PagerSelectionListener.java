/*
 * Listener that selects a pager page without animation. If the wrapped listener is also a
 * PagerSelectionListener, the selection is passed to it first, so each listener in the chain
 * applies the position to its own holder.
 */
package unnamed;

import java.util.Objects;

public final class PagerSelectionListener implements AdapterHolder.Listener {
    public final AdapterHolder holder;
    public final AdapterHolder.Listener listener;

    public PagerSelectionListener(AdapterHolder adapterHolder, AdapterHolder.Listener listener) {
        this.holder = adapterHolder;
        this.listener = listener;
    }

    public final void selectPage(int position) {
        AdapterHolder adapterHolder = this.holder;
        AdapterHolder.Listener listener = this.listener;
        Objects.requireNonNull(adapterHolder);
        if (listener instanceof PagerSelectionListener) {
            ((PagerSelectionListener) listener).selectPage(position);
        }
        // Set before the page change, so the flag is already true while setCurrentItem runs.
        adapterHolder.pageSelected = true;
        // false jumps straight to the page without smooth scrolling.
        adapterHolder.viewPager.setCurrentItem(position, false);
    }
}
