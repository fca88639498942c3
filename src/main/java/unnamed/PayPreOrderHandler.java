/*
 * Prepares and starts a payment from pre-order parameters. It decides whether the request is a
 * pre-order, records trace data keyed by partner order and pay token, starts payment with
 * normalized parameters, reports a success statistic and registers a pay receiver. Only after that
 * does it check the isEU input flag and a non-CN country code; each reports an error statistic and
 * sets a status on the resource, but neither stops the payment already started. It ends by calling
 * payCallback.handle.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.oplus.pay.opensdk.eum.BizKeyType;
import com.oplus.pay.opensdk.eum.BizResult;
import com.oplus.pay.opensdk.eum.PaySdkEnum;
import com.oplus.pay.opensdk.eum.TransactionProcessStatusCodes;
import com.oplus.pay.opensdk.model.PayParameters;
import com.oplus.pay.opensdk.model.PreOrderParameters;
import com.oplus.pay.opensdk.utils.Resource;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayPreOrderHandler implements PreOrderLauncher {
    @Override
    public void handle(Context context, PreOrderParameters preOrderParameters, Resource<Intent> resource, PayCallback payCallback, PreOrderLauncher.ResultCallback resultCallback) {
        boolean isPreOrder;
        String mapKey;
        PayLogger.info("CheckStart");
        String preOrderAction = PayUtils.getValueFromInputParamStatic(preOrderParameters.inputParameters, "preOrderAction");
        String prePayToken = preOrderParameters.prePayToken;
        // A pre-order needs both a non-empty preOrderAction input parameter and a non-empty
        // prePayToken; if either is missing, the request takes the plain path.
        if (TextUtils.isEmpty(preOrderAction) || TextUtils.isEmpty(prePayToken)) {
            isPreOrder = false;
        } else {
            isPreOrder = true;
        }
        String buildTraceInfo = UrlParser.buildTraceInfo(preOrderParameters.expandInfo);
        // Only non-pre-order PayParameters key their trace by partner order plus token; every
        // other case passes null for the partner order.
        if (!isPreOrder && preOrderParameters instanceof PayParameters) {
            PayParameters payParameters = (PayParameters) preOrderParameters;
            TraceRules.record(false, payParameters.mPartnerOrder, payParameters.prePayToken, buildTraceInfo);
            String key = TraceRules.key(payParameters.mPartnerOrder, payParameters.prePayToken);
            UrlParser.saveTraceInfo(key, preOrderParameters);
            String tradeTraceContext = UrlParser.buildTradeTraceContext(preOrderParameters.expandInfo);
            Map<String, String> map = TraceRules.traceMap;
            // A null key is stored under the empty string, so all such entries share one slot in
            // traceMap and the latest one replaces earlier ones.
            if (key == null) {
                mapKey = "";
            } else {
                mapKey = key;
            }
            map.put(mapKey, tradeTraceContext);
        } else {
            TraceRules.record(isPreOrder, null, preOrderParameters.prePayToken, buildTraceInfo);
            String key2 = TraceRules.key(null, preOrderParameters.prePayToken);
            UrlParser.saveTraceInfo(key2, preOrderParameters);
            String tradeTraceContext2 = UrlParser.buildTradeTraceContext(preOrderParameters.expandInfo);
            Map<String, String> map2 = TraceRules.traceMap;
            if (key2 == null) {
                mapKey = "";
            } else {
                mapKey = key2;
            }
            map2.put(mapKey, tradeTraceContext2);
        }
        PayHelper.startPay(context, PayParamsNormalizer.normalize(preOrderParameters));
        HashMap hashMap = new HashMap();
        hashMap.put(BizKeyType.KEY_BIZ_RESULT.getValue(), BizResult.SUCCESS.getValue());
        hashMap.put(BizKeyType.KEY_BIZ_CODE.getValue(), TransactionProcessStatusCodes.CODE_00_000_0000.getStatusCode());
        hashMap.put("inputParameters", preOrderParameters.inputParameters);
        StatisticsReporter.INSTANCE.report(context, "event_id_pay_get_order_detail", hashMap);
        // A PayParameters is registered as given; any other type is normalized again for
        // registration.
        if (preOrderParameters instanceof PayParameters) {
            PayReceiverRegistrar.registerPayReceiver(context, (PayParameters) preOrderParameters);
        } else {
            PayReceiverRegistrar.registerPayReceiver(context, PayParamsNormalizer.normalize(preOrderParameters));
        }
        boolean isEU = false;
        // A missing isEU key or malformed JSON raises JSONException, which is swallowed and leaves
        // isEU false; the org.json getBoolean also accepts the strings true and false.
        if (!TextUtils.isEmpty(preOrderParameters.inputParameters)) {
            try {
                isEU = new JSONObject(preOrderParameters.inputParameters).getBoolean("isEU");
            } catch (JSONException unused) {
            }
        }
        if (isEU) {
            HashMap hashMap2 = new HashMap();
            hashMap2.put(BizKeyType.KEY_BIZ_RESULT.getValue(), BizResult.ERROR.getValue());
            hashMap2.put(BizKeyType.KEY_BIZ_CODE.getValue(), TransactionProcessStatusCodes.CODE_00_000_0001.getStatusCode());
            hashMap2.put(BizKeyType.KEY_BIZ_ERROR_MSG.getValue(), PaySdkEnum.CheckEU.getCode() + PaySdkEnum.CheckEU.getMsg());
            hashMap2.put("inputParameters", preOrderParameters.inputParameters);
            StatisticsReporter.INSTANCE.report(context, "event_id_pay_center_start_up_status", hashMap2);
            resource.updateStatus(PaySdkEnum.CheckEU);
        }
        // mCountryCode must be non-null. The comparison ignores case, so cn passes, and an EU
        // request outside CN reports twice, setting CheckEU and then CheckStart.
        if (!preOrderParameters.mCountryCode.equalsIgnoreCase("CN")) {
            HashMap hashMap3 = new HashMap();
            hashMap3.put(BizKeyType.KEY_BIZ_RESULT.getValue(), BizResult.ERROR.getValue());
            hashMap3.put(BizKeyType.KEY_BIZ_CODE.getValue(), TransactionProcessStatusCodes.CODE_00_000_0002.getStatusCode());
            hashMap3.put(BizKeyType.KEY_BIZ_ERROR_MSG.getValue(), PaySdkEnum.CheckStart.getCode() + PaySdkEnum.CheckStart.getMsg());
            hashMap3.put("inputParameters", preOrderParameters.inputParameters);
            StatisticsReporter.INSTANCE.report(context, "event_id_pay_center_start_up_status", hashMap3);
            resource.updateStatus(PaySdkEnum.CheckStart);
        }
        // payCallback is passed as its own next callback, together with the same resource, which
        // may now carry the status set above.
        payCallback.handle(context, preOrderParameters, resource, payCallback, resultCallback);
    }
}
