/*
 * One click listener class serving four different targets. The case number given at construction
 * decides how the stored object is cast and what a click does: select the left side of a
 * SwitchView, dismiss a VerifyParentDialogMain, or pass the click to the FailedTipView or
 * OfflineDownloadedFragment handler.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.vallenix.android.bizencyclopedia.catalog.unity.view.indicator.SwitchView;
import com.vallenix.android.zebraenglish.dialog.VerifyParentDialogMain;
import com.vallenix.android.zebraenglish.ui.FailedTipView;
import com.zebra.pedia.offlineManager.fragment.OfflineDownloadedFragment;

public final class ClickDispatcher implements View.OnClickListener {
    public final int $clickCase;

    /**
     * Its type must match the case, or the cast throws ClassCastException on click rather than at
     * construction.
     */
    public final Object v;

    public ClickDispatcher(Object v, int clickCase) {
        this.$clickCase = clickCase;
        this.v = v;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$clickCase) {
            case 0: {
                SwitchView switchView = (SwitchView)this.v;
                switchView.selectLeft();
                return;
            }
            case 1: {
                DialogFragment fragment = (VerifyParentDialogMain)this.v;
                fragment.dismiss();
                return;
            }
            case 2:
                FailedTipView.handleClick((FailedTipView)this.v, view);
                return;
        }
        // Any case value other than 0, 1 or 2 falls through to here, so an unknown value is
        // treated as an OfflineDownloadedFragment click.
        OfflineDownloadedFragment.handleClick((OfflineDownloadedFragment)this.v, view);
    }
}
