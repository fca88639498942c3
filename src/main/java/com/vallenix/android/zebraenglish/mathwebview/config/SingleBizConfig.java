/*
 * Holds one business area's nullable rules for choosing between the system WebView and X5. These
 * are device models, SDK versions and model-plus-version pairs that use the system WebView, and
 * pairs that force X5. No setters exist here, and each getter may return null.
 */
package com.vallenix.android.zebraenglish.mathwebview.config;

import com.zensazo.android.common.data.BaseData;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class SingleBizConfig extends BaseData {
   @Nullable
   private ArrayList<String> modelsUseSystemWebView;
   @Nullable
   private ArrayList<Integer> versionsUseSystemWebView;
   @Nullable
   private ArrayList<CustomDevice> customPairsUseSystemWebView;
   @Nullable
   private ArrayList<CustomDevice> pairsForceUseX5;

   @Nullable
   public final ArrayList<CustomDevice> getCustomPairsUseSystemWebView() {
      return this.customPairsUseSystemWebView;
   }

   @Nullable
   public final ArrayList<String> getModelsUseSystemWebView() {
      return this.modelsUseSystemWebView;
   }

   @Nullable
   public final ArrayList<CustomDevice> getPairsForceUseX5() {
      return this.pairsForceUseX5;
   }

   @Nullable
   public final ArrayList<Integer> getVersionsUseSystemWebView() {
      return this.versionsUseSystemWebView;
   }

   /**
    * Describes a device as a model name paired with an SDK version number.
    */
   public static final class CustomDevice extends BaseData {
      @Nullable
      private String model;
      /**
       * Is 0 when never assigned.
       */
      private int sdkVersion;

      @Nullable
      public final String getModel() {
         return this.model;
      }

      public final int getSdkVersion() {
         return this.sdkVersion;
      }
   }
}
