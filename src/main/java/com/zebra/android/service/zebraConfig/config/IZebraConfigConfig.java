package com.zebra.android.service.zebraConfig.config;

import com.vallenix.android.arouter.ZConfig;

/**
 * Config contract of the zebraConfig module, looked up by its route path (the module's config loader
 * reads it there); no caller reads a member of it.
 */
public interface IZebraConfigConfig extends ZConfig {

    String PATH = "/IZebraConfigConfig/IZebraConfigConfig";
}
