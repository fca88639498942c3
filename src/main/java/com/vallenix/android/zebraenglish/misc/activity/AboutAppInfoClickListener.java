package com.vallenix.android.zebraenglish.misc.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.vallenix.android.zebraenglish.util.AppUtils;
import com.vallenix.android.zebraenglish.util.ZebraToastUtilKt;
import com.zebra.android.common.util.VendorUtils;
import com.zebra.curry.resources.LangUtils;
import com.zebra.service.account.AccountServiceApi;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AccountProfileHelper;
import unnamed.AppContextProvider;
import unnamed.AssetChecker;
import unnamed.Logger;
import unnamed.MessageStateHolder;
import unnamed.StringResources9;

/**
 * The version text's click on the about screen: five taps within three seconds show the app's build
 * info in a dialog and copy it to the clipboard. (Moved out of the MultiActionClickListener
 * grab-bag, where it was case 3.)
 */
public final class AboutAppInfoClickListener implements View.OnClickListener {
    /** The times of the latest five taps, oldest first. */
    static final long[] clickTimes = new long[5];
    /** The version code, looked up on first use. */
    static String versionCode = "";

    public final AboutActivity target;

    public AboutAppInfoClickListener(AboutActivity target) {
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object result;
        final AboutActivity aboutActivity = this.target;
        Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
        // Build info is shown only when the recorded taps all fall within three seconds.
        long[] clickTimes = AboutAppInfoClickListener.clickTimes;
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
            if (AboutAppInfoClickListener.versionCode.length() == 0) {
                try {
                    PackageInfo packageInfo = aboutActivity.getPackageManager().getPackageInfo(aboutActivity.getPackageName(), PackageManager.GET_META_DATA);
                    // From API 28 the long version code is used; older releases only offer
                    // the int field.
                    AboutAppInfoClickListener.versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? String.valueOf(packageInfo.getLongVersionCode())
                            : String.valueOf(packageInfo.versionCode);
                } catch (PackageManager.NameNotFoundException e) {
                    Logger.error(e);
                }
            }
            sb.append(AboutAppInfoClickListener.versionCode);
            sb.append("\nBUILD_TIME:");
            sb.append(AppContextProvider.getContext().getString(StringResources9.build_time));
            sb.append("\nCOMMIT_HASH:");
            sb.append(AppContextProvider.getContext().getString(StringResources9.commit_hash));
            sb.append("\nVendor:");
            sb.append(VendorUtils.INSTANCE.getVendor());
            sb.append("\nSDK_VERSION:");
            sb.append(AppContextProvider.getContext().getString(StringResources9.sdk_version));
            sb.append("\nJiagu:");
            sb.append(jiaguType);
            sb.append("\nMODEL: ");
            sb.append(Build.MODEL);
            sb.append("\nOAID:");
            MessageStateHolder messageStateHolder = MessageStateHolder.INSTANCE;
            sb.append(MessageStateHolder.message);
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
                    ZebraToastUtilKt.showToast(LangUtils.formatString(StringResources9.about_app_info_copied), 2000);
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = AccountProfileHelper.createFailure(th);
                }
            }
        }
        return;
    }
}
