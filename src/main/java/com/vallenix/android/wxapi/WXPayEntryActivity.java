/*
 * On each launch or new intent, builds an IWXAPI for the app id in PaymentHelper.payConfig and has
 * it parse the intent, with this activity as handler. The SDK then calls onReq or onResp, which
 * forward to PaymentHelper.wxEventHandler when that is set. Without a config the activity logs and
 * closes at once. onCreate and onResume bracket a start-up timing measurement.
 */
package com.vallenix.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.payment.PaymentHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zebra.service.share.ShareServiceApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivitySpeedTracker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger4;
import unnamed.TagProvider;

public final class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Nullable
    public IWXAPI wxApi;

    @NotNull
    public final TagProvider commonTag = new WXPayEntryTag();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivitySpeedTracker.markStart(this);
        super.onCreate(savedInstanceState);
        // A null config leaves no app id to build the API with, so the activity logs to both
        // outputs and closes instead of handling the intent.
        if (PaymentHelper.payConfig == null) {
            Intrinsics.checkNotNullParameter(this.commonTag, "commonTag");
            Logger4.getLogger(this.commonTag.getTag()).debug("onCreate, PaymentConfig is null");
            SlsClog.Companion.getInstance().logAdrPay("onCreate, PaymentConfig is null");
            finish();
            return;
        }
        // handleIntent decodes the SDK data in the intent and calls back onReq or onResp on this
        // activity.
        wxApi = ShareServiceApi.INSTANCE.getWeChatUtils()
                .createApi(
                        this,
                        PaymentHelper.payConfig.appId
                );
        IWXAPI iwxapi = wxApi;
        if (iwxapi != null) {
            iwxapi.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the one that first
        // launched the activity.
        setIntent(intent);
        if (PaymentHelper.payConfig == null) {
            Intrinsics.checkNotNullParameter(this.commonTag, "commonTag");
            Logger4.getLogger(this.commonTag.getTag()).debug("onNewIntent, PaymentConfig is null");
            SlsClog.Companion.getInstance().logAdrPay("onNewIntent, PaymentConfig is null");
            finish();
            return;
        }
        // A fresh IWXAPI replaces the earlier one on each new intent, built from the config as it
        // reads now.
        wxApi = ShareServiceApi.INSTANCE.getWeChatUtils()
                .createApi(
                        this,
                        PaymentHelper.payConfig.appId
                );
        IWXAPI iwxapi = wxApi;
        if (iwxapi != null) {
            iwxapi.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(@Nullable BaseReq baseReq) {
        IWXAPIEventHandler iwxapiEventHandler = PaymentHelper.wxEventHandler;
        if (iwxapiEventHandler != null) {
            iwxapiEventHandler.onReq(baseReq);
        }
    }

    @Override
    public void onResp(@Nullable BaseResp baseResp) {
        // finish only schedules the close, so the response is still forwarded afterward. The
        // activity ends after any response, whether or not a handler is registered.
        finish();
        IWXAPIEventHandler iwxapiEventHandler = PaymentHelper.wxEventHandler;
        if (iwxapiEventHandler != null) {
            iwxapiEventHandler.onResp(baseResp);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with markStart in onCreate to close the timing span once the activity resumes.
        ActivitySpeedTracker.reportEnd(this);
    }
}
