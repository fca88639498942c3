/*
 * Runs app-launch setup steps and logs them under the AppLaunch and NativeContainer tags.
 * initLazyModule does its work only on its first call: it hands two callbacks to the privacy
 * service's wait call and registers a main-looper message logger. initAfterPrivacy runs a suspend
 * block on the main immediate dispatcher.
 */
package com.vallenix.android.zebraenglish;

import com.vallenix.android.zebraenglish.live.MessageLoggerHelper;
import com.bramenia.android.common.util.MainLooperLogger;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.ContainerTag;
import com.zebra.service.privacy.PrivacyService;
import com.zebra.service.privacy.PrivacyServiceApi;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Continuation;
import unnamed.FrogEventUtil;
import unnamed.Logger4;
import unnamed.TagBuilder;
import unnamed.TagFormatter;
import kotlin.Unit;

public final class LaunchState2Helper {
    @NotNull
    public static final LaunchState2Helper INSTANCE = new LaunchState2Helper();
    /**
     * Stays false until initLazyModule passes its guard, and nothing shown ever resets it.
     */
    public static boolean hasInitLazyModule;

    /**
     * Builds a new logger on every call. The tag joins the two tag values with '-' separators.
     */
    public final Logger4.Logger2 createLogger() {
        StringBuilder format = TagFormatter.format(BizTag.AppLaunch, "bizTag", ContainerTag.NativeContainer, "containerTag");
        FrogEventUtil.appendTagPair(BizTag.AppLaunch, format, '-', ContainerTag.NativeContainer, '-');
        return TagBuilder.build(format, null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")");
    }

    @Nullable
    public final Object initAfterPrivacy(@NotNull Continuation<? super Unit> continuation) {
        // The main immediate dispatcher runs the block without redispatching when the caller is
        // already on the main thread.
        Object withContext = BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new LaunchState2Helper$initAfterPrivacy$2(null), continuation);
        // If the block suspends, the suspension marker is returned so the caller suspends too.
        // Otherwise any result is dropped and Unit is returned.
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return Unit.INSTANCE;
    }

    public final void initLazyModule() {
        createLogger().i("initLazyModule enter");
        if (hasInitLazyModule) {
            createLogger().i("hasInitLazyModule true, skip");
            return;
        }
        createLogger().i("initLazyModule running");
        // The flag is set before the registrations, so a second call returns at the guard even if
        // a later step throws.
        hasInitLazyModule = true;
        createLogger().i("lazyModule initialized");
        PrivacyServiceApi privacyServiceApi = PrivacyServiceApi.INSTANCE;
        // Mask 1 selects the default for the first optional parameter, so the false passed here is
        // not used.
        PrivacyService.PrivacyServiceDefaults.waitToPrivacyAgree2$default(privacyServiceApi, false, LaunchState2Helper$initLazyModuleInt$1.INSTANCE, 1, null);
        PrivacyService.PrivacyServiceDefaults.waitToPrivacyAgree2$default(privacyServiceApi, false, LaunchState2Helper$initLazyModuleInt$2.INSTANCE, 1, null);
        // Runs only once per process because of the guard, so the logger is never added twice from
        // here.
        MainLooperLogger.INSTANCE.addLogger(MessageLoggerHelper.INSTANCE);
        createLogger().i("initLazyModule finish");
    }
}
