/*
 * Reads and writes one string under a store name and key. The write passes the value through c.a
 * with the object from c.a() and hands a one-entry map to e.a; the read fetches through e.a and
 * turns the result back with c.b. Both methods hold the class lock, so a read never runs at the
 * same time as a write from this class.
 */
package com.alipay.security.mobile.module.b;

import android.content.Context;

import com.alipay.security.mobile.module.a.a_2;

import java.util.HashMap;

public class a {
   // values are kept encrypted in the store and decrypted on read
   public static String a(Context context, String storeName, String key) {
      synchronized (a.class) {
         String value = null;
         // A null context, or a name or key rejected by a_2.a, yields null without calling e.a.
         if(context != null && !a_2.a(storeName) && !a_2.a(key)) {
            try {
               String encrypted = e.a(context, storeName, key, "");
               // A fetched value rejected by a_2.a returns null before c.b is tried.
               if(a_2.a(encrypted)) {
                  return null;
               }

               value = com.alipay.security.mobile.module.a.a.c.b(com.alipay.security.mobile.module.a.a.c.a(), encrypted);
            } catch(Throwable ignored) {
               ;
            }

            return value;
         }

         return null;
      }
   }

   public static void a(Context context, String storeName, String key, String value) {
      synchronized (a.class) {
         // Bad arguments make the write a silent no-op, and any failure while encoding or storing
         // is swallowed too.
         if(!a_2.a(storeName) && !a_2.a(key) && context != null) {
            try {
               String encrypted = com.alipay.security.mobile.module.a.a.c.a(com.alipay.security.mobile.module.a.a.c.a(), value);
               HashMap<String, String> map = new HashMap<>();
               map.put(key, encrypted);
               e.a(context, storeName, map);
            } catch(Throwable ignored) {
               ;
            }

            return;
         }
      }
   }
}
