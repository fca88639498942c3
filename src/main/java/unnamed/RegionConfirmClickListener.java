package unnamed;

import android.app.Dialog;
import android.view.View;

import com.vallenix.android.zebraenglish.dialog.portal.ChangeCountryRegionDialog;

/**
 * The debug region dialog's plain confirm button: stores the checked region and closes the dialog.
 * Unlike the confirm-and-restart button, the app keeps running, so the region applies from the
 * next start.
 */
public final class RegionConfirmClickListener implements View.OnClickListener {
    private final ChangeCountryRegionDialog owner;
    private final Dialog dialog;

    public RegionConfirmClickListener(ChangeCountryRegionDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.saveSelectedRegion();
        dialog.dismiss();
    }
}
