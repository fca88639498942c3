package com.tencent.mobileqq.openpay.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mobileqq.openpay.data.pay.PayApi;
import com.tencent.mobileqq.openpay.data.pay.PayResponse;

/**
 * Stand-in for the QQ wallet open SDK's OpenApiFactory (no registry serves that SDK), as a plain
 * billing stand-in: QQ counts as installed only when its package is on the device, no request is
 * sent anywhere (execApi answers false), and the wallet's answer is read from the intent that
 * reaches the pay entry (extras "retCode", "retMsg"; no extra: not a wallet answer).
 */
public final class OpenApiFactory {
    static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private OpenApiFactory() {
    }

    public static IOpenApi getInstance(Context context, String appId) {
        final Context appContext = context.getApplicationContext();
        return new IOpenApi() {
            @Override
            public boolean handleIntent(Intent intent, IOpenApiListener listener) {
                if (intent == null || listener == null || !intent.hasExtra("retCode")) {
                    return false;
                }
                PayResponse response = new PayResponse();
                response.retCode = intent.getIntExtra("retCode", -1);
                response.retMsg = intent.getStringExtra("retMsg");
                listener.onOpenResponse(response);
                return true;
            }

            @Override
            public boolean isMobileQQInstalled() {
                try {
                    appContext.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean isMobileQQSupportApi(String api) {
                return isMobileQQInstalled();
            }

            @Override
            public boolean execApi(PayApi api) {
                return false;
            }
        };
    }
}
