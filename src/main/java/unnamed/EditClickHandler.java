package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zebra.pedia.offlineManager.OfflineManagerActivity;

/**
 * The offline manager's "编辑/取消" button: switches the page shown in or out of editing. The page
 * reports the change back through its editing listener, which refreshes the button.
 */
public final class EditClickHandler implements View.OnClickListener {
    public final OfflineManagerActivity activity;

    public EditClickHandler(OfflineManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The page fragment is tagged "f" plus its position by FragmentStateAdapter.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + activity.binding.viewPager.getCurrentItem());
        if (fragment instanceof EditableTab) {
            EditableTab tab = (EditableTab) fragment;
            tab.setEditing(!tab.isEditing());
        }
    }
}
