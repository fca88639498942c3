/*
 * Declares a routable provider contract, an ARouter IProvider, that hands out the runtime-info,
 * CarpHelper and download helpers, plus a PreloadController for a given string.
 */
package com.vallenix.android.cocos.container.api;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;

import unnamed.CarpHelper;
import unnamed.PathLoader;
import unnamed.PreloadController;
import unnamed.RuntimeInfoHelper;

public interface CocosContainerService extends IProvider {

    @NotNull
    RuntimeInfoHelper getRuntimeInfoHelper();

    @NotNull
    CarpHelper getCarpHelper();

    @NotNull
    PathLoader getCocosDownloadHelper();

    @NotNull
    PreloadController getInstance(@NotNull String string);

}
