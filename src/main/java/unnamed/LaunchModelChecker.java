/*
 * Chooses a launch model string for a pre-order, stores it in parameters.launchModel, reports it
 * as a statistics event and passes control to payCallback.launch. There are three paths: a PAY
 * default strategy, no target package, or a target package. With no target package the server
 * query is only enqueued and never awaited, so the model used now comes from the
 * "sp_sdk_launch_module" preference. saveLaunchModel writes that same key. The parameters object
 * is mutated in place and then handed to the next launcher, so later launchers see the chosen
 * model.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.oplus.pay.opensdk.eum.BizKeyType;
import com.oplus.pay.opensdk.eum.BizResult;
import com.oplus.pay.opensdk.eum.PayLaunchModelEnum;
import com.oplus.pay.opensdk.eum.TransactionProcessStatusCodes;
import com.oplus.pay.opensdk.model.PayParameters;
import com.oplus.pay.opensdk.model.PreOrderParameters;
import com.oplus.pay.opensdk.model.request.LaunchModelRequest;
import com.oplus.pay.opensdk.statistic.helper.BrandHelper;
import com.oplus.pay.opensdk.statistic.network.Interceptor.SecurityRequestInterceptor;
import com.oplus.pay.opensdk.utils.Resource;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class LaunchModelChecker implements PreOrderLauncher {

  /**
   * Picks the launch model for the pre-order, reports it and hands over to the next launcher.
   */
  @Override
  public void launch(Context context, PreOrderParameters parameters, Resource<Intent> resource, PayCallback payCallback, PreOrderLauncher.ResultCallback resultCallback) {
    PayLogger.log("CheckLaunchModel");
    String defaultStrategy = parameters.defaultStrategy;
    // defaultStrategy must be non-null. The match ignores case, so "pay" and "PAY" both take this
    // branch.
    if (defaultStrategy.equalsIgnoreCase(PayLaunchModelEnum.PAY.model)) {
      // The default strategy is PAY
      parameters.launchModel = PayLaunchModelEnum.PAY.model;
    } else {
      // A null or empty target package leads to the server query and preference lookup. Any
      // non-empty value leads to the meta-data check instead.
      String target = AppVersionUtils.getParameter(parameters.inputParameters, "targetPackageName");
      if (TextUtils.isEmpty(target)) {
        // Ask the server for the launch model when the brand check passes
        if (BrandHelper.a(context)) {
          LaunchModelRequest requestParam = new LaunchModelRequest();
          requestParam.prePayToken = parameters.prePayToken;
          requestParam.country = parameters.mCountryCode;
          // Without a prePayToken the partner id is sent as partnerCode
          if (TextUtils.isEmpty(requestParam.prePayToken)) {
            // This line assumes parameters is a PayParameters; any other PreOrderParameters throws
            // ClassCastException when no prePayToken is present.
            requestParam.partnerCode = ((PayParameters) parameters).mPartnerId;
          } else {
            requestParam.partnerCode = "";
          }
          // Computed only after prePayToken, country and partnerCode are filled in, because it is
          // built from the request object. The sign is then serialized by Gson along with those
          // fields.
          requestParam.sign = RequestSigner.buildSignedQueryString(requestParam);
          
          String requestBody = new Gson().toJson(requestParam);
          LaunchModelHandler launchModelHandler = new LaunchModelHandler(this, context);
          // The endpoint depends on both the context and the country code, so the same path can
          // resolve to different hosts.
          String requestUrl = CommonUtils.buildUrl(context, "/api/pay-flow/v480/query-prepay-and-conf", parameters.mCountryCode);
          
          // Build the OkHttpClient and Request objects for the HTTP POST request
          OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
              .connectTimeout(10, TimeUnit.SECONDS)
              .readTimeout(30, TimeUnit.SECONDS)
              .writeTimeout(30, TimeUnit.SECONDS)
              .addInterceptor(new ContextInterceptor(context.getApplicationContext()))
              .addInterceptor(new SecurityRequestInterceptor());
          // SignInterceptor joins the chain only when the flag is on. The interceptors added
          // before it in the builder run first.
          if (FeatureFlags.isAssertPanicEnabled()) {
            clientBuilder.addInterceptor(new SignInterceptor());
          }
          OkHttpClient okHttpClient = clientBuilder.build();
          RequestBody requestBodyObj = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
          PayLogger.log("mRequestUrl\uff1a" + requestUrl);
          Request request = new Request.Builder().url(requestUrl).post(requestBodyObj).build();
          // Asynchronous: launch carries on immediately, and the response or failure later reaches
          // ResponseCallback together with launchModelHandler.
          okHttpClient.newCall(request).enqueue(new ResponseCallback(this, context, launchModelHandler));
        }
        
        // Use the stored launch model, falling back by brand
        SharedPreferences preference = context.getSharedPreferences("sp_pay_sdk_data", 0);
        String launchModel = preference.getString("sp_sdk_launch_module", "");
        // Fallback by brand. For example, a fresh install whose brand check fails gets MSP, and
        // one whose check passes gets PAY.
        if (TextUtils.isEmpty(launchModel)) {
          if (BrandHelper.a(context)) {
            launchModel = PayLaunchModelEnum.PAY.model;
          } else {
            launchModel = PayLaunchModelEnum.MSP.model;
          }
        }
        parameters.launchModel = launchModel;
      } else {
        // Read SENSOR_ACTION from the app's meta-data
        String sensoryAction = "";
        // A missing metaData bundle or a missing SENSOR_ACTION key throws NullPointerException,
        // which is caught here.
        try {
          ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
          Object sensorText = appInfo.metaData.get("SENSOR_ACTION");
          sensoryAction = sensorText.toString();
        } catch (Exception e) {
          // Ignore
        }
        // Only MSP (in any case) overrides the model; any other value leaves
        // parameters.launchModel as it already was.
        if (sensoryAction.equalsIgnoreCase(PayLaunchModelEnum.MSP.model)) {
          parameters.launchModel = PayLaunchModelEnum.MSP.model;
        }
      }
    }
    // Report data
    ArrayMap<String, String> requestParams = new ArrayMap<>();
    // The event is sent on every path with a WARN result and code CODE_00_000_0003, whichever
    // model was chosen.
    requestParams.put("launch_model", parameters.launchModel);
    requestParams.put("defaultStrategy", parameters.defaultStrategy);
    requestParams.put(BizKeyType.KEY_BIZ_RESULT.getValue(), BizResult.WARN.getValue());
    requestParams.put(BizKeyType.KEY_BIZ_CODE.getValue(), TransactionProcessStatusCodes.CODE_00_000_0003.getStatusCode());
    PayGlobalState.statisticsReporter.reportEvent(context, "event_id_pay_center_launch_model", requestParams);
    // Hand over to the next launcher
    payCallback.launch(context, parameters, resource, payCallback, resultCallback);
  }
  
  /**
   * Writes with apply(), so the disk write happens in the background. launch reads this key only
   * on the no-target-package path.
   */
  public static void saveLaunchModel(LaunchModelChecker checker, Context context, String launchModel) {
    SharedPreferences sd = context.getSharedPreferences("sp_pay_sdk_data", 0);
    sd.edit().putString("sp_sdk_launch_module", launchModel).apply();
  }

  public interface LaunchCallback {}
}
