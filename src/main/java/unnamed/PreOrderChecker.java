/*
 * Decides how a payment starts: either it passes the caller's pre-order parameters straight to
 * payCallback, or it first queries the server for pre-order details. The query runs only when a
 * prePayToken is present and no activity in the target package handles the pre-order action. In
 * that case it reports a statistics event, posts a signed JSON request through OkHttp, and
 * converts the response into PayParameters before calling pay. The handler field is created once
 * per checker and reused. It gets message 0 before the request and message 1 after either callback
 * branch.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.oplus.pay.opensdk.eum.BizKeyType;
import com.oplus.pay.opensdk.eum.BizResult;
import com.oplus.pay.opensdk.eum.PaySdkEnum;
import com.oplus.pay.opensdk.eum.PayTypeEnum;
import com.oplus.pay.opensdk.eum.TransactionProcessStatusCodes;
import com.oplus.pay.opensdk.model.PayParameters;
import com.oplus.pay.opensdk.model.PreOrderParameters;
import com.oplus.pay.opensdk.model.request.QueryPreOrderRequest;
import com.oplus.pay.opensdk.model.response.PreOrderResponse;
import com.oplus.pay.opensdk.statistic.network.Interceptor.SecurityRequestInterceptor;
import com.oplus.pay.opensdk.utils.Resource;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PreOrderChecker implements PreOrderLauncher {
	public interface PreOrderResponseCallback {
		void onSuccess(PreOrderResponse preOrderResponse);

		void onFailure(Exception exception);
	}

	public Dialog dialog;

	/**
	 * Returns true only for an Activity that is neither destroyed nor finishing. Any other
	 * Context, such as an application context, gives false.
	 */
	public static boolean isActivityAlive(PreOrderChecker checker, Context context) {
		Objects.requireNonNull(checker);
		if (context instanceof Activity) {
			Activity activity = (Activity) context;
			return !activity.isDestroyed() && !activity.isFinishing();
		}
		return false;
	}

	public Handler handler;

	@Override
	public void launch(final Context context, PreOrderParameters preOrderParameters, final Resource<Intent> resource, final PayCallback payCallback, final ResultCallback callback) {
		PayLogger.log("CheckPreOrder");
		// Both values come from the inputParameters string. An empty package name falls back to
		// the default package for the context.
		String targetPackageName = PayUtils.getParameter(preOrderParameters.inputParameters, "targetPackageName");
		String preOrderAction = PayUtils.getParameter(preOrderParameters.inputParameters, "preOrderAction");
		if (TextUtils.isEmpty(targetPackageName)) {
			targetPackageName = PayUtils.getDefaultPackageName(context);
		}
		// Without a prePayToken, the method skips straight to the final pay call with the original
		// parameters.
		if (!TextUtils.isEmpty(preOrderParameters.prePayToken)) {
			boolean isInstalled = false;
			Intent intent = new Intent(preOrderAction);
			intent.setPackage(targetPackageName);
			// A non-null result means some activity in targetPackageName handles preOrderAction.
			// That also leads to the direct pay call at the end.
			if (intent.resolveActivity(context.getPackageManager()) != null) {
				isInstalled = true;
			}
			if (!isInstalled) {
				// no activity handles the pre-order action: query the pre-order info and pay with it
				HashMap<String, String> maps = new HashMap<>();
				maps.put(BizKeyType.KEY_BIZ_RESULT.getValue(), BizResult.WARN.getValue());
				maps.put(BizKeyType.KEY_BIZ_CODE.getValue(), TransactionProcessStatusCodes.CODE_00_000_0004.getStatusCode());
				maps.put("inputParameters", preOrderParameters.inputParameters);
				StatisticsReporter.INSTANCE.reportEvent(context, "event_id_pay_center_start_up_status", maps);

				final QueryPreOrderRequest queryPreOrderRequest = new QueryPreOrderRequest();
				queryPreOrderRequest.prePayToken = preOrderParameters.prePayToken;
				// The signature is computed from the request before it is serialized, so the sign
				// field is part of the JSON body.
				queryPreOrderRequest.sign = RequestSigner.buildSignedQueryString(queryPreOrderRequest);
				final String requestJson = new Gson().toJson(queryPreOrderRequest);
				// Created lazily on the main looper. It keeps the context of the launch call that
				// first created it.
				if (handler == null) {
					handler = new PreOrderHandler(this, Looper.getMainLooper(), context);
				}
				handler.sendEmptyMessage(0);

				// The endpoint path is combined with the caller's country code to form the query
				// URL.
				String queryPreOrderInfoUrl = PreOrderPresenter.getQueryPreOrderInfoUrl(context, "/api/pay-flow/v400/query-prepay-info", preOrderParameters.mCountryCode);

				PreOrderResponseCallback preOrderCallback = new PreOrderResponseCallback() {
					public void onSuccess(PreOrderResponse preOrderResponse) {
						PayParameters payParameters = new PayParameters();
						payParameters.mCountryCode = preOrderResponse.countryCode;
						payParameters.mPartnerId = preOrderResponse.partnerCode;
						payParameters.mNotifyUrl = preOrderResponse.notifyUrl;
						payParameters.mPartnerOrder = preOrderResponse.partnerOrder;
						payParameters.mSign = "mSign";

						// The price is divided by 100; for example, 1999 becomes 19.99. Dividing
						// by 100 always terminates, so BigDecimal.divide without a scale cannot
						// throw here.
						BigDecimal payAmount = BigDecimal.valueOf(preOrderResponse.price).divide(new BigDecimal(100));
						payParameters.mAmount = payAmount.doubleValue();
						payParameters.mCurrencyCode = preOrderResponse.currencyCode;
						payParameters.mCurrencyName = "可币";
						payParameters.mProductName = preOrderResponse.productName;
						payParameters.mProductDesc = preOrderResponse.productDesc;
						payParameters.mType = preOrderResponse.mType;
						// A trade type matching SIGNANDPAY or SIGN, ignoring case, takes that
						// type's auto-renew value. Any other trade type gives 0.
						if (preOrderResponse.tradeType.equalsIgnoreCase(PayTypeEnum.SIGNANDPAY.tradeType)) {
							payParameters.mAutoRenew = PayTypeEnum.SIGNANDPAY.mAutoRenew;
						} else if (preOrderResponse.tradeType.equalsIgnoreCase(PayTypeEnum.SIGN.tradeType)) {
							payParameters.mAutoRenew = PayTypeEnum.SIGN.mAutoRenew;
						} else {
							payParameters.mAutoRenew = 0;
						}
						payParameters.signAgreementNotifyUrl = preOrderResponse.signNotifyUrl;
						payParameters.mFactor = preOrderResponse.specificVoucher;
						payParameters.isAccount = preOrderResponse.needsLogin;

						payParameters.creditEnable = preOrderResponse.allowAssets.creditEnable;

						JSONObject renewalExtra = new JSONObject();
						JSONObject extraInfo = new JSONObject();
						// If a JSONException occurs, for example when attach is not valid JSON,
						// the stack trace is printed and the fields already put are kept. Payment
						// then goes ahead with partial extras.
						try {
							renewalExtra.put("renewProductCode", preOrderResponse.renewProductCode);
							renewalExtra.put("signPartnerOrder", preOrderResponse.signPartnerOrder);
							renewalExtra.put("thirdPartId", preOrderResponse.thirdPartId);
							extraInfo.put("autoRenewSubUserId", preOrderResponse.subUserId);
							extraInfo.put("autoRenewSubUserName", preOrderResponse.subUserName);
							if (!TextUtils.isEmpty(preOrderResponse.attach)) {
								JSONObject obj = new JSONObject(preOrderResponse.attach);
								// msgId from attach is copied as speakerID only when present.
								if (obj.has("msgId")) {
									extraInfo.put("speakerID", obj.get("msgId"));
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

						payParameters.renewalExtra = renewalExtra.toString();
						payParameters.extraInfo = extraInfo.toString();
						// These caller values are applied last, so countryCode and currency name
						// from the response, set above, are replaced by the caller's.
						payParameters.mCountryCode = preOrderParameters.mCountryCode;
						payParameters.mToken = preOrderParameters.mToken;
						payParameters.mCurrencyName = preOrderParameters.mCurrencyName;
						payParameters.mChannelId = preOrderParameters.mChannelId;
						payParameters.mAutoOrderChannel = preOrderParameters.mAutoOrderChannel;
						payParameters.acrossScreen = preOrderParameters.acrossScreen;
						payParameters.mCount = preOrderParameters.mCount;
						applyTargetAction(payParameters, preOrderParameters.inputParameters);
						payCallback.pay(context, payParameters, resource, payCallback, callback);
						handler.sendEmptyMessage(1);
					}

					// On failure the resource status is set to CheckPreOrder, and pay is still
					// called, but with null parameters.
					public void onFailure(Exception exception) {
						resource.updateStatus(PaySdkEnum.CheckPreOrder);
						payCallback.pay(context, null, resource, payCallback, callback);
						handler.sendEmptyMessage(1);
					}
				};

				// Connect timeout is 10 seconds; read and write timeouts are 30 seconds each.
				OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
						.connectTimeout(10, TimeUnit.SECONDS)
						.readTimeout(30, TimeUnit.SECONDS)
						.writeTimeout(30, TimeUnit.SECONDS);
				// OkHttp runs application interceptors in the order added. The sign interceptor is
				// added last, and only when the feature flag is on.
				clientBuilder.addInterceptor(new ContextInterceptor(context.getApplicationContext()));
				clientBuilder.addInterceptor(new SecurityRequestInterceptor());
				if (FeatureFlags.isEnabled()) {
					clientBuilder.addInterceptor(new SignInterceptor());
				}

				OkHttpClient client = clientBuilder.build();
				okhttp3.MediaType JSON = okhttp3.MediaType.parse("application/json; charset=utf-8");

				RequestBody body = RequestBody.create(JSON, requestJson);
				PayLogger.log("mRequestUrl：" + queryPreOrderInfoUrl);
				Request request = new Request.Builder()
						.url(queryPreOrderInfoUrl)
						.post(body)
						.build();
				// enqueue is asynchronous, so launch returns right away. The outcome reaches
				// preOrderCallback through the PreOrderCallback wrapper.
				client.newCall(request).enqueue(new PreOrderCallback(this, preOrderCallback));
				return;
			}
		}
		// Direct path: the caller's own parameters go to pay unchanged.
		payCallback.pay(context, preOrderParameters, resource, payCallback, callback);
	}

	/**
	 * Reads nonPreOrderAction from inputParameters, then adds it as targetAction to a JSON copy of
	 * those parameters. If inputParameters cannot be parsed, the exception is swallowed and
	 * payParameters.inputParameters is left as it was.
	 */
	private void applyTargetAction(PayParameters payParameters, String inputParameters) {
		try {
			String serverAction = PayUtils.getParameter(inputParameters, "nonPreOrderAction");
			JSONObject targetAction = new JSONObject(inputParameters);
			targetAction.put("targetAction", serverAction);
			payParameters.inputParameters = targetAction.toString();
		} catch (JSONException e) {
		}
	}
}
