/*
 * Gathers the top-level WebView switch settings: a nullable SingleBizConfig each for the default
 * case, math, aitalk and capsule, plus a nullable enableX5 flag.
 */
package com.vallenix.android.zebraenglish.mathwebview.config;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class X5WebViewSwitchConfig extends BaseData {

   /**
    * Carries a trailing underscore because default is a Java keyword, and getDefault exposes it.
    */
   @Nullable
   private SingleBizConfig default_;
   @Nullable
   private SingleBizConfig math;
   @Nullable
   private SingleBizConfig aitalk;
   @Nullable
   private SingleBizConfig capsule;
   @Nullable
   private Boolean enableX5;

   @Nullable
   public final SingleBizConfig getAitalk() {
      return this.aitalk;
   }

   @Nullable
   public final SingleBizConfig getCapsule() {
      return this.capsule;
   }

   @Nullable
   public final SingleBizConfig getDefault() {
      return this.default_;
   }

   @Nullable
   public final Boolean getEnableX5() {
      return this.enableX5;
   }

   @Nullable
   public final SingleBizConfig getMath() {
      return this.math;
   }

}
