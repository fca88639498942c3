/*
 * Stores one value under a store name and key by passing it through c.a with the object from c.a()
 * and handing a one-entry map to e.a. The method is synchronized on the class, and bad arguments
 * or any failure return silently.
 */
package com.alipay.security.mobile.module.b;

import android.content.Context;

import com.alipay.security.mobile.module.a.a_2;

import java.util.HashMap;

public final class d {
   public static synchronized void a(Context context, String storeName, String key, String value) {
      if(!a_2.a(storeName) && !a_2.a(key) && context != null) {
         try {
            String encrypted = com.alipay.security.mobile.module.a.a.c.a(com.alipay.security.mobile.module.a.a.c.a(), value);
            HashMap<String, String> map = new HashMap<>();
            map.put(key, encrypted);
            e.a(context, storeName, map);
         } catch(Throwable ignored) {
            ;
         }
      }
   }
}
