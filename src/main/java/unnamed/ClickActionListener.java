/*
 * Click listener whose kind, fixed at construction, decides both what the target is and what a
 * click does. Kind 1 treats the target as a VideoPlayFragment, and every other kind treats it as a
 * BirthPickDialogV2.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.fragment.VideoPlayFragment;
import com.vallenix.android.zebraenglish.profile.BirthPickDialogV2;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickActionListener(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Any kind except 1 lands here. It passes 0 to the dialog's date callback and only
            // then calls dismiss, so the callback runs before the dialog closes.
            default: {
                BirthPickDialogV2 dialog = (BirthPickDialogV2)this.target;
                int defaultValue = BirthPickDialogV2.DEFAULT;
                Intrinsics.checkNotNullParameter(dialog, "");
                dialog.dateSelectedAction.invoke(0);
                dialog.dismiss();
                return;
            }
            // Passes action code 1 to the fragment. The target must be a VideoPlayFragment, or the
            // cast throws ClassCastException.
            case 1: {
                VideoPlayFragment fragment = (VideoPlayFragment)this.target;
                VideoPlayFragment.Companion companion = VideoPlayFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "");
                fragment.handleAction(1);
                return;
            }
        }
    }
}
