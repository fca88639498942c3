/*
 * WeChat callback activity that passes each incoming intent to the WeChat SDK, which calls back
 * onReq for requests and onResp for results. For a message request under the tutor package, it
 * opens the entry activity with the message extension as the intent data. Share results go to the
 * single pending handler held in UrlParser, which is cleared after use. Startup time is tracked
 * from onCreate to onResume.
 */
package com.zensazo.tutor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.ActivitySpeedTracker;
import unnamed.ConfigHolder;
import unnamed.ShareResultHandler;
import unnamed.UrlParser;

/**
 * 微信通知回调的接口，需要对接收的intent进行回复
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (ConfigHolder.instance == null) {
            ConfigHolder.instance = new ConfigHolder(ConfigHolder.config);
        }
        ActivitySpeedTracker.markStart(this);

        // The app id is registered before the intent is handled, and the api field is kept because
        // onNewIntent reuses it.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, ConfigHolder.config.appId, true);
        iwxapi.registerApp(ConfigHolder.config.appId);
        api = iwxapi;
        api.handleIntent(getIntent(), this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX &&
                baseReq instanceof ShowMessageFromWX.Req) {
            ShowMessageFromWX.Req messageReq = (ShowMessageFromWX.Req) baseReq;
            // messageExt is parsed as a URI. If parsing or starting the activity throws, the error
            // is only logged and the activity still finishes.
            String ext = messageReq.message.messageExt;
            try {
                // Under any other package name, the request is dropped and the activity just
                // finishes.
                if ("com.zensazo.tutor".equals(getPackageName())) {
                    Intent it;
                    it = new Intent().setClassName(this, "com.bramenia.tutor.activity.TutorEntryActivity");
                    it.setData(Uri.parse(ext));
                    startActivity(it);
                }
            } catch (Exception e) {
                Log.e("WxLaunchAppError", e.toString());
            }
            // Runs for every ShowMessageFromWX request; other request types leave the activity
            // open.
            finish();
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Each of the three known results notifies the pending handler once and then clears it, so
        // a later response finds null. Any other code neither notifies nor finishes the activity.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_SENT_FAILED: {
                ShareResultHandler callback = UrlParser.pendingCallback;
                if (callback != null) {
                    callback.onFailure();
                    UrlParser.pendingCallback = null;
                }
                finish();
                break;
            }
            case BaseResp.ErrCode.ERR_OK: {
                ShareResultHandler callback = UrlParser.pendingCallback;
                if (callback != null) {
                    callback.onSuccess();
                    UrlParser.pendingCallback = null;
                }
                finish();
                break;
            }
            case BaseResp.ErrCode.ERR_USER_CANCEL: {
                ShareResultHandler callback = UrlParser.pendingCallback;
                if (callback != null) {
                    callback.onCancel();
                    UrlParser.pendingCallback = null;
                }
                finish();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivitySpeedTracker.reportEnd(this);
    }
}
