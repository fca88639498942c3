package com.vallenix.engine.sdk;

public final class BuildConfig {
	public static final String LIBRARY_PACKAGE_NAME = "com.vallenix.engine.sdk";
	public static final boolean DEBUG = false;
	public static final String FLAVOR = "withClogWithoutBeautyWithLibsWithoutPlayerOnlyWithoutAecMnnSdkCompatTls";
	public static final String FLAVOR_clog = "withClog";
	public static final String FLAVOR_beauty = "withoutBeauty";
	public static final String FLAVOR_libs = "withLibs";
	public static final String FLAVOR_playerOnly = "withoutPlayerOnly";
	public static final String FLAVOR_aecMnnSdk = "withoutAecMnnSdk";
	public static final String FLAVOR_tlsPolicy = "compatTls";
	public static final String BUILD_TYPE = "release";

	public static final boolean USE_COMMON_LOG = true;
	public static final boolean BUILD_WITH_BEAUTY = false;
	public static final boolean BUILD_WITH_BG_BLUR = false;
	public static final boolean BUILD_PLAYER_ONLY = false;
}
