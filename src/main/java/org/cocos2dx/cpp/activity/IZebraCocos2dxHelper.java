package org.cocos2dx.cpp.activity;

import android.os.Bundle;

import org.jetbrains.annotations.Nullable;

/**
 * The helper of a ZebraCocos2dxActivity (ZebraCocosService.createZebraCocos2dxHelper): the
 * activity hands its lifecycle and the banner click to it. EmptyCocos2dxHelper implements
 * it.
 */
public interface IZebraCocos2dxHelper {
    void beforeOnCreate(@Nullable Bundle bundle);

    void onCreate(@Nullable Bundle bundle);

    void beforeOnDestroy();

    void onDestroy();

    void onCocosClickBanner();
}
