/*
 * Supplies privacy settings through ARouter under IZebraPrivacyConfig.PATH. The constructor builds
 * all five page addresses once. Three of them share one base address and differ only in a pageType
 * query value, while the abstract and certification pages use their own fixed addresses. The
 * getters return those stored strings, the check flags are constant true, and init does nothing.
 */
package com.zebra.android.service.zebraPrivacy.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CollectionUtils3;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Route(path = IZebraPrivacyConfig.PATH)
public final class ZebraPrivacyConfig implements IZebraPrivacyConfig {

    @NotNull
    public final static ZebraPrivacyConfigCompanion Companion = new ZebraPrivacyConfigCompanion(null);

    public static final class ZebraPrivacyConfigCompanion {
        public ZebraPrivacyConfigCompanion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Base agreement page. It already carries a query string, so each page type is appended with
     * an ampersand rather than a question mark.
     */
    private final static String BASE_PROTOCOL_URL = "https://pages.example/webapp/webapp-user-agreement/latest/pedia-detail.html?isFullScreen=true&hideNavigation=true&disableHdFeature=true";

    /**
     * pageType values that select which agreement the shared base page shows.
     */
    private final static int PAGE_TYPE_USER_REGISTER = 1;

    private final static int PAGE_TYPE_USER_PRIVACY = 2;

    private final static int PAGE_TYPE_CHILD_PRIVACY = 3;

    private final static int PAGE_TYPE_PRIVACY_ABSTRACT = 4;

    /**
     * Final fields set once in the constructor, so every getter call returns the same string.
     */
    private final String userRegistrationUrl;
    private final String privacyPolicyUrl;
    private final String privacyAbstractUrl;
    private final String privacyPolicyForChildrenUrl;
    private final String certificationPublicityUrl;

    public ZebraPrivacyConfig() {
        // For example, type 1 yields the base address followed by &pageType=1, because string
        // concatenation turns the int into its decimal digits.
        userRegistrationUrl = BASE_PROTOCOL_URL + "&pageType=" + PAGE_TYPE_USER_REGISTER;
        privacyPolicyUrl = BASE_PROTOCOL_URL + "&pageType=" + PAGE_TYPE_USER_PRIVACY;
        privacyAbstractUrl = "https://pages.example/zebra-pages/txt/txt1147.html";
        // Type 3 selects the children's version of the policy on the same base page.
        privacyPolicyForChildrenUrl = BASE_PROTOCOL_URL + "&pageType=" + PAGE_TYPE_CHILD_PRIVACY;
        certificationPublicityUrl = "https://pages.example/zebra-pages/ct/ct965.html";
    }

    @Override
    public boolean needCheckPrivacy() {
        // Always true; no remote switch controls the privacy check.
        return true;
    }

    @Override
    public boolean getNeedCheckWhenStart() {
        // Always true, so the check runs as part of startup.
        return true;
    }

    @NotNull
    @Override
    public List<String> getNativeUrlWhiteList() {
        // A one-element list holding only the webApp scheme; listOfSingle is called again on each
        // call.
        return CollectionUtils3.listOfSingle("webApp");
    }

    @Override
    public void init(@Nullable Context context) {

    }

    @NotNull
    @Override
    public String getUserRegistrationUrl() {
        return userRegistrationUrl;
    }

    @NotNull
    @Override
    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    @NotNull
    @Override
    public String getPrivacyAbstractUrl() {
        return privacyAbstractUrl;
    }

    @NotNull
    @Override
    public String getPrivacyPolicyForChildrenUrl() {
        return privacyPolicyForChildrenUrl;
    }

    @NotNull
    @Override
    public String getCertificationPublicityUrl() {
        return certificationPublicityUrl;
    }

}
