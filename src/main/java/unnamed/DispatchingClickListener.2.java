/*
 * One click listener class serves four call sites, chosen by kind. target is cast to the type that
 * kind expects. Kind 0 invokes a callback, and kind 1 forwards to the fragment's handleClick. Kind
 * 2 clears the debug screen's URL field, and any other kind dismisses the avatar dialog.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.vallenix.android.zebraenglish.activity.portal.EditProfileActivity;
import com.vallenix.android.zebraenglish.devtools.databinding.MiscActivityDebugBinding;
import com.vallenix.android.zebraenglish.fragment.VideoPlayFragment;
import com.vallenix.android.zebraenglish.misc.activity.DebugActivity;
import com.vallenix.android.zebraenglish.profile.SelectAvatarDialog;

import kotlin.jvm.functions.Function0;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * target must match kind: a Function0 for 0, a VideoPlayFragment for 1, a DebugActivity for 2,
     * and a SelectAvatarDialog otherwise. A mismatch only fails on click, with a
     * ClassCastException.
     */
    public DispatchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                Function0 onClickAvatar = (Function0) target;
                int defaultIndex = EditProfileActivity.DEFAULT_INDEX;
                // Fails fast with an exception if target is null, before anything is invoked.
                Intrinsics.checkNotNullParameter(onClickAvatar, "$onClickAvatar");
                onClickAvatar.invoke();
                break;
            case 1:
                VideoPlayFragment videoPlayFragment = (VideoPlayFragment) target;
                VideoPlayFragment.Companion companion = VideoPlayFragment.Companion;
                Intrinsics.checkNotNullParameter(videoPlayFragment, "this$0");
                videoPlayFragment.handleClick();
                break;
            case 2:
                DebugActivity debugActivity = (DebugActivity) target;
                DebugActivity.DebugSettings debugSettings = DebugActivity.Companion;
                Intrinsics.checkNotNullParameter(debugActivity, "this$0");
                MiscActivityDebugBinding miscActivityDebugBinding = debugActivity.binding;
                // binding is set later than construction; if a click arrives before that, the
                // throw below names binding instead of clearing the field.
                if (miscActivityDebugBinding != null) {
                    miscActivityDebugBinding.urlEditText.setText("");
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Every kind other than 0, 1 and 2 takes this branch, so an unexpected kind is treated
            // as the dialog case.
            default:
                DialogFragment selectAvatarDialog = (SelectAvatarDialog) target;
                int defaultSelection = SelectAvatarDialog.DEFAULT;
                Intrinsics.checkNotNullParameter(selectAvatarDialog, "this$0");
                selectAvatarDialog.dismiss();
                break;
        }
    }
}
