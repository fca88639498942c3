package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.activity.portal.EditProfileActivity;
import com.vallenix.android.zebraenglish.devtools.databinding.LayoutViewHdLivePagesActivityBinding;
import com.vallenix.android.zebraenglish.misc.activity.ViewHDLivePagesActivity;
import com.vallenix.android.zebraenglish.profile.SelectAvatarDialog;
import com.vallenix.zebra.live.conan.large.ConanBaseLargeActivity;
import com.vallenix.zebra.live.conan.sale.router.LiveCommercePageRouter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes clicks for several targets by the which code; target must be the object type the matching
 * case casts to, or the cast throws.
 */
public final class ViewClickHandler3 implements View.OnClickListener {
    public final int which;
    public final Object target;

    public ViewClickHandler3(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        // No case 1 exists, so which 1 and any other unmatched code fall to the default branch and
        // need a ConanBaseLargeActivity target.
        switch (this.which) {
            case 0:
                Function0 function0 = (Function0) this.target;
                int i = EditProfileActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function0, "$onClickAvatar");
                function0.invoke();
                return;
            case 2:
                ViewHDLivePagesActivity viewHDLivePagesActivity = (ViewHDLivePagesActivity) this.target;
                int i2 = ViewHDLivePagesActivity.defaultValue;
                Intrinsics.checkNotNullParameter(viewHDLivePagesActivity, "this$0");
                LayoutViewHdLivePagesActivityBinding layoutViewHdLivePagesActivityBinding = viewHDLivePagesActivity.binding;
                if (layoutViewHdLivePagesActivityBinding != null) {
                    // parseInt throws NumberFormatException on empty or non-numeric text in
                    // liveSaleId.
                    LiveCommercePageRouter.startSaleActivity(viewHDLivePagesActivity, Integer.parseInt(layoutViewHdLivePagesActivityBinding.liveSaleId.getText().toString()), "");
                    return;
                }
                // Reached only when binding was never assigned; the helper throws, so the throw
                // null after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                SelectAvatarDialog selectAvatarDialog = (SelectAvatarDialog) this.target;
                int i3 = SelectAvatarDialog.DEFAULT;
                Intrinsics.checkNotNullParameter(selectAvatarDialog, "this$0");
                // The gallery action runs before the dialog is dismissed.
                selectAvatarDialog.galleryAction.invoke();
                selectAvatarDialog.dismiss();
                return;
            default:
                ConanBaseLargeActivity.onViewClick((ConanBaseLargeActivity) this.target, it);
                return;
        }
    }
}
