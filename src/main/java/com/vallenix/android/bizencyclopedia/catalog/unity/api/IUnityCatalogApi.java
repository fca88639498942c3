/*
 * Declares the calls a Unity catalog scene can make into native code: logging and generic events
 * carried as optional JSON strings, success notices for scene, Unity and model loading, a
 * load-failure notice, and a non-null map of common scene-init parameters.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.api;

import androidx.annotation.Keep;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public interface IUnityCatalogApi {

    void clog(@Nullable String eventJson);

    void localLog(@Nullable String eventJson);

    void loadSceneSuccess();

    void loadUnitySuccess();

    void loadModelSuccess();

    void loadFail(@Nullable String eventJson);

    void unityCallNative(@Nullable String eventJson);

    @NotNull
    Map<String, Object> getCommonParamsForInitScene();

    void oldFrog(@Nullable String eventJson);

    void newFrog(@Nullable String eventJson);
}
