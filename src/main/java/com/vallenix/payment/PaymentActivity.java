/*
 * Runs one payment attempt per launch and reports it to the caller as a PaymentResult extra, whose
 * code is also the activity result code. onCreate reads the channel and the parameters_json extra
 * from the launching Intent. For the two alipay variants it starts a task on a new thread. For
 * weixin or qqwallet it builds an SDK request and first stores itself in PaymentHelper's static
 * hooks, so the SDK response can reach onResp or onOpenResponse. Messages with what 1 or 2 on
 * handler go through handlePayResult. Outcomes end in finishWithResult, and the hooks are cleared
 * once a response arrives.
 */
package com.vallenix.payment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mobileqq.openpay.api.IOpenApi;
import com.tencent.mobileqq.openpay.api.IOpenApiListener;
import com.tencent.mobileqq.openpay.api.OpenApiFactory;
import com.tencent.mobileqq.openpay.data.base.BaseResponse;
import com.tencent.mobileqq.openpay.data.pay.PayApi;
import com.tencent.mobileqq.openpay.data.pay.PayResponse;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import unnamed.ActivitySpeedTracker;
import unnamed.StringBuilderFactory;
import unnamed.PayRunnable;
import unnamed.PayResult;
import unnamed.StringResIds;
import unnamed.AlipayPayTask2;

public class PaymentActivity extends Activity implements IWXAPIEventHandler, IOpenApiListener {
    public static final int defaultCode = 0;

    /**
     * Handler() with no Looper binds to the constructing thread's looper, which for an activity
     * field initializer is the main thread, so handleMessage may show a Toast and finish the
     * activity.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // what 2 carries a Map keyed by "resultStatus", what 1 a raw result string parsed
                // by PayResult; both end in the same status mapping, and msg.obj is passed
                // along as the error message text.
                case 2: {
                    // Result delivered as a map
                    Map<String, String> rawResult = (Map<String, String>) (msg.obj);
                    // A map without this key yields null, which matches none of the statuses in
                    // handlePayResult and so ends as PAYMENT_INVALID_PARAM.
                    String resultStatus = rawResult.get("resultStatus");
                    handlePayResult(PaymentActivity.this, resultStatus, msg);
                    break;
                }
                case 1: {
                    // Result delivered as a raw string
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.resultStatus;
                    handlePayResult(PaymentActivity.this, resultStatus, msg);
                    break;
                }
                // Only logs the check result; unlike what 1 and 2 it leaves the activity open.
                case 0: {
                    Log.i(getClass().getName(), StringBuilderFactory.create("检查结果为：").append(msg.obj).toString());
                    break;
                }
                default:
                    break;
            }
        }

    };

    /**
     * Callers receive result.code (for example 200 or 600) as resultCode instead of RESULT_OK or
     * RESULT_CANCELED, and the whole object travels as a Serializable extra under
     * PaymentResult.KEY.
     */
    public final void finishWithResult(PaymentResult result) {
        Intent intent = new Intent();
        intent.putExtra(PaymentResult.KEY, result);
        setResult(result.code, intent);
        finish();
    }

    /**
     * msg.obj must be non-null, because every branch calls msg.obj.toString() for the error
     * message. Example: status "4000" or null matches none of 9000, 6001 or 8000 and finishes with
     * 400.
     */
    public static void handlePayResult(PaymentActivity activity, String resultStatus, Message msg) {
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            Log.i(activity.getClass().getName(), "支付宝支付成功");
            activity.finishWithResult(new PaymentResult(PaymentResult.PAYMENT_OK, msg.obj.toString()));
        } else {
            if (TextUtils.equals(resultStatus, "6001")) {
                // 用户主动取消支付
                // 暂不提示用户
                activity.finishWithResult(
                        new PaymentResult(PaymentResult.PAYMENT_CANCEL, msg.obj.toString()));

            } else if (TextUtils.equals(resultStatus, "8000")) {
                // 需要进一步确认用户最终支付结果
                Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_LONG).show();
                activity.finishWithResult(
                        new PaymentResult(PaymentResult.PAYMENT_UNCERTAIN, msg.obj.toString()));

            } else {
                // Unmatched statuses are reported as PAYMENT_INVALID_PARAM (400), not
                // PAYMENT_FAILED (503).
                Log.e(activity.getClass().getName(), "支付失败");
                activity.finishWithResult(
                        new PaymentResult(PaymentResult.PAYMENT_INVALID_PARAM,
                                msg.obj.toString()));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 is RESULT_CANCELED and becomes PAYMENT_CANCEL. Any other code, including RESULT_OK
        // (-1), becomes PAYMENT_UNKNOWN. requestCode and data are not read.
        if (resultCode == 0) {
            finishWithResult(new PaymentResult(PaymentResult.PAYMENT_CANCEL, "onActivityResult"));
        } else {
            finishWithResult(new PaymentResult(PaymentResult.PAYMENT_UNKNOWN, "onActivityResult"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and pairs with reportEnd in onResume.
        ActivitySpeedTracker.markStart(this);
        super.onCreate(savedInstanceState);
        // Finishing without setResult hands the caller RESULT_CANCELED with no PaymentResult
        // extra.
        if (getIntent() == null) {
            finish();
            return;
        }
        // The extra key is the enum's class name. A missing or misspelled value maps to unknown
        // and reaches the default branch.
        final PaymentHelper.PaymentChannel channel = PaymentHelper.PaymentChannel
                .of(getIntent().getStringExtra(PaymentHelper.PaymentChannel.class.getName()));
        final String parameters = getIntent().getStringExtra("parameters_json");
        // Checked before the channel, so even an unknown channel reports "empty parameters".
        if (TextUtils.isEmpty(parameters)) {
            finishWithResult(
                    new PaymentResult(PaymentResult.PAYMENT_INVALID_PARAM, "empty parameters"));
            return;
        }

        switch (channel) {
            case alipay:
                try {
                    final ArrayList<String> params = new ArrayList<>();
                    final JSONObject o = new JSONObject(parameters);
                    Iterator<String> iter = o.keys();
                    while (iter.hasNext()) {
                        String key = iter.next();
                        params.add(key);
                    }
                    // Keys sort by String natural order, which is case-sensitive, so uppercase
                    // keys come before lowercase ones.
                    Collections.sort(params);
                    StringBuilder sb = new StringBuilder();
                    for (String key : params) {
                        // Example: {"subject":"x","body":"y","sign":"a b"} becomes
                        // body="y"&sign="a+b"&subject="x". Only sign is URL-encoded (a space
                        // becomes '+'), and the other values are appended as they are.
                        sb.append(key).append("=\"");
                        if (TextUtils.equals(key, "sign")) {
                            sb.append(URLEncoder.encode(o.get(key).toString()));
                        } else {
                            sb.append(o.get(key));
                        }
                        sb.append("\"&");
                    }
                    // Parameters of {} leave the builder empty, and without this guard
                    // deleteCharAt(-1) would throw.
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }

                    String payInfo = sb.toString();
                    AlipayPayTask2 task = new AlipayPayTask2(this, payInfo);
                    // onCreate does not wait for the task; it continues straight to the click
                    // listener setup.
                    new Thread(task).start();
                } catch (Exception e) {
                    finishWithResult(new PaymentResult(PaymentResult.PAYMENT_INVALID_PARAM,
                            "alipay"));
                }
                break;
            case alipayV2:
                try {
                    // The raw JSON string is passed through unparsed. This catch covers only
                    // construction and thread start, not failures inside the running task.
                    PayRunnable task = new PayRunnable(this, parameters);
                    new Thread(task).start();
                } catch (Exception e) {
                    finishWithResult(new PaymentResult(PaymentResult.PAYMENT_INVALID_PARAM,
                            "alipayV2"));
                }
                break;
            case weixin:
                try {
                    final PayReq req;
                    final IWXAPI msgApi;
                    req = new PayReq();
                    // Any of the seven keys missing makes getString throw, which the catch below
                    // turns into PAYMENT_UNKNOWN rather than an invalid-parameter result.
                    final JSONObject json = new JSONObject(parameters);
                    req.appId = json.getString("appid");
                    req.partnerId = json.getString("partnerid");
                    req.prepayId = json.getString("prepayid");
                    req.nonceStr = json.getString("noncestr");
                    req.timeStamp = json.getString("timestamp");
                    req.packageValue = json.getString("package");
                    req.sign = json.getString("sign");

                    msgApi = WXAPIFactory.createWXAPI(this, req.appId);
                    if (!msgApi.isWXAppInstalled()) {
                        finishWithResult(new PaymentResult(PaymentResult.PAYMENT_NOT_INSTALLED,
                                getString(StringResIds.tutor_wx_not_installed)));
                        // This break leaves the switch, skipping registerApp and sendReq.
                        break;
                    }
                    msgApi.registerApp(req.appId);
                    // Set before sendReq so the hook already points at this activity when the
                    // request is handed off; onResp clears it.
                    PaymentHelper.wxEventHandler = this;
                    msgApi.sendReq(req);
                } catch (Exception e) {
                    finishWithResult(new PaymentResult(PaymentResult.PAYMENT_UNKNOWN,
                            "wx start failed"));
                }
                break;
            case qqwallet:
                try {
                    PayApi api;
                    final IOpenApi openApi;
                    api = new PayApi();
                    JSONObject json = new JSONObject(parameters);
                    api.appId = json.getString("appId");
                    api.serialNumber = json.getString("bargainorId");
                    // Example: appId "1234" gives callbackScheme "qwallet1234". bargainorId also
                    // fills serialNumber below, and timestamp must be a JSON integer.
                    api.callbackScheme = "qwallet" + json.getString("appId");
                    api.tokenId = json.getString("tokenId");
                    api.pubAcc = json.getString("pubAcc");
                    api.pubAccHint = json.getString("pubAccHint");
                    api.nonce = json.getString("nonce");
                    api.timeStamp = json.getInt("timestamp");
                    api.bargainorId = json.getString("bargainorId");
                    api.sig = json.getString("sig");
                    api.sigType = json.getString("sigType");

                    openApi = OpenApiFactory.getInstance(this, json.getString("appId"));
                    // The parameter, installation and API-support checks run in this order and all
                    // report 301 with different messages. A missing client here gives 301, while
                    // the weixin branch reports 302.
                    if (!api.checkParams()) {
                        finishWithResult(new PaymentResult(PaymentResult.PAYMENT_UNSUPPORT_CLIENT,
                                getString(StringResIds.tutor_qq_pay_failed)));
                        break;
                    }
                    if (!openApi.isMobileQQInstalled()) {
                        finishWithResult(new PaymentResult(PaymentResult.PAYMENT_UNSUPPORT_CLIENT,
                                getString(StringResIds.tutor_qq_not_installed)));
                        break;
                    }
                    if (!openApi.isMobileQQSupportApi("pay")) {
                        finishWithResult(new PaymentResult(PaymentResult.PAYMENT_UNSUPPORT_CLIENT,
                                getString(StringResIds.tutor_qq_wallet_not_support_to_pay)));
                        break;
                    }
                    // QQWalletPayEntryActivity forwards SDK responses to this field, so it is set
                    // just before execApi.
                    PaymentHelper.qqOpenApiListener = this;
                    openApi.execApi(api);
                } catch (Exception e) {
                    finishWithResult(new PaymentResult(PaymentResult.PAYMENT_UNKNOWN,
                            "qq start failed"));
                }
                break;
            default:
                finishWithResult(
                        new PaymentResult(PaymentResult.PAYMENT_INVALID_PARAM, "Unsupport payment channel"));
                break;
        }

        // Tapping the content finishes with an unknown result
        View rootView = findViewById(android.R.id.content);
        if (rootView != null) {
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishWithResult(
                            new PaymentResult(PaymentResult.PAYMENT_UNKNOWN, "onActivityResult"));
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivitySpeedTracker.reportEnd(this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming SDK requests are not acted on; only responses matter.
        Objects.toString(baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Example: ERR_OK (0) gives 200 with an empty message, ERR_USER_CANCEL (-2) gives 201, and
        // any other code such as -1 gives 600 with "wx err code -1".
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                finishWithResult(new PaymentResult(PaymentResult.PAYMENT_OK, ""));
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finishWithResult(new PaymentResult(PaymentResult.PAYMENT_CANCEL, "wx user cancel"));
                break;
            default:
                finishWithResult(new PaymentResult(PaymentResult.PAYMENT_UNKNOWN,
                        StringBuilderFactory.create("wx err code ")
                                .append(baseResp.errCode)
                                .toString()));
                break;
        }
        // Cleared after finishing so the static field stops referencing this activity.
        PaymentHelper.wxEventHandler = null;
    }

    @Override
    public void onOpenResponse(BaseResponse baseResponse) {
        // A null response, any type other than PayResponse, or an unsuccessful one ends as
        // PAYMENT_FAILED (503).
        if (baseResponse != null && baseResponse instanceof PayResponse
                && baseResponse.isSuccess()) {
            finishWithResult(new PaymentResult(PaymentResult.PAYMENT_OK, ""));
        } else {
            finishWithResult(new PaymentResult(PaymentResult.PAYMENT_FAILED,
                    getString(StringResIds.tutor_qq_pay_failed)));
        }
        PaymentHelper.qqOpenApiListener = null;
    }

}
