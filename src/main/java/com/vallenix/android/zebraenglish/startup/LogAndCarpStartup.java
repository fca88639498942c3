/*
 * Builds a CommonState snapshot of user, device, app and build data from the log config and
 * publishes it through LogStateHolder observables. It then initializes the common log client and
 * Carp, handing both the same state observable. Publication must come first, because both
 * initializations read LogStateHolder.stateObservable and throw if it was never created. Each
 * client also throws IllegalArgumentException if it is already initialized or its host list is
 * empty, so this task can succeed only once per process. Until the user accepts the privacy
 * policy, two tasks are queued through waitToPrivacyAgree.
 */
package com.vallenix.android.zebraenglish.startup;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.rousetime.android_startup.AndroidStartup;
import com.bramenia.android.carp.Carp;
import com.bramenia.android.common.log.CommonLogClient;
import com.zebra.android.lib.log.LogConfigManager;
import com.zebra.android.lib.log.config.ILogConfig;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CarpConfigAdapter;
import unnamed.CollectionUtils3;
import unnamed.CommonLogConfig;
import unnamed.CommonState;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LogPrivacyState;
import unnamed.LogStateHolder;
import unnamed.ObservableValue;

public final class LogAndCarpStartup extends AndroidStartup<Object> {
    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override
    @NotNull
    public List<String> dependenciesByName() {
        // Among these dependencies, the log and common-library startups come before this task, so
        // LogConfigManager.getConfig can be used in create.
        return CollectionUtils3.listOfElements("com.vallenix.android.zebraenglish.startup.anchor.CrashEndAnchorStartup",
                "com.vallenix.android.zebraenglish.startup.InitYtkStartUp",
                "com.vallenix.android.zebraenglish.startup.MMKVStartUp",
                "com.vallenix.android.zebraenglish.startup.ZebraLogStartUp",
                "com.vallenix.android.zebraenglish.startup.ZebraLibCommonStartUp",
                "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp",
                "com.vallenix.android.zebraenglish.startup.CrashCleanStartUp");
    }

    @Override
    @Nullable
    public Object create(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LogConfigManager manager = LogConfigManager.INSTANCE;
        ILogConfig config = LogConfigManager.getConfig();
        Intrinsics.checkNotNullParameter(config, "config");
        Application appContext = config.getAppContext();
        // Until the user accepts the privacy policy, the common state is refreshed later
        if (!config.userPrivacyAgreed()) {
            // The flag records that a deferred refresh is pending, and it is set before
            // EnableDeviceIdentifierTask is queued to run once the user agrees.
            LogPrivacyState.waitingForAgreement = true;
            ILogConfig.LogConfigDefaults.waitToPrivacyAgree(config, false, EnableDeviceIdentifierTask.INSTANCE, 1, null);
        }
        int userId = config.getUserId();
        String deviceId = config.getDeviceId();
        int productId = config.getProductId();
        String versionName = config.getVersionName();
        Map<String, String> extensions = config.getExtensions();
        // A null application, deviceId, versionName or extensions map fails here, before any state
        // is published.
        Intrinsics.checkParameterIsNotNull(appContext, "context");
        Intrinsics.checkParameterIsNotNull(deviceId, "deviceId");
        Intrinsics.checkParameterIsNotNull(versionName, "hostAppVersion");
        Intrinsics.checkParameterIsNotNull(extensions, "extension");
        String buildId;
        try {
            // Reads the build id from the manifest meta-data. A missing key or a missing package
            // leaves the id as an empty string.
            buildId = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA).metaData
                    .getString("apphub:buildId");
            // A build-id key that is absent or not a string gives null, which is normalized to ""
            // so CommonState always receives a non-null string.
            if (buildId == null) {
                buildId = "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package itself cannot be found, the build id also falls back to "".
            buildId = "";
        }
        // OS release, model and manufacturer come from android.os.Build and are checked non-null
        // before going into the state.
        String osVersion = Build.VERSION.RELEASE;
        Intrinsics.checkExpressionValueIsNotNull(osVersion, "Build.VERSION.RELEASE");
        String model = Build.MODEL;
        Intrinsics.checkExpressionValueIsNotNull(model, "Build.MODEL");
        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkExpressionValueIsNotNull(manufacturer, "Build.MANUFACTURER");
        // Argument order is userId, deviceId, productId, osVersion, versionName, model,
        // manufacturer, extensions, buildId.
        CommonState state = new CommonState(userId, deviceId, productId, osVersion, versionName, model, manufacturer, extensions, buildId);
        // Stored before the branch, because the first-run path reads currentState back to seed the
        // userId observable.
        LogStateHolder.currentState = state;
        // Publish the new state to existing observers, or create the observables on first run
        if (LogStateHolder.ready) {
            ObservableValue observable = LogStateHolder.stateObservable;
            if (observable == null) {
                // ready with a null observable is reported as an uninitialized property. The
                // helper always throws, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("observable");
                throw null;
            }
            // On later runs the existing observables get new values instead of being replaced, so
            // observers already attached keep receiving updates.
            observable.value = state;
            ObservableValue userIdObservable = LogStateHolder.userIdObservable;
            if (userIdObservable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userIdObservable");
                throw null;
            }
            userIdObservable.value = state.userId;
        } else {
            // On the first run both observables are created from the new state.
            LogStateHolder.stateObservable = new ObservableValue<>(state);
            CommonState currentState = LogStateHolder.currentState;
            if (currentState == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentState");
                throw null;
            }
            Integer stateUserId = currentState.userId;
            LogStateHolder.userIdObservable = new ObservableValue<>(stateUserId);
            // ready is set only after both observables exist, so the next run takes the update
            // path.
            LogStateHolder.ready = true;
        }
        if (!config.userPrivacyAgreed()) {
            // This second deferred task gets the application context and is queued only after the
            // observables exist.
            ILogConfig.LogConfigDefaults.waitToPrivacyAgree(config, false, new LogDeviceStateUpdateTask(appContext), 1, null);
        }
        Application context2 = config.getAppContext();
        // Example: on the online environment isTestEnv is false, so the log client below receives
        // true.
        boolean isTestEnv = !config.isOnlineNetEnv();
        Intrinsics.checkNotNullParameter(context2, "application");
        LogConfigManager logManager = LogConfigManager.INSTANCE;
        List<String> logHosts = LogConfigManager.getConfig().getClogConfig().getEndpoints();
        CommonLogClient logClient = CommonLogClient.INSTANCE;
        Intrinsics.checkNotNullParameter(logHosts, "hosts");
        // Hosts can be set only before the client is initialized; a second run of this task fails
        // here.
        if (CommonLogClient.initialized.get()) {
            throw new IllegalArgumentException("Should config hosts before init!");
        }
        // An empty endpoint list from the clog config is rejected rather than starting a client
        // with no hosts.
        if (logHosts.isEmpty()) {
            throw new IllegalArgumentException("Hosts should not be empty!");
        }
        CommonLogClient.hosts = logHosts;
        CommonLogConfig logConfig = new CommonLogConfig();
        ObservableValue logObservable = LogStateHolder.stateObservable;
        if (logObservable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("observable");
            throw null;
        }
        // The log client observes the same stateObservable that is updated above.
        CommonLogClient.init(context2, logConfig, logObservable, !isTestEnv);
        Application context4 = config.getAppContext();
        boolean isProduction2 = config.isOnlineNetEnv();
        // Carp takes its host list from the Carp config tags, and that list must not be empty.
        List<String> hosts = config.getCarpConfig().getTags();
        Carp carp = Carp.INSTANCE;
        Intrinsics.checkNotNullParameter(hosts, "hosts");
        // As with the log client, Carp hosts must be assigned before init, so a repeated call
        // throws.
        if (Carp.initialized.get()) {
            throw new IllegalArgumentException("Should config before init carp!");
        }
        if (hosts.isEmpty()) {
            throw new IllegalArgumentException("Hosts should not be empty!");
        }
        Carp.hosts = hosts;
        // The adapter wraps the same ILogConfig that supplied all the values above.
        CarpConfigAdapter config2 = new CarpConfigAdapter(config);
        ObservableValue carpObservable = LogStateHolder.stateObservable;
        if (carpObservable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("observable");
            throw null;
        }
        // Carp shares the log client's observable, so a later state update reaches both.
        Carp.init(context4, config2, carpObservable, isProduction2);
        return null;
    }

}
