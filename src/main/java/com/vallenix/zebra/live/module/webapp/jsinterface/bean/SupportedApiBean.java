/*
 * Builds one shared list of API names at class load. It lists each WebAppInterface method
 * annotated with @JavascriptInterface, then each EventBean.WebEmit api name. supportedApis2Json
 * serializes that list through JsonDecoder. Duplicate names are kept.
 */
package com.vallenix.zebra.live.module.webapp.jsinterface.bean;

import android.webkit.JavascriptInterface;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.module.webapp.jsinterface.WebAppInterface;
import com.vallenix.zebra.live.module.webkits.jsinterface.bean.LiveBaseBean;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import unnamed.JsonDecoder;
import unnamed.ArrayUtils;

public class SupportedApiBean extends LiveBaseBean {
  /**
   * Static and filled once, so every instance serializes the same list.
   */
  private static List<String> supportedApis = new ArrayList<>();

  static {
    // getDeclaredMethods returns no inherited methods and has no specified order, so list order
    // can differ between runtimes.
    Method[] methods = WebAppInterface.class.getDeclaredMethods();
    if (!ArrayUtils.isArrayEmpty(methods)) {
      for (Method m : methods) {
        if (m.isAnnotationPresent(JavascriptInterface.class)) {
          supportedApis.add(m.getName());
        }
      }
    }

    for (EventBean.WebEmit emit : EventBean.WebEmit.values()) {
      supportedApis.add(emit.getApiName());
    }
  }

  public String supportedApis2Json() {
    return JsonDecoder.toJson(new Apis(supportedApis));
  }

  public static class Apis extends BaseData {
    private List<String> apis;

    public Apis(List<String> apis) {
      this.apis = apis;
    }
  }
}
