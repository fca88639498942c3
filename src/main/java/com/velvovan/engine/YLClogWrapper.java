/*
 * Sends analytics events through CommonLogClient, tagging each one with a product id and app
 * version that updateConfig can change under the same lock.
 */
package com.velvovan.engine;

import com.bramenia.android.common.log.CommonLog;
import com.bramenia.android.common.log.CommonLogClient;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class YLClogWrapper {
    /**
     * These defaults are used until updateConfig runs.
     */
    public String mAppVersion = "0.0.0";
    public int mProductId = 0;

    public synchronized void log(String event, HashMap<String, String> properties) {
      if (event == null || properties == null) {
        return;
      }
      CommonLog commonLog = new CommonLog(event);
      // The caller's entries are copied first and the two tags are put last, so the tags overwrite
      // any caller keys with the same names. LinkedHashMap keeps the caller's order.
      Map<String, String> mergedProperties = new LinkedHashMap<>();
      for (Map.Entry<String, String> entry : properties.entrySet()) {
        mergedProperties.put(entry.getKey(), entry.getValue());
      }
      mergedProperties.put("productId", String.valueOf(mProductId));
      mergedProperties.put("appVersion", mAppVersion);
      commonLog.setProperties(mergedProperties);
      CommonLogClient.log(commonLog);
    }

    public synchronized void updateConfig(String appVersion, int productId) {
      mAppVersion = appVersion;
      mProductId = productId;
    }
}
