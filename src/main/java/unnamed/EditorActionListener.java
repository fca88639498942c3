/*
 * Editor-action handler for a text field that, when the keyboard's Go action fires, makes the
 * edit-profile activity it holds save the baby name.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.activity.portal.EditProfileActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final EditProfileActivity activity;

    public EditorActionListener(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        EditProfileActivity editProfileActivity = this.activity;
        int defaultIndex = EditProfileActivity.DEFAULT_INDEX;
        // Throws if the activity reference is null, before any action is checked.
        Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
        // Only IME_ACTION_GO saves the name and consumes the event; any other action returns
        // false so default handling runs.
        if (actionId != EditorInfo.IME_ACTION_GO) {
            return false;
        }
        editProfileActivity.saveBabyName();
        return true;
    }
}
