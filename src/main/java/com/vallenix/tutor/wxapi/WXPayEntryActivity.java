/*
 * Receives WeChat SDK callbacks for payment. Each launching or new intent is passed to an IWXAPI
 * built with the app id from PaymentHelper.payConfig, and the SDK then calls back onReq or onResp
 * on this activity. Both callbacks are forwarded to the shared PaymentHelper.wxEventHandler when
 * one is set, so the payment logic stays outside this screen.
 */
package com.vallenix.tutor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.vallenix.payment.PaymentHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.ActivitySpeedTracker;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

	public IWXAPI api;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        ActivitySpeedTracker.markStart(this);
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, PaymentHelper.payConfig.appId);
        api.handleIntent(getIntent(), this);
    }

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// Replacing the stored intent keeps getIntent returning the latest callback data rather
		// than the first launch intent.
		setIntent(intent);
        if (api == null) {
	        api = WXAPIFactory.createWXAPI(this, PaymentHelper.payConfig.appId);
        }
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
        IWXAPIEventHandler handler = PaymentHelper.wxEventHandler;
        if (handler != null) {
            handler.onReq(req);
        }
	}

	@Override
	public void onResp(BaseResp resp) {
        // Finishes this screen first, then hands the response to the shared handler, if one is
        // set.
        finish();
        IWXAPIEventHandler handler = PaymentHelper.wxEventHandler;
        if (handler != null) {
            handler.onResp(resp);
        }
	}

    @Override
    public void onResume() {
        super.onResume();
        ActivitySpeedTracker.reportEnd(this);
    }
}
