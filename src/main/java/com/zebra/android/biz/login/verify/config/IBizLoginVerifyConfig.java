/*
 * Declares the login-verification config contract: a set of product ids, two int resource values
 * for a back tint and a QR-code description, and a path constant.
 */
package com.zebra.android.biz.login.verify.config;

import com.vallenix.android.arouter.ZConfig;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface IBizLoginVerifyConfig extends ZConfig {

    @NotNull
    Set<String> getProductIds();

    int getBackTintRes();

    int getQrCodeVerifyDescRes();

    @NotNull
    String PATH = "/IBizLoginVerifyConfig/IBizLoginVerifyConfig";
    @NotNull
    CompanionObject Companion = CompanionObject.INSTANCE;

    final class CompanionObject {
        public static final CompanionObject INSTANCE = new CompanionObject();
    }
}
