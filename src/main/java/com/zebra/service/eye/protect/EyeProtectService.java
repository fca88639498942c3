package com.zebra.service.eye.protect;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.android.zebraenglish.presenter.eyeprotect.EyeDetectListener;
import com.vallenix.android.zebraenglish.presenter.eyeprotect.IEyeProtectPresenter;
import com.vallenix.android.zebraenglish.presenter.eyeprotect.IEyeProtectSettingsPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivityHandle;
import android.view.View;

/**
 * Service interface for Eye Protect functionality
 */
public interface EyeProtectService extends IProvider {
    /**
     * Create EyeProtectPresenter instance
     */
    @NotNull
    IEyeProtectPresenter createEyeProtectPresenter(
            boolean hasCamera,
            @Nullable ViewGroup container,
            @NotNull LifecycleOwner lifecycleOwner,
            @Nullable EyeDetectListener listener
    );

    /**
     * Create EyeProtectSettingsPresenter instance
     */
    @NotNull
    IEyeProtectSettingsPresenter createEyeProtectSettingsPresenter(
            @NotNull ActivityHandle activity,
            @Nullable View button
    );

    /**
     * Check if eye protect is enabled
     */
    boolean isEyeProtectEnabled();

    /**
     * Check if eye status is open and the camera permission is granted
     */
    boolean isEyeStatusOpen();
}
