/*
 * Lets IOpenApi parse the qqwallet callback intent. On a response it closes itself and forwards
 * the response to whatever listener PaymentActivity left in PaymentHelper.qqOpenApiListener. Both
 * onCreate and onNewIntent route the intent through handleIntent.
 */
package com.vallenix.tutor.qqwalletapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.vallenix.payment.PaymentHelper;
import com.tencent.mobileqq.openpay.api.IOpenApi;
import com.tencent.mobileqq.openpay.api.IOpenApiListener;
import com.tencent.mobileqq.openpay.api.OpenApiFactory;
import com.tencent.mobileqq.openpay.data.base.BaseResponse;

public class QQWalletPayEntryActivity extends Activity implements IOpenApiListener {
    /**
     * Read once at class initialization, so PaymentHelper.payConfig must be set by then. A null
     * payConfig throws at that point, and later changes to qqAppId are not seen.
     */
    public static final String appId = PaymentHelper.payConfig.qqAppId;
    public IOpenApi openApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openApi = OpenApiFactory.getInstance(this, QQWalletPayEntryActivity.appId);
        openApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent.
        setIntent(intent);
        if (openApi == null) {
            openApi = OpenApiFactory.getInstance(this, QQWalletPayEntryActivity.appId);
        }
        openApi.handleIntent(intent, this);
    }

    @Override
    public void onOpenResponse(BaseResponse baseResponse) {
        // Finishes first, then forwards. With no pending payment the listener is null and the
        // response is dropped.
        QQWalletPayEntryActivity.this.finish();
        IOpenApiListener listener = PaymentHelper.qqOpenApiListener;
        if (listener != null) {
            listener.onOpenResponse(baseResponse);
        }
    }
}
