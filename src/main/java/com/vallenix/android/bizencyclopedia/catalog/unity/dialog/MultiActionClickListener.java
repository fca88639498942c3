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
import com.vallenix.android.zebraenglish.misc.activity.AboutActivity;
import com.vallenix.android.zebraenglish.misc.activity.SettingActivity;
import com.vallenix.android.zebraenglish.profile.BirthPickDialogV2;
import com.vallenix.android.zebraenglish.util.AppUtils;
import com.vallenix.android.zebraenglish.util.ZebraToastUtilKt;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.android.common.util.VendorUtils;
import com.zebra.android.ui.demo.EmptyViewActivity;
import com.zebra.curry.resources.LangUtils;
import com.zebra.service.account.AccountServiceApi;
import com.zebra.service.webapp.WebAppPageRouter;
import com.zebra.zebraui.databinding.LayoutEmptyViewDemoBinding;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.functions.Function1;

import unnamed.AccountProfileHelper;
import unnamed.Analytics;
import unnamed.AppContextProvider;
import unnamed.AppEnv;
import unnamed.AppLogger;
import unnamed.AppVersion;
import unnamed.AssetChecker;
import unnamed.DateUtils;
import unnamed.MessageStateHolder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringResources9;

/**
 * Like DispatchClickListener, actionId selects the screen and action; target must match that
 * branch's type.
 */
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
        // Ids 0 and 2 to 5 are fixed cases; every other id goes to the EmptyViewActivity toggle.
        switch (this.actionId) {
            case 0:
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
                FragmentActivity activity = videoPlayFragment.getActivity();
                // A fragment that is no longer attached has no activity, so the click does
                // nothing.
                if (activity == null) {
                    return;
                }
                activity.onBackPressed();
                return;
            case 3:
                final AboutActivity aboutActivity = (AboutActivity) this.target;
                int aboutActivityInit = AboutActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                // Build info is shown only when the recorded taps all fall within three seconds.
                long[] clickTimes = AssetChecker.buffer;
                // The tap times shift left by one slot and the newest goes last, so the array
                // keeps a sliding window of the latest taps. With a length of five, the dialog
                // opens only when the fifth tap lands within 3000 ms of the first. Slots that
                // start at zero hold until enough real taps arrive, because uptime far exceeds
                // 3000 then.
                System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
                clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
                if (clickTimes[clickTimes.length - 1] - clickTimes[0] <= 3000) {
                    // The presence of a known asset file is checked first, so if both are present
                    // the first one wins; with neither, "null" is shown as text.
                    String jiaguType = AssetChecker.assetExists("ijiami.dat") ? "ijiami" : AssetChecker.assetExists("libjiagu.so") ? "360" : "null";
                    StringBuilder sb = new StringBuilder();
                    sb.append("VERSION_CODE:");
                    // The version code is cached after the first lookup.
                    if (AppVersion.versionCode.length() == 0) {
                        try {
                            PackageInfo packageInfo = AppEnv.getPackageManager().getPackageInfo(AppEnv.getPackageName(), 128);
                            // From API 28 the long version code is used; older releases only offer
                            // the int field.
                            AppVersion.versionCode = Build.VERSION.SDK_INT >= 28 ? String.valueOf(packageInfo.getLongVersionCode())
                                    : String.valueOf(packageInfo.versionCode);
                        } catch (PackageManager.NameNotFoundException e) {
                            AppLogger.INSTANCE.error(e);
                        }
                    }
                    sb.append(AppVersion.versionCode);
                    sb.append("\nBUILD_TIME:");
                    sb.append(AppContextProvider.getContext().getString(StringResources9.build_time));
                    sb.append("\nCOMMIT_HASH:");
                    sb.append(AppContextProvider.getContext().getString(StringResources9.commit_hash));
                    sb.append("\nVendor:");
                    sb.append(VendorUtils.instance.getVendor());
                    sb.append("\nSDK_VERSION:");
                    sb.append(AppContextProvider.getContext().getString(StringResources9.sdk_version));
                    sb.append("\nJiagu:");
                    sb.append(jiaguType);
                    sb.append("\nMODEL: ");
                    sb.append(Build.MODEL);
                    sb.append("\nOAID:");
                    MessageStateHolder messageStateHolder = MessageStateHolder.INSTANCE;
                    sb.append(MessageStateHolder.oaid);
                    sb.append("\nisDevice64Arch: ");
                    sb.append(AppUtils.hasSupported64BitAbis());
                    sb.append("\nisAppSupport64Bit: ");
                    sb.append(AppUtils.is64BitRuntime());
                    sb.append("\nuserId: ");
                    sb.append(AccountServiceApi.INSTANCE.getUserLogic().getUserId());
                    String appInfo = sb.toString();
                    final String title = LangUtils.formatString(StringResources9.about_app_info);
                    AlertDialog.Builder builder = new AlertDialog.Builder(aboutActivity);
                    builder.setTitle(title);
                    builder.setMessage(appInfo);
                    // Not cancelable, so the dialog closes only through the OK button, whose
                    // handler does nothing else.
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override // android.content.DialogInterface.OnClickListener
                        public final void onClick(DialogInterface dialogInterface, int which) {
                            int classInit = AboutActivity.CLASS_INIT;
                        }
                    });
                    builder.create().show();
                    // The cast is guarded, so an unexpected service type skips copying instead of
                    // throwing.
                    Object systemService = aboutActivity.getSystemService("clipboard");
                    ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                    if (clipboardManager != null) {
                        try {
                            // Any failure while copying or showing the toast is caught and wrapped
                            // as a failed Result, so the click never crashes here; the result is
                            // then ignored.
                            clipboardManager.setPrimaryClip(ClipData.newPlainText(title, appInfo));
                            ZebraToastUtilKt.showToast(LangUtils.formatString(StringResources9.about_app_info_copied), 0, 2);
                            result = Unit.INSTANCE;
                        } catch (Throwable th) {
                            result = AccountProfileHelper.createFailure(th);
                        }
                    }
                }
                return;
            case 4:
                SettingActivity settingActivity = (SettingActivity) this.target;
                int settingInit = SettingActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                boolean isOnlineHost = ProductConfigManager.getInstance().isOnlineHost();
                StringBuilder urlBuilder = new StringBuilder();
                // The host follows the product config, so test builds open the test web app.
                urlBuilder.append(isOnlineHost ? "https://webapp.online.example" : "https://webapp.test.example");
                urlBuilder.append("/webapp/user-agreement/latest/pedia-personal-recommend.html?isFullScreen=1&hideNavigation=1&disableHdFeature=true");
                // The trailing 1020 is passed as is together with the default arguments before it.
                WebAppPageRouter.startWebAppActivity(settingActivity, urlBuilder.toString(), false, null, false, false, null, 0, null, null, 1020);
                return;
            case 5:
                BirthPickDialogV2 birthPickDialog = (BirthPickDialogV2) this.target;
                int birthDialogInit = BirthPickDialogV2.CLASS_INIT;
                Intrinsics.checkNotNullParameter(birthPickDialog, "this$0");
                DialogBirthPickV2Binding dialogBirthPickV2Binding = birthPickDialog.binding;
                // The binding is read again before each use; if it is null, an
                // uninitialized-property exception is thrown instead of an NPE.
                if (dialogBirthPickV2Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A date is reported only when both year and month are selected (greater than
                // zero); otherwise 0 is passed as the "no date" value.
                if (dialogBirthPickV2Binding.birthPicker.getYearWv().getSelectedYear() > 0) {
                    DialogBirthPickV2Binding dialogBirthPickV2Binding2 = birthPickDialog.binding;
                    if (dialogBirthPickV2Binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (dialogBirthPickV2Binding2.birthPicker.getMonthWv().getSelectedMonth() > 0) {
                        Function1 function1 = birthPickDialog.dateSelectedAction;
                        DialogBirthPickV2Binding dialogBirthPickV2Binding3 = birthPickDialog.binding;
                        if (dialogBirthPickV2Binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        int selectedYear = dialogBirthPickV2Binding3.birthPicker.getYearWv().getSelectedYear();
                        DialogBirthPickV2Binding dialogBirthPickV2Binding4 = birthPickDialog.binding;
                        if (dialogBirthPickV2Binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The day is always set to 1, so only the year and month count.
                        function1.invoke(DateUtils.toDateInt(selectedYear, dialogBirthPickV2Binding4.birthPicker.getMonthWv().getSelectedMonth(), 1));
                    } else {
                        birthPickDialog.dateSelectedAction.invoke(0);
                    }
                } else {
                    birthPickDialog.dateSelectedAction.invoke(0);
                }
                // The dialog is dismissed after the callback, and in every path.
                birthPickDialog.dismiss();
                return;
            default:
                EmptyViewActivity emptyViewActivity = (EmptyViewActivity) this.target;
                int emptyViewInit = EmptyViewActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(emptyViewActivity, "this$0");
                // created marks which frame is showing; each click swaps which of frame1 and
                // frame2 is visible (0 shows, 8 hides) and then flips the flag.
                if (emptyViewActivity.created) {
                    LayoutEmptyViewDemoBinding layoutEmptyViewDemoBinding = emptyViewActivity.binding;
                    if (layoutEmptyViewDemoBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    layoutEmptyViewDemoBinding.frame1.setVisibility(0);
                    LayoutEmptyViewDemoBinding layoutEmptyViewDemoBinding2 = emptyViewActivity.binding;
                    if (layoutEmptyViewDemoBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    layoutEmptyViewDemoBinding2.frame2.setVisibility(8);
                } else {
                    LayoutEmptyViewDemoBinding layoutEmptyViewDemoBinding3 = emptyViewActivity.binding;
                    if (layoutEmptyViewDemoBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    layoutEmptyViewDemoBinding3.frame1.setVisibility(8);
                    LayoutEmptyViewDemoBinding layoutEmptyViewDemoBinding4 = emptyViewActivity.binding;
                    if (layoutEmptyViewDemoBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    layoutEmptyViewDemoBinding4.frame2.setVisibility(0);
                }
                emptyViewActivity.created = !emptyViewActivity.created;
                return;
        }
    }
}
