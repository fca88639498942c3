/*
 * Routes a click to one of three actions chosen by the id given at construction, treating the
 * stored target as the matching object: sharing a catalog card set to moments with a tracking
 * event, sending a back press to a video fragment's host activity, or reporting a birth year and
 * month from a picker dialog. Ids without a case do nothing. The target's type must match the id,
 * or the cast throws ClassCastException.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.dialog;

import kotlin.Unit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.zebraenglish.account.biz.databinding.DialogBirthPickV2Binding;
import com.vallenix.android.zebraenglish.fragment.VideoPlayFragment;
import com.vallenix.android.zebraenglish.profile.BirthPickDialogV2;
import com.vallenix.android.zebraenglish.util.AppUtils;
import com.vallenix.android.zebraenglish.util.ZebraToastUtilKt;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.android.common.util.VendorUtils;
import com.zebra.curry.resources.LangUtils;
import com.zebra.service.account.AccountServiceApi;
import com.zebra.service.webapp.WebAppPageRouter;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.functions.Function1;

import unnamed.AccountProfileHelper;
import unnamed.Analytics;
import unnamed.AppContextProvider;
import unnamed.DateUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringResources9;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public MultiActionClickListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object result;
        // Ids 0, 2 and 5 are fixed cases (3, the about screen's version tap, is AboutAppInfoClickListener; 4, the settings screen's recommend row, is in SettingActivity); the demo EmptyViewActivity's toggle is in that activity.
        switch (this.actionId) {
            case 0:
                // With id 0 the target must be a CatalogDetailShareDialog; only the tracking path
                // and ShareType differ from the WeChat share handler in DispatchClickListener.
                CatalogDetailShareDialog catalogDetailShareDialog = (CatalogDetailShareDialog) this.target;
                int shareDialogInit = CatalogDetailShareDialog.CLASS_INIT;
                Intrinsics.checkNotNullParameter(catalogDetailShareDialog, "this$0");
                Pair<String, Object>[] params = catalogDetailShareDialog.getLogParams();
                Analytics.track("/click/PediaCardsetDetailShare/moments", Arrays.copyOf(params, params.length));
                catalogDetailShareDialog.share(CatalogDetailShareDialog.ShareType.TIMELINE);
                catalogDetailShareDialog.dismissAllowingStateLoss();
                return;
            case 2:
                VideoPlayFragment videoPlayFragment = (VideoPlayFragment) this.target;
                VideoPlayFragment.Companion companion = VideoPlayFragment.Companion;
                Intrinsics.checkNotNullParameter(videoPlayFragment, "this$0");
                // getActivity is null once the fragment is detached, so a late click is ignored
                // rather than crashing.
                FragmentActivity activity = videoPlayFragment.getActivity();
                if (activity == null) {
                    return;
                }
                // Hands the press to the host activity's back handling instead of acting on the
                // fragment directly.
                activity.onBackPressed();
                return;
            case 5:
                BirthPickDialogV2 birthPickDialog = (BirthPickDialogV2) this.target;
                int birthDialogInit = BirthPickDialogV2.CLASS_INIT;
                Intrinsics.checkNotNullParameter(birthPickDialog, "this$0");
                // If binding is still unset, the Kotlin helper throws
                // UninitializedPropertyAccessException naming it, and the following throw is never
                // reached.
                DialogBirthPickV2Binding dialogBirthPickV2Binding = birthPickDialog.binding;
                if (dialogBirthPickV2Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A year of zero or below means no year is chosen, and the callback gets 0 instead
                // of a date.
                if (dialogBirthPickV2Binding.birthPicker.getYearWv().getSelectedYear() > 0) {
                    DialogBirthPickV2Binding dialogBirthPickV2Binding2 = birthPickDialog.binding;
                    if (dialogBirthPickV2Binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Both year and month must be positive to build a date; a month of 0 also
                    // yields 0.
                    if (dialogBirthPickV2Binding2.birthPicker.getMonthWv().getSelectedMonth() > 0) {
                        Function1 function1 = birthPickDialog.dateSelectedAction;
                        DialogBirthPickV2Binding dialogBirthPickV2Binding3 = birthPickDialog.binding;
                        if (dialogBirthPickV2Binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Year and month are read again from the picker rather than reused from
                        // the checks above, and each read repeats the binding null check.
                        int selectedYear = dialogBirthPickV2Binding3.birthPicker.getYearWv().getSelectedYear();
                        DialogBirthPickV2Binding dialogBirthPickV2Binding4 = birthPickDialog.binding;
                        if (dialogBirthPickV2Binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The day is always fixed at 1, so a selected month of 6 passes
                        // toDateInt(year, 6, 1) and the callback receives a month-precision date.
                        function1.invoke(DateUtils.toDateInt(selectedYear, dialogBirthPickV2Binding4.birthPicker.getMonthWv().getSelectedMonth(), 1));
                    } else {
                        birthPickDialog.dateSelectedAction.invoke(0);
                    }
                } else {
                    birthPickDialog.dateSelectedAction.invoke(0);
                }
                // The dialog closes only after dateSelectedAction has run, on every branch that
                // does not throw.
                birthPickDialog.dismiss();
                return;
        }
    }
}
