/*
 * Routes a view click to one of three actions, chosen by an int code and applied to a target
 * captured at construction: a login verify fragment's view model, a plain callback, or a dialog to
 * dismiss.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.vallenix.android.zebraenglish.login.verify.LoginVerifyFragment;
import com.zebra.android.ui.bare.ZebraEmptyFullScreenView;

import kotlin.jvm.functions.Function1;

public final class RouteClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public RouteClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        // There is no case 1: type 1 and every other unmatched code reach default and cast the
        // target to LandscapeVerifyDialog, which throws ClassCastException for any other target.
        switch (i) {
            case 0:
                LoginVerifyFragment loginVerifyFragment = (LoginVerifyFragment) obj;
                int loginFlag = LoginVerifyFragment.DEFAULT_FLAG;
                KotlinChecks.checkNotNullParameter(loginVerifyFragment, "this$0");
                loginVerifyFragment.getViewModel().onActionClick();
                return;
            case 2:
                Function1 action = (Function1) obj;
                int viewFlag = ZebraEmptyFullScreenView.DEFAULT_FLAG;
                // The callback receives the clicked view.
                action.invoke(view);
                return;
            default:
                DialogFragment dialog = (LandscapeVerifyDialog) obj;
                int dialogIndex = LandscapeVerifyDialog.DEFAULT_INDEX;
                KotlinChecks.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
        }
    }
}
