/*
 * Runnable that runs one prune of a b instance and writes any exception to the d log file.
 */
package com.alipay.security.mobile.module.c;

final class c implements Runnable {
   public final b a;

   public c(b cleaner) {
      this.a = cleaner;
   }

   @Override
   public final void run() {
      try {
         b.a(this.a);
      } catch(Exception ex) {
         d.a(ex);
      }

   }
}
