/*
 * One click listener shared by several screens. It picks its action from the which code given at
 * construction and casts target to the type that action needs. Code 0 runs a Function0; code 3
 * runs a dialog's gallery action and then dismisses the dialog; every other code forwards the
 * click.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.activity.portal.EditProfileActivity;
import com.vallenix.android.zebraenglish.profile.SelectAvatarDialog;
import com.vallenix.zebra.live.conan.large.ConanBaseLargeActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickHandler3 implements View.OnClickListener {
    public final int which;
    public final Object target;

    public ViewClickHandler3(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        // No case 1 or 2 exists, so which 1, 2 and any other unmatched code fall to the default
        // branch and need a ConanBaseLargeActivity target.
        switch (this.which) {
            case 0:
                // A target of the wrong type for its code throws a ClassCastException when
                // clicked, not when the listener is constructed.
                Function0 function0 = (Function0) this.target;
                int i = EditProfileActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function0, "$onClickAvatar");
                function0.invoke();
                return;
            case 3:
                SelectAvatarDialog selectAvatarDialog = (SelectAvatarDialog) this.target;
                int i3 = SelectAvatarDialog.DEFAULT;
                Intrinsics.checkNotNullParameter(selectAvatarDialog, "this$0");
                // The gallery action runs before dismiss, so it executes while the dialog is still
                // open.
                selectAvatarDialog.galleryAction.invoke();
                selectAvatarDialog.dismiss();
                return;
            default:
                ConanBaseLargeActivity.onViewClick((ConanBaseLargeActivity) this.target, it);
                return;
        }
    }
}
