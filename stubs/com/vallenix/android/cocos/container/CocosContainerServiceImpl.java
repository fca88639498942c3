package com.vallenix.android.cocos.container;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.cocos.container.api.CocosContainerService;
import com.zensazo.android.common.data.BaseData;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CarpHelper;
import unnamed.ContainerEventCallback;
import unnamed.ContainerLoadCallback;
import unnamed.PathLoader;
import unnamed.PathResolverConfig;
import unnamed.PreloadController;
import unnamed.RuntimeInfoHelper;

/**
 * Stand-in for the Cocos container, the host that runs the Cocos pages of the encyclopedia (the card
 * detail's 3D model page) in a web view and its download helper; its module is not in the tree and no
 * registry serves it. A plain stand-in: one container per key, whose page never loads (its preload
 * state stays IDLE, nothing is attached to a view and no load or event callback is told anything); a
 * page path is read where it stands (nothing is downloaded).
 */
@Route(path = "/cocosContainer/CocosContainerService")
public final class CocosContainerServiceImpl implements CocosContainerService {

    private final Map<String, PreloadController> containers = new HashMap<>();

    private final RuntimeInfoHelper runtimeInfoHelper = new RuntimeInfoHelper() {
    };

    private final CarpHelper carpHelper = new CarpHelper() {
    };

    private final PathLoader downloadHelper = new PathLoader() {
        @Override
        @Nullable
        public Object loadPath(@NotNull String redirectPath, @Nullable MutableLiveData<Boolean> progressLiveData,
                               @Nullable PathResolverConfig resolverConfig, @NotNull Continuation<? super String> continuation) {
            return redirectPath;
        }
    };

    @Override
    public void init(Context context) {
    }

    @Override
    @NotNull
    public RuntimeInfoHelper getRuntimeInfoHelper() {
        return runtimeInfoHelper;
    }

    @Override
    @NotNull
    public CarpHelper getCarpHelper() {
        return carpHelper;
    }

    @Override
    @NotNull
    public PathLoader getCocosDownloadHelper() {
        return downloadHelper;
    }

    @Override
    @NotNull
    public synchronized PreloadController getInstance(@NotNull String key) {
        PreloadController container = containers.get(key);
        if (container == null) {
            container = new Container();
            containers.put(key, container);
        }
        return container;
    }

    /** A container whose page never loads. */
    private static final class Container implements PreloadController {
        private final MutableLiveData<PreloadState> preloadState = new MutableLiveData<>(PreloadState.IDLE);

        @Override
        public void attachTo(@NotNull ViewGroup viewGroup, @NotNull LifecycleOwner lifecycleOwner, @NotNull String key,
                             @NotNull ContainerLoadCallback loadCallback, @NotNull ContainerEventCallback eventCallback, int mode) {
        }

        @Override
        public void preload(@NotNull String key, @Nullable BaseData baseData) {
        }

        @Override
        @NotNull
        public LiveData<PreloadState> getPreloadState() {
            return preloadState;
        }

        @Override
        public void release() {
        }

        @Override
        public void reset() {
        }

        @Override
        public void setCallback(@NotNull PathResolverConfig pathResolverConfig) {
        }

        @Override
        public void showInFragment(@NotNull FragmentManager fragmentManager, int containerId, @NotNull String key) {
        }
    }
}
