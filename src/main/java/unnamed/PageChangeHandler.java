package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.zebra.pedia.offlineManager.OfflineManagerActivity;

/**
 * Follows the offline manager's pager: keeps the selected tab and refreshes the edit button for the
 * page now shown.
 */
public final class PageChangeHandler extends ViewPager2.OnPageChangeCallback {
    public final OfflineManagerActivity activity;

    public PageChangeHandler(OfflineManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.setSelectedTab(position);
        activity.updateEditButton();
    }
}
