/*
 * Handles the text returned by a scan started from DeviceManageActivity. A non-empty code is
 * logged through the view model and then passed through two checks; if both pass, the auth verify
 * screen opens with the code, otherwise a "扫码失败" toast is shown and nothing else happens.
 */
package com.zebra.android.login.verify.device.manage;

import androidx.activity.result.ActivityResultCallback;

import com.zebra.android.ui.ToastType;
import com.zebra.android.ui.ZToast;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RouteBuilder;
import unnamed.RouterUtils;

// 扫码结果处理
public final class DeviceScanResultCallback implements ActivityResultCallback<String> {
    public final DeviceManageActivity activity;

    public DeviceScanResultCallback(DeviceManageActivity deviceManageActivity) {
        this.activity = deviceManageActivity;
    }

    @Override
    public final void onActivityResult(String code) {
        final DeviceManageActivity activity = this.activity;
        int requestCode = DeviceManageActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null or empty result is ignored, with no toast and no log.
        if (!(code == null || code.length() == 0)) {
            final DeviceManageViewModel deviceViewModel = activity.getViewModel();
            Intrinsics.checkNotNullParameter(code, "code");
            deviceViewModel.getLogTree().log("startAuthVerify code:" + code);
            Function0<Boolean> isLoginVerify = new IsLoginVerifyCheck(code);
            Function0<Boolean> isCurrentProduct = new IsCurrentProductCheck(deviceViewModel, code);

            // The && short-circuits, so IsCurrentProductCheck runs only when IsLoginVerifyCheck
            // passes; either check failing gives the same toast.
            if (!(isLoginVerify.invoke().booleanValue() && isCurrentProduct.invoke().booleanValue())) {
                ZToast.INSTANCE.showToast("扫码失败", ToastType.TEXT, 2000);
                return;
            }
            // The code travels under the "scan_code" key, and the route starts from the activity
            // held by this callback.
            final RouteBuilder buildRoute = RouterUtils.buildRoute("/LoginVerify/AuthVerifyActivity");
            buildRoute.withString("scan_code", code);
            buildRoute.start(activity);
        }
    }
}
