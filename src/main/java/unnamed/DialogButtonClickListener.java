/*
 * Click listener for the button of the create-moment permission dialog; it acts only when which is
 * 0. If the dialog config gives a non-empty button URL, it routes to that URL and logs a click
 * event. Otherwise it dismisses the dialog and tells the dialog's callback, if one is set.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.vallenix.android.zebraenglish.frog.FrogUtilsKt;
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.vallenix.zebraenglish.moment.common.data.ZebraMomentInfo;
import com.vallenix.zebraenglish.moment.common.ui.ZebraVideoNoCreateMomentPermissionDialog;
import com.zensazo.android.common.data.BaseData;
import com.zebra.service.account.AccountServiceApi;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * The click listener of the create-moment permission dialog's button (which 0); data and dialog
 * are cast to the types that branch expects.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final int which;
    public final Object data;
    public final Object dialog;

    /**
     * The arguments are stored as Object, and branch 0 casts them to CreateMomentDialogConfig and
     * ZebraVideoNoCreateMomentPermissionDialog, so callers must pass those concrete types.
     */
    public DialogButtonClickListener(BaseData baseData, BaseDialogFragment baseDialogFragment, int which) {
        this.which = which;
        this.data = baseData;
        this.dialog = baseDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String dialogButtonUrl;
        switch (this.which) {
            case 0:
                ZebraMomentInfo.CreateMomentDialogConfig createMomentDialogConfig = (ZebraMomentInfo.CreateMomentDialogConfig) this.data;
                ZebraVideoNoCreateMomentPermissionDialog zebraVideoNoCreateMomentPermissionDialog = (ZebraVideoNoCreateMomentPermissionDialog) this.dialog;
                int dialogType = ZebraVideoNoCreateMomentPermissionDialog.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(zebraVideoNoCreateMomentPermissionDialog, "this$0");
                // A null config and a config with a null URL both end up as the empty string,
                // which sends the click down the dismiss-only path below.
                if (createMomentDialogConfig == null || (dialogButtonUrl = createMomentDialogConfig.getDialogButtonUrl()) == null) {
                    dialogButtonUrl = "";
                }
                if (!TextUtils.isEmpty(dialogButtonUrl)) {
                    // The dialog stays open only when forceShow is exactly Boolean.TRUE; a null or
                    // false forceShow dismisses it before routing.
                    if (!Intrinsics.areEqual(zebraVideoNoCreateMomentPermissionDialog.forceShow, Boolean.TRUE)) {
                        zebraVideoNoCreateMomentPermissionDialog.dismiss();
                    }
                    ZebraActivityRouter.INSTANCE.routeUrl(dialogButtonUrl);
                    // The logged event carries the current user id and the dialog's tab index
                    // under the keys "userid" and "tab".
                    Pair[] pairArr = new Pair[2];
                    pairArr[0] = new Pair("userid", AccountServiceApi.INSTANCE.getUserLogic().getUserId());
                    pairArr[1] = new Pair("tab", zebraVideoNoCreateMomentPermissionDialog.getTabIndex());
                    FrogUtilsKt.addFrogByPath("/click/ZebraVideoPop/checkBtn", pairArr);
                    return;
                }
                // With no URL the dialog is always dismissed, and the callback's dismiss runs only
                // when a callback has been assigned.
                zebraVideoNoCreateMomentPermissionDialog.dismiss();
                Dismissible dismissible = zebraVideoNoCreateMomentPermissionDialog.callback;
                if (dismissible != null) {
                    dismissible.dismiss();
                    return;
                }
                return;
        }
    }
}
