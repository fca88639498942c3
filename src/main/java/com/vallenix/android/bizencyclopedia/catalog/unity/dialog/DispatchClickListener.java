/*
 * Routes a view click to one of three actions chosen by the id given at construction, casting the
 * stored target to the type that action needs: sharing a catalog card set to WeChat with a
 * tracking event, cancelling a birth-date picker dialog, or running a button's click action with
 * its stored argument.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.dialog;

import android.view.View;

import com.vallenix.android.zebraenglish.profile.BirthPickDialogV2;
import com.zebra.android.ui.button.ZButton;

import java.util.Arrays;

import kotlin.Pair;

import unnamed.Analytics;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public DispatchClickListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 and 2 are fixed cases; any other id, including negative ones, falls to the ZButton
        // branch.
        switch (this.actionId) {
            case 0:
                // With id 0 the target must be a CatalogDetailShareDialog; a mismatched pairing
                // fails here with ClassCastException.
                CatalogDetailShareDialog catalogDetailShareDialog = (CatalogDetailShareDialog) this.target;
                int shareDialogInit = CatalogDetailShareDialog.CLASS_INIT;
                Intrinsics.checkNotNullParameter(catalogDetailShareDialog, "this$0");
                Pair<String, Object>[] params = catalogDetailShareDialog.getLogParams();
                // The tracking call receives a fresh copy of the dialog's log parameters as its
                // varargs.
                Analytics.track("/click/PediaCardsetDetailShare/wechat", Arrays.copyOf(params, params.length));
                catalogDetailShareDialog.share(CatalogDetailShareDialog.ShareType.WECHAT);
                // Allowing state loss avoids the IllegalStateException a plain dismiss throws
                // after the host has saved its state.
                catalogDetailShareDialog.dismissAllowingStateLoss();
                return;
            case 2:
                BirthPickDialogV2 birthPickDialogV2 = (BirthPickDialogV2) this.target;
                int birthDialogInit = BirthPickDialogV2.CLASS_INIT;
                Intrinsics.checkNotNullParameter(birthPickDialogV2, "this$0");
                birthPickDialogV2.dismiss();
                birthPickDialogV2.cancelAction.invoke();
                return;
            default:
                ZButton zButton = (ZButton) this.target;
                int buttonInit = ZButton.CLASS_INIT;
                Intrinsics.checkNotNullParameter(zButton, "this$0");
                // The button's own stored argument is passed to its click action unchanged.
                zButton.onClickAction.invoke(zButton.clickArgument);
                return;
        }
    }
}
