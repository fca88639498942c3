/*
 * One click listener reused across several screens. The type chosen at construction picks the
 * action, and target must be the object that type expects. It is cast on every click.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.dialog.BaseCommonDialog;
import com.vallenix.android.zebraenglish.fragment.VideoPlayFragment;
import com.vallenix.android.zebraenglish.presenter.eyeprotect.IEyeProtectPresenter;
import com.vallenix.android.zebraenglish.profile.GenderPickDialog;
import com.vallenix.zebra.live.conan.large.ConanBaseLargeActivity;

public final class ClickDispatcher4 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher4(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Type 2 and any other unlisted type fall through and do nothing.
        switch (this.type) {
            case 0: {
                // A target of the wrong class for its type throws ClassCastException on the click,
                // not at construction.
                BaseCommonDialog dialog = (BaseCommonDialog) this.target;
                dialog.performClickAction(new DialogClickAction(dialog, 0));
                return;
            }
            case 1: {
                VideoPlayFragment fragment = (VideoPlayFragment) this.target;
                // isDismissingByUser is true only while dismissDetect and onEyeProtectDismissed
                // run, and is reset right after them. A missing presenter skips only the detect
                // step.
                fragment.isDismissingByUser = true;
                IEyeProtectPresenter presenter = fragment.eyeProtectPresenter;
                if (presenter != null) {
                    presenter.dismissDetect();
                }
                fragment.onEyeProtectDismissed(0);
                fragment.isDismissingByUser = false;
                return;
            }
            case 3: {
                GenderPickDialog dialog = (GenderPickDialog) this.target;
                // The selection callback gets 0 before the dialog is dismissed.
                dialog.onGenderSelected.invoke(0);
                dialog.dismiss();
                return;
            }
            case 4:
                ConanBaseLargeActivity.handleViewClick((ConanBaseLargeActivity) this.target, view);
                return;
        }
    }
}
