package com.zebra.android.service.zebraUploader.config;

import com.vallenix.android.arouter.ZConfig;
import com.vallenix.android.zebraenglish.util.logger.LogUploadReport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Continuation;
import kotlin.Unit;
import unnamed.ZResponse;

public interface IZebraUploaderConfig extends ZConfig{
    @NotNull
    String PATH = "/IZebraUploaderConfig/IZebraUploaderConfig";

    @NotNull
    CompanionHolder Companion = CompanionHolder.INSTANCE;

    final class CompanionHolder{

        public static final CompanionHolder INSTANCE = new CompanionHolder();
    }

    @NotNull
    String convertKeyToUrl(@NotNull final String pic);

    @NotNull
    AccelerateType getAccelerate();

    @NotNull
    String getHostAlias();

    @NotNull
    String getLogServiceName();

    @NotNull
    String getOssServiceName();

    boolean getUseNewOssApi();

    /**
     * Suspend-style call; the result is either the response or a suspension marker, hence Object.
     */
    @Nullable
    Object postLogReport(@NotNull final LogUploadReport logUploadReport, @NotNull final Continuation<? super ZResponse<Unit>> continuation);

    /**
     * How uploads are routed: direct, without acceleration, or variable.
     */
    enum AccelerateType {
        DIRECT,
        NO_ACCELERATE,
        VARIABLE
    }

}
