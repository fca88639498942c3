/*
 * Passes tab selection changes from a TabLayout to the offline manager screen, which restyles the
 * tab: selection applies the selected style and unselection the unselected one.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.zebra.pedia.offlineManager.OfflineManagerActivity;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OfflineTabListener implements TabLayout.OnTabSelectedListener {

    public final OfflineManagerActivity activity;

    public OfflineTabListener(OfflineManagerActivity offlineManagerActivity) {
        this.activity = offlineManagerActivity;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public void onTabReselected(@NotNull TabLayout.Tab tab) {
        // Reselecting the current tab changes nothing, so the style set by onTabSelected stays.
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public void onTabSelected(@NotNull TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        OfflineManagerActivity offlineManagerActivity = this.activity;
        int i = OfflineManagerActivity.DEFAULT_TAB_INDEX;
        // true asks the activity for the selected look; onTabUnselected sends false for the tab
        // that loses selection.
        offlineManagerActivity.updateTabStyle(tab, true);
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public void onTabUnselected(@NotNull TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        OfflineManagerActivity offlineManagerActivity = this.activity;
        int i = OfflineManagerActivity.DEFAULT_TAB_INDEX;
        offlineManagerActivity.updateTabStyle(tab, false);
    }
}
