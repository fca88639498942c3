/*
 * Holds endpoint addresses, version numbers and build flags as compile-time constants in one final
 * class. The URLs form primary and backup entries per service, plus test and staging entries, and
 * several differ only by an explicit port. Every field is a static final primitive or String
 * initialized with a literal, so the compiler copies the values into each class that reads them.
 * Editing one therefore requires recompiling those callers.
 */
package com.hpplay.sdk.source;

public final class SdkConstants {
    /**
     * Ends with '?', so callers can append a query string directly without adding a separator.
     */
    public static final String AUTHOR_PHONE_URL = "https://sdkauth.castlink.example/Author/PhoneAuthor/?";
    public static final String CDN_AUTH2_URL = "https://cdnauth2.castcloud.example";
    public static final String CDN_AUTH2_BACKUP_URL = "https://cdnauth2.castlink.example:82";
    public static final String SECURE_SDK_AUTH_URL = "https://ssdkauth.castcloud.example";
    public static final String SDK_AUTH_BACKUP_URL = "https://sdkauth.castlink.example:82";
    public static final String WEIXIN_IMAGE_PAGE_URL = "https://image.castcloud.example/release/out/weixin.html";
    /**
     * IMAGE_BASE_URL ends with a slash and IMAGE_HOST_URL does not. Base plus "a.png" forms a
     * proper path, while the host needs a leading slash, as in host plus "/a.png".
     */
    public static final String IMAGE_BASE_URL = "https://image.castcloud.example/";
    public static final String IMAGE_HOST_URL = "https://image.castcloud.example";
    public static final String TEST_SAAS_API_URL = "https://test01-saas.castcloud.example/api";
    public static final String SAAS_API_URL = "https://saas.castcloud.example/api";
    public static final String TEST_HOST_URL = "https://test.castlink.example";
    /**
     * Kept in step with VERSION_NAME: its parts 4, 21 and 47 joined give 42147, so a release bump
     * should change both.
     */
    public static final int VERSION_CODE = 42147;
    public static final String VERSION_NAME = "4.21.47";
    public static final String ADENG_URL = "https://adeng.castlink.example";
    public static final String ADENG_BACKUP_URL = "https://adeng.castlink.example:82";
    public static final String CONF_URL = "https://conf.castlink.example:90";
    public static final String CONF_BACKUP_URL = "https://conf.castlink.example:88";
    public static final String DEVICE_MGR_URL = "https://devicemgr.castlink.example";
    public static final String DEVICE_MGR_PORT_URL = "https://devicemgr.castlink.example:8091";
    public static final String GSLB_URL = "https://gslb.castlink.example";
    public static final String GSLB_BACKUP_URL = "https://gslb.castlink.example:83";
    public static final String VIP_IMDNS_URL = "https://vipimdns.castcloud.example";
    public static final String IMDNS_URL = "https://imdns.castlink.example:82";
    public static final String LOGU_URL = "https://logu.castlink.example:8856";
    public static final String LOGU_ALT_URL = "https://logu.castlink.example:8865";
    /**
     * Shares its value with LOGU_ALT_URL and the other LOGU alternates, so comparing a URL against
     * these constants cannot show which name it came from.
     */
    public static final String LOGU_ALT2_URL = "https://logu.castlink.example:8865";
    /**
     * As a false compile-time constant, it lets the compiler drop code under if (IS_DEBUG);
     * flipping it needs a rebuild of every class that reads it.
     */
    public static final boolean IS_DEBUG = false;
    public static final String LOGU_ALT3_URL = "https://logu.castlink.example:8865";
    /**
     * Matches this class's own package declaration.
     */
    public static final String PACKAGE_NAME = "com.hpplay.sdk.source";
    public static final String LOGU_ROOT_URL = "https://logu.castlink.example";
    /**
     * Agrees with IS_DEBUG being false, but the two are independent literals and nothing here
     * keeps them consistent.
     */
    public static final String BUILD_TYPE = "release";
    public static final String LOGU_ALT4_URL = "https://logu.castlink.example:8865";
    /**
     * This test authorization entry ends with '?', like the other author URLs here, so a query can
     * be appended.
     */
    public static final String TEST_AUTHOR_URL = "https://test.castlink.example:90/Author/PhoneAuthor/?";
    public static final String TEST01_LOGU_URL = "https://test01-logu.castcloud.example";
    public static final String UAT_URL = "https://uat.castcloud.example:90";
    public static final String LOGU_ALT5_URL = "https://logu.castlink.example:8865";
    public static final String SDK_AUTH_ALT_URL = "https://sdkauth.castlink.example:82";
    public static final String PIN_URL = "https://pin.castlink.example";
    public static final String TEST01_SDK_AUTH_URL = "https://test01-sdkauth.castcloud.example/Author/PhoneAuthor/?";
    public static final String PIN_PORT_URL = "https://pin.castlink.example:9998";
    public static final String TEST02_SDK_AUTH_URL = "https://test02-sdkauth.castcloud.example/Author/PhoneAuthor/?";
    public static final String RPS_URL = "https://rps.castlink.example";
    public static final String TEST_AUTHOR_ALT_URL = "https://test.castlink.example:90/Author/PhoneAuthor/?";
    public static final String RP_URL = "https://rp.castlink.example";
    public static final String UAT_1001_URL = "https://uat.castcloud.example:1001";
    public static final String SL_URL = "https://sl.castlink.example";
    public static final String CDN_AUTH1_BACKUP_URL = "https://cdnauth1.castlink.example:82";
    public static final String SL_PORT_URL = "https://sl.castlink.example:8998";
    public static final String TEST_AUTHOR_ALT2_URL = "https://test.castlink.example:90/Author/PhoneAuthor/?";
    /**
     * Ends with '/', so a path segment can be concatenated directly.
     */
    public static final String GSLB_FLUX_URL = "https://gslb.castcloud.example/flux-sdk/";
    public static final String UAT_1002_URL = "https://uat.castcloud.example:1002";
    public static final String VIP_AUTH_URL = "https://vipauth.castlink.example";
    public static final String CDN_AUTH2_ALT_URL = "https://cdnauth2.castlink.example:82";
    public static final String VIP_AUTH_PORT_URL = "https://vipauth.castlink.example:8041";
    public static final String SDK_AUTH_ALT2_URL = "https://sdkauth.castlink.example:82";
    public static final String PARTNER_SDK_AUTH_URL = "https://partnerauth.castcloud.example/Author/PhoneAuthor/?";
    public static final String PARTNER_SDK_AUTH_HOST_URL = "https://partnerauth.castcloud.example";
    public static final String SDK_AUTH_ALT3_URL = "https://sdkauth.castlink.example:82";
    public static final String SDK_AUTH_CLOUD_AUTHOR_URL = "https://sdkauth.castcloud.example/Author/PhoneAuthor/?";
    public static final String SECOND_PARTNER_SDK_AUTH_URL = "https://partner2auth.castcloud.example/Author/PhoneAuthor/?";
    public static final String SECOND_PARTNER_SDK_AUTH_HOST_URL = "https://partner2auth.castcloud.example";
    public static final String SDK_AUTH_ALT4_URL = "https://sdkauth.castlink.example:82";
    public static final String SDK_AUTH_PRIMARY_AUTHOR_URL = "https://sdkauth.castlink.example/Author/PhoneAuthor/?";
    /**
     * Holds the same string as SDK_AUTH_PRIMARY_AUTHOR_URL; changing one does not change the
     * other.
     */
    public static final String SDK_AUTH_PRIMARY_AUTHOR_ALT_URL = "https://sdkauth.castlink.example/Author/PhoneAuthor/?";
    public static final String CDN_AUTH1_URL = "https://cdnauth1.castcloud.example";
    /**
     * Same value as CDN_AUTH1_BACKUP_URL, while CDN_AUTH1_URL names the other host of this pair.
     */
    public static final String CDN_AUTH1_ALT_URL = "https://cdnauth1.castlink.example:82";
}
