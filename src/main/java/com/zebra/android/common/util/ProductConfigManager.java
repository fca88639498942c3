/*
 * Reads the bundled config.json asset into a UniConfig once and shares it through a lazily created
 * singleton. Most static checks compare the configured product id against fixed ids. The device
 * checks combine those ids with a pad check or with the Build manufacturer and brand. Instance
 * methods answer environment questions from the config's own flags, the installed version name, or
 * the host name held by NetworkStore. Every static product check goes through getInstance, so the
 * first such call reads the asset and throws if the read fails.
 */
package com.zebra.android.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;

import kotlin.Result;

import unnamed.AppContextProvider;
import unnamed.GsonUtils;
import kotlin.ResultKt;
import com.vallenix.android.network.storage.NetworkStore;
import unnamed.StreamUtils;

public class ProductConfigManager {
    /**
     * Volatile so the unlocked null check in getInstance never sees a manager whose config has not
     * yet been assigned.
     */
    public static volatile ProductConfigManager instance;
    public UniConfig config;

    /**
     * Double-checked lazy creation. The instance field is assigned only after the config is read, so a
     * failed read rethrows and leaves the instance unset. Later calls then try loading again.
     */
    public static ProductConfigManager getInstance() {
        if (instance == null) {
            synchronized (ProductConfigManager.class) {
                if (instance == null) {
                    ProductConfigManager manager = new ProductConfigManager();
                    InputStream inputStreamOpen = null;
                    try {
                        try {
                            // The stream comes from the app's assets, so config.json must be
                            // packaged with the APK.
                            inputStreamOpen = AppContextProvider.getContext().getAssets().open("config.json");
                            manager.config = GsonUtils.fromJson2(StreamUtils.readToString(inputStreamOpen), UniConfig.class);
                            // Closing here covers the success path. If reading or parsing throws,
                            // the outer catch closes the stream instead before the error leaves
                            // the method.
                            if (inputStreamOpen != null) {
                                try {
                                    inputStreamOpen.close();
                                } catch (IOException ignored) {
                                }
                            }
                            instance = manager;
                        } catch (Throwable e) {
                            // Any failure, checked or not, is wrapped in a RuntimeException, so
                            // callers never need to declare checked exceptions.
                            throw new RuntimeException(e);
                        }
                    } catch (Throwable t) {
                        if (inputStreamOpen != null) {
                            try {
                                inputStreamOpen.close();
                            } catch (IOException ignored) {
                            }
                        }
                        throw t;
                    }
                }
            }
        }
        return instance;
    }

    public static boolean isAnySpecialEnv() {
        // True for product ids 2412, 2442, 2411 and 24000007.
        return isSpecialProduct() || isProduct2411() || isProduct24000007();
    }

    public static boolean isInternalEnv() {
        // True for product ids 5000013 and 24000007; 24000007 also counts as a special environment
        // in isAnySpecialEnv.
        return isProduct5000013() || isProduct24000007();
    }

    public static boolean isProduct1311() {
        return getInstance().getProductId() == 1311;
    }

    public static boolean isProduct2411() {
        return getInstance().getProductId() == 2411;
    }

    public static boolean isProduct24000007() {
        return getInstance().getProductId() == 24000007;
    }

    public static boolean isProduct5000013() {
        return getInstance().getProductId() == 5000013;
    }

    public static boolean isProduct563() {
        return getInstance().getProductId() == 563;
    }

    public static boolean isSeewoDevice() {
        return Build.MANUFACTURER.equalsIgnoreCase("SEEWO") || Build.BRAND.equalsIgnoreCase("SEEWO");
    }

    public static boolean isSpecialDevice() {
        int productId = getInstance().getProductId();
        // Ids 553 and 563 count as special on any device. Other ids need both an internal or
        // special product and a pad, so 2412 on a phone gives false and on a pad gives true, while
        // 2411 gives false everywhere.
        if (productId == 553 || productId == 563) {
            return true;
        }
        return (isInternalEnv() || isSpecialProduct()) && DeviceHelper.INSTANCE.isPad();
    }

    public static boolean isSpecialProduct() {
        return getInstance().getProductId() == 2412 || getInstance().getProductId() == 2442;
    }

    /**
     * HD (large-screen) layouts: the large-screen rule the configs use (see ProjectionConfig,
     * LibCommonConfig), that is special devices.
     */
    public static boolean isHdDevice() {
        return isSpecialDevice();
    }

    /**
     * Same result as isHdDevice; this method, isLargeScreen and isLargeLayout are interchangeable
     * names for it.
     */
    public static boolean isHDDevice() {
        return isHdDevice();
    }

    public static boolean isLargeScreen() {
        return isHdDevice();
    }

    public static boolean isLargeLayout() {
        return isHdDevice();
    }

    /*
     * Product switches that config.json (UniConfig) carries no field for and that no product id
     * turns on: off for every product.
     */
    public static boolean isToastDisabled() {
        return false;
    }

    public static boolean isWebAppPreloadDisabled() {
        return false;
    }

    public static boolean isKiddoProduct() {
        return false;
    }

    public static boolean isOversea() {
        return false;
    }

    public static boolean isZebraEngProduct() {
        return false;
    }

    public static boolean isGuestMode() {
        return false;
    }

    public static boolean shouldShowUserPoints() {
        return false;
    }

    public static boolean needLoginRequestCode() {
        return false;
    }

    public static boolean isSubtitleOnByDefault() {
        return false;
    }

    public int getProductId() {
        return this.config.getProductId();
    }

    public boolean isDebugBuildVersion() {
        Object result;
        // An online config always answers false, before any package lookup.
        if (!this.config.isNotOnline()) {
            return false;
        }
        // With the debug flag set, the method returns true without reading the package info.
        if (!this.config.isDebug()) {
            Context context = AppContextProvider.getContext();
            try {
                result = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            // Keeps the PackageInfo only when the lookup did not fail; a failure leaves null.
            PackageInfo packageInfo = (PackageInfo) ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null ? null : result);
            String versionName = packageInfo != null ? packageInfo.versionName : null;
            // A null version name becomes the empty string, so only an installed version of
            // exactly "10.0.0" yields true, and a failed lookup yields false.
            if (!"10.0.0".equals(versionName == null ? "" : versionName)) {
                return false;
            }
        }
        return true;
    }

    public boolean isMentorVendor() {
        return VendorUtils.INSTANCE.getVendor().equals("conan_mentor");
    }

    public boolean isNotOnlineEnv() {
        return this.config.isNotOnline();
    }

    public boolean isOnlineEnv() {
        return this.config.isOnline();
    }

    public boolean isOnlineHost() {
        // Compares the current NetworkStore host name with the OL key "online"; the null check
        // keeps equals off a null key.
        return Type.OL.getName() != null && Type.OL.getName().equals(NetworkStore.getInstance().getHostName());
    }
}
