package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.vallenix.android.zebraenglish.web.ZebraChannelWebAppActivity;

import java.util.Objects;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    public final ZebraChannelWebAppActivity.LoadingDialog dialog;

    public BackKeyDismissListener(ZebraChannelWebAppActivity.LoadingDialog loadingDialog) {
        this.dialog = loadingDialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        Fragment fragment = this.dialog;
        // Value unused; the read only touches the dialog class.
        int initMarker = ZebraChannelWebAppActivity.LoadingDialog.ZERO_FLAG;
        Objects.requireNonNull(fragment);
        boolean handled;
        // The back key closes the hosting activity, not only the dialog, and the event is
        // consumed even when the fragment has no activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
            handled = true;
        } else {
            // Other keys return false, so the dialog's default handling still runs.
            handled = false;
        }
        return handled;
    }
}
