/*
 * Acts as a closer that shuts a catalog detail fragment's share panel, if it is open, when close
 * is invoked.
 */
package unnamed;

import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaBigCatalogDetailFragment;

public final class FragmentCloseListener implements ResourceCloser {
    public final PediaBigCatalogDetailFragment fragment;

    /**
     * Keeps a reference to the fragment, so this closer must not outlive the fragment's view.
     */
    public FragmentCloseListener(PediaBigCatalogDetailFragment pediaBigCatalogDetailFragment) {
        this.fragment = pediaBigCatalogDetailFragment;
    }

    @Override
    public void close() {
        PediaBigCatalogDetailFragment pediaBigCatalogDetailFragment = this.fragment;
        int i = PediaBigCatalogDetailFragment.DEFAULT_INDEX;
        // The fragment's method decides whether a panel is open; calling close when none is open
        // leaves it to that check.
        pediaBigCatalogDetailFragment.closeSharePanelIfOpen();
    }
}
