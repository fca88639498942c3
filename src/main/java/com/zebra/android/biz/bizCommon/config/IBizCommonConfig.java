/*
 * Declares a config contract returning a FileStore and a resized-image URL helper, with a path
 * constant and a stateless companion singleton.
 */
package com.zebra.android.biz.bizCommon.config;

import com.vallenix.android.arouter.ZConfig;

import org.jetbrains.annotations.NotNull;

import unnamed.FileStore;

public interface IBizCommonConfig extends ZConfig {

    @NotNull
    String PATH = "/IBizCommonConfig/IBizCommonConfig";
    @NotNull
    CompanionObject Companion = CompanionObject.INSTANCE;

    @NotNull
    FileStore getUnitExamMathWebAppConfig();

    /**
     * 获取资源缩放后的图片链接
     *
     * @param url 目标资源的 url
     * @return 新链接
     */
    @NotNull
    String getResizedImageUrl(@NotNull String url);

    /**
     * Holds no state; Companion simply points at its single INSTANCE.
     */
    final class CompanionObject {
        public static final CompanionObject INSTANCE = new CompanionObject();
    }
}
