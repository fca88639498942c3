/*
 * Builds Sentry's Android options in a fixed sequence. It first detects optional Timber and
 * fragment support, then reads manifest meta-data, and then fills in the cache dir, release,
 * in-app package, distinct id and ProGuard UUID. Next it runs the wrapped configurator, and last
 * it installs the disk cache, event processors, transport gate, profiler, modules loader and
 * integrations. Most manifest keys use the current option value as their default, so an absent key
 * leaves that value unchanged. The delegate runs after the defaults are derived but before the
 * later installs, so those installs see its changes.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.os.Bundle;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

public final class SentryManifestConfigurator implements SharedState.Configurator {
    /**
     * Wrapped configurator, run once the manifest, package and asset defaults are in place.
     */
    public final SharedState.Configurator delegate;
    public final Context context;
    /**
     * Logger put on the options before any manifest reading, so every later read logs through it.
     */
    public final LoggerOptions logger;

    public SentryManifestConfigurator(LoggerOptions loggerOptions, Context context, SharedState.Configurator configurator) {
        this.logger = loggerOptions;
        this.context = context;
        this.delegate = configurator;
    }

    @Override
    public final void configure(SentryOptions sentryOptions) {
        LoggerOptions loggerOptions = this.logger;
        Context context = this.context;
        SharedState.Configurator configurator = this.delegate;
        SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) sentryOptions;
        boolean isTimberAvailable = false;
        ResourceDownloaderInitializer resourceDownloaderInitializer = new ResourceDownloaderInitializer();
        // Timber support needs both the Timber class and Sentry's Timber integration class.
        // Fragment support likewise needs both the fragment callbacks class and Sentry's fragment
        // integration class.
        boolean isClassAvailable = resourceDownloaderInitializer.isClassAvailable("timber.log.Timber", sentryAndroidOptions);
        boolean isFragmentAvailable = resourceDownloaderInitializer.isClassAvailable("androidx.fragment.app.FragmentManager$FragmentLifecycleCallbacks", sentryAndroidOptions) && resourceDownloaderInitializer.isClassAvailable("io.sentry.android.fragment.FragmentLifecycleIntegration", sentryAndroidOptions);
        if (isClassAvailable && resourceDownloaderInitializer.isClassAvailable("io.sentry.android.timber.SentryTimberIntegration", sentryAndroidOptions)) {
            isTimberAvailable = true;
        }
        LoggerAdapter loggerAdapter = new LoggerAdapter(loggerOptions);
        ResourceDownloaderInitializer sharedInitializer = new ResourceDownloaderInitializer();
        NullCheckUtils.requireNonNull(context, "The context is required.");
        // Falls back to the given context when getApplicationContext returns null.
        Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        NullCheckUtils.requireNonNull(sentryAndroidOptions, "The options object is required.");
        sentryAndroidOptions.setLogger(loggerOptions);
        NullCheckUtils.requireNonNull(applicationContext, "The application context is required.");
        try {
            // A null bundle skips every manifest key but still reaches the info log after the
            // block.
            Bundle bundle = MetaDataReader.readBundle(applicationContext, sentryAndroidOptions.getLogger(), loggerAdapter);
            LoggerOptions logger = sentryAndroidOptions.getLogger();
            if (bundle != null) {
                sentryAndroidOptions.setDebug(MetaDataReader.readBoolean(bundle, logger, "io.sentry.debug", sentryAndroidOptions.isDebug()));
                if (sentryAndroidOptions.isDebug()) {
                    // The current diagnostic level, lower-cased, is the default; the value read is
                    // upper-cased for SentryLevel.valueOf. An unknown name makes valueOf throw,
                    // which ends at the outer catch and skips all later keys.
                    String lowerCase = sentryAndroidOptions.getDiagnosticLevel().name().toLowerCase(Locale.ROOT);
                    Locale locale = Locale.ROOT;
                    String diagnosticLevel = MetaDataReader.readNullableString(bundle, logger, "io.sentry.debug.level", lowerCase);
                    if (diagnosticLevel != null) {
                        sentryAndroidOptions.setDiagnosticLevel(SentryLevel.valueOf(diagnosticLevel.toUpperCase(locale)));
                    }
                }
                sentryAndroidOptions.setAnrEnabled(MetaDataReader.readBoolean(bundle, logger, "io.sentry.anr.enable", sentryAndroidOptions.isAnrEnabled()));
                // The auto-session-tracking key wins, and the older session-tracking key serves
                // only as its default. For example, older=false with the newer key absent gives
                // false.
                sentryAndroidOptions.setEnableAutoSessionTracking(MetaDataReader.readBoolean(bundle, logger, "io.sentry.auto-session-tracking.enable", MetaDataReader.readBoolean(bundle, logger, "io.sentry.session-tracking.enable", sentryAndroidOptions.isEnableAutoSessionTracking())));
                // Sample rate is filled only when none was set in code, and a read of -1.0 leaves
                // it unset; the traces and profiles rates below follow the same rule.
                if (sentryAndroidOptions.getSampleRate() == null) {
                    Double sampleRate = MetaDataReader.readDouble(bundle, logger, "io.sentry.sample-rate");
                    if (sampleRate.doubleValue() != -1.0d) {
                        sentryAndroidOptions.setSampleRate(sampleRate);
                    }
                }
                sentryAndroidOptions.setAnrReportInDebug(MetaDataReader.readBoolean(bundle, logger, "io.sentry.anr.report-debug", sentryAndroidOptions.isAnrReportInDebug()));
                sentryAndroidOptions.setAnrTimeoutIntervalMillis(MetaDataReader.readLong(bundle, logger, "io.sentry.anr.timeout-interval-millis", sentryAndroidOptions.getAnrTimeoutIntervalMillis()));
                String dsn = MetaDataReader.readNullableString(bundle, logger, "io.sentry.dsn", sentryAndroidOptions.getDsn());
                // A null DSN is logged as fatal and an empty one as disabling the SDK, but either
                // value is still stored on the next line.
                if (dsn == null) {
                    sentryAndroidOptions.getLogger().log(SentryLevel.FATAL, "DSN is required. Use empty string to disable SDK.");
                } else if (dsn.isEmpty()) {
                    sentryAndroidOptions.getLogger().log(SentryLevel.DEBUG, "DSN is empty, disabling sentry-android");
                }
                sentryAndroidOptions.setDsn(dsn);
                sentryAndroidOptions.setEnableNdk(MetaDataReader.readBoolean(bundle, logger, "io.sentry.ndk.enable", sentryAndroidOptions.isEnableNdk()));
                sentryAndroidOptions.setEnableScopeSync(MetaDataReader.readBoolean(bundle, logger, "io.sentry.ndk.scope-sync.enable", sentryAndroidOptions.isEnableScopeSync()));
                sentryAndroidOptions.setRelease(MetaDataReader.readNullableString(bundle, logger, "io.sentry.release", sentryAndroidOptions.getRelease()));
                sentryAndroidOptions.setEnvironment(MetaDataReader.readNullableString(bundle, logger, "io.sentry.environment", sentryAndroidOptions.getEnvironment()));
                sentryAndroidOptions.setSessionTrackingIntervalMillis(MetaDataReader.readLong(bundle, logger, "io.sentry.session-tracking.timeout-interval-millis", sentryAndroidOptions.getSessionTrackingIntervalMillis()));
                sentryAndroidOptions.setEnableActivityLifecycleBreadcrumbs(MetaDataReader.readBoolean(bundle, logger, "io.sentry.breadcrumbs.activity-lifecycle", sentryAndroidOptions.isEnableActivityLifecycleBreadcrumbs()));
                sentryAndroidOptions.setEnableAppLifecycleBreadcrumbs(MetaDataReader.readBoolean(bundle, logger, "io.sentry.breadcrumbs.app-lifecycle", sentryAndroidOptions.isEnableAppComponentBreadcrumbs()));
                sentryAndroidOptions.setEnableSystemEventBreadcrumbs(MetaDataReader.readBoolean(bundle, logger, "io.sentry.breadcrumbs.system-events", sentryAndroidOptions.isEnableSystemEventBreadcrumbs()));
                sentryAndroidOptions.setEnableAppComponentBreadcrumbs(MetaDataReader.readBoolean(bundle, logger, "io.sentry.breadcrumbs.app-components", sentryAndroidOptions.isEnableAppComponentBreadcrumbs()));
                sentryAndroidOptions.setEnableUserInteractionBreadcrumbs(MetaDataReader.readBoolean(bundle, logger, "io.sentry.breadcrumbs.user-interaction", sentryAndroidOptions.isEnableUserInteractionBreadcrumbs()));
                sentryAndroidOptions.setEnableUncaughtExceptionHandler(MetaDataReader.readBoolean(bundle, logger, "io.sentry.uncaught-exception-handler.enable", sentryAndroidOptions.isEnableUncaughtExceptionHandler()));
                sentryAndroidOptions.setAttachThreads(MetaDataReader.readBoolean(bundle, logger, "io.sentry.attach-threads", sentryAndroidOptions.isAttachThreads()));
                sentryAndroidOptions.setAttachScreenshot(MetaDataReader.readBoolean(bundle, logger, "io.sentry.attach-screenshot", sentryAndroidOptions.isAttachScreenshot()));
                sentryAndroidOptions.setSendClientReports(MetaDataReader.readBoolean(bundle, logger, "io.sentry.send-client-reports", sentryAndroidOptions.isSendClientReports()));
                sentryAndroidOptions.setCollectAdditionalContext(MetaDataReader.readBoolean(bundle, logger, "io.sentry.additional-context", sentryAndroidOptions.isCollectAdditionalContext()));
                if (sentryAndroidOptions.getTracesSampleRate() == null) {
                    Double tracesSampleRate = MetaDataReader.readDouble(bundle, logger, "io.sentry.traces.sample-rate");
                    if (tracesSampleRate.doubleValue() != -1.0d) {
                        sentryAndroidOptions.setTracesSampleRate(tracesSampleRate);
                    }
                }
                sentryAndroidOptions.setTraceSampling(MetaDataReader.readBoolean(bundle, logger, "io.sentry.traces.trace-sampling", sentryAndroidOptions.isTraceSampling()));
                sentryAndroidOptions.setEnableAutoActivityLifecycleTracing(MetaDataReader.readBoolean(bundle, logger, "io.sentry.traces.activity.enable", sentryAndroidOptions.isEnableAutoActivityLifecycleTracing()));
                sentryAndroidOptions.setEnableActivityLifecycleTracingAutoFinish(MetaDataReader.readBoolean(bundle, logger, "io.sentry.traces.activity.auto-finish.enable", sentryAndroidOptions.isEnableActivityLifecycleTracingAutoFinish()));
                sentryAndroidOptions.setProfilingEnabled(MetaDataReader.readBoolean(bundle, logger, "io.sentry.traces.profiling.enable", sentryAndroidOptions.isProfilingEnabled()));
                if (sentryAndroidOptions.getProfilesSampleRate() == null) {
                    Double profilesSampleRate = MetaDataReader.readDouble(bundle, logger, "io.sentry.traces.profiling.sample-rate");
                    if (profilesSampleRate.doubleValue() != -1.0d) {
                        sentryAndroidOptions.setProfilesSampleRate(profilesSampleRate);
                    }
                }
                sentryAndroidOptions.setEnableUserInteractionTracing(MetaDataReader.readBoolean(bundle, logger, "io.sentry.traces.user-interaction.enable", sentryAndroidOptions.isEnableUserInteractionTracing()));
                // -1 serves as the absence marker, so idle timeout is set only when the key holds
                // some other value.
                long idleTimeout = MetaDataReader.readLong(bundle, logger, "io.sentry.traces.idle-timeout", -1L);
                if (idleTimeout != -1) {
                    sentryAndroidOptions.setIdleTimeout(Long.valueOf(idleTimeout));
                }
                List<String> tracePropagationTargets = MetaDataReader.readStringList(bundle, logger, "io.sentry.traces.trace-propagation-targets");
                boolean containsKey = bundle.containsKey("io.sentry.traces.trace-propagation-targets");
                // The trace-propagation-targets key is preferred; tracing-origins is read only
                // when that key is absent and nothing was read from it.
                if (!containsKey && (tracePropagationTargets == null || tracePropagationTargets.isEmpty())) {
                    tracePropagationTargets = MetaDataReader.readStringList(bundle, logger, "io.sentry.traces.tracing-origins");
                }
                // If either key exists but gives null, the targets become an empty list. If a list
                // was read, it is used; otherwise the existing targets stay.
                if ((bundle.containsKey("io.sentry.traces.trace-propagation-targets") || bundle.containsKey("io.sentry.traces.tracing-origins")) && tracePropagationTargets == null) {
                    sentryAndroidOptions.setTracePropagationTargets(Collections.emptyList());
                } else if (tracePropagationTargets != null) {
                    sentryAndroidOptions.setTracePropagationTargets(tracePropagationTargets);
                }
                // Frames tracking defaults to true here, not to the current option value.
                sentryAndroidOptions.setEnableFramesTracking(MetaDataReader.readBoolean(bundle, logger, "io.sentry.traces.frames-tracking", true));
                sentryAndroidOptions.setProguardUuid(MetaDataReader.readNullableString(bundle, logger, "io.sentry.proguard-uuid", sentryAndroidOptions.getProguardUuid()));
                SdkVersion sdkVersion = sentryAndroidOptions.getSdkVersion();
                // An empty SDK version is created when none exists, so the manifest can supply its
                // name and version.
                if (sdkVersion == null) {
                    sdkVersion = new SdkVersion("", "");
                }
                String sdkName = MetaDataReader.readString(bundle, logger, "io.sentry.sdk.name", sdkVersion.name);
                // A null name read here throws, and the catch below logs it.
                NullCheckUtils.requireNonNull(sdkName, "name is required.");
                sdkVersion.name = sdkName;
                sdkVersion.setVersion(MetaDataReader.readString(bundle, logger, "io.sentry.sdk.version", sdkVersion.version));
                sentryAndroidOptions.setSdkVersion(sdkVersion);
                sentryAndroidOptions.setSendDefaultPii(MetaDataReader.readBoolean(bundle, logger, "io.sentry.send-default-pii", sentryAndroidOptions.isSendDefaultPii()));
            }
            sentryAndroidOptions.getLogger().log(SentryLevel.INFO, "Retrieving configuration from AndroidManifest.xml");
        } catch (Throwable throwable) {
            sentryAndroidOptions.getLogger().logThrowable(SentryLevel.ERROR, "Failed to read configuration from android manifest metadata.", throwable);
        }
        // The cache dir is always set to a sentry folder under the app cache, whatever the
        // manifest said.
        sentryAndroidOptions.setCacheDirPath(new File(applicationContext.getCacheDir(), "sentry").getAbsolutePath());
        PackageInfo packageInfo = PackageInfoHelper.getPackageInfo(applicationContext, 0, sentryAndroidOptions.getLogger(), loggerAdapter);
        if (packageInfo != null) {
            if (sentryAndroidOptions.getRelease() == null) {
                String buildId = PackageInfoHelper.readBuildId(packageInfo, loggerAdapter);
                sentryAndroidOptions.setRelease(packageInfo.packageName + "@" + packageInfo.versionName + "+" + buildId);
            }
            String packageName = packageInfo.packageName;
            // Packages starting with "android." are not marked as in-app.
            if (packageName != null && !packageName.startsWith("android.")) {
                sentryAndroidOptions.addInAppInclude(packageName);
            }
        }
        if (sentryAndroidOptions.getDistinctId() == null) {
            // If generating the installation id fails, the failure is logged and the distinct id
            // stays null.
            try {
                sentryAndroidOptions.setDistinctId(InstallationId.getInstallationId(applicationContext));
            } catch (RuntimeException e) {
                sentryAndroidOptions.getLogger().logThrowable(SentryLevel.ERROR, "Could not generate distinct Id.", e);
            }
        }
        // The asset file is consulted only when neither code nor manifest gave a ProGuard UUID.
        if (sentryAndroidOptions.getProguardUuid() == null) {
            LoggerOptions assetLogger = sentryAndroidOptions.getLogger();
            AssetManager assets = applicationContext.getAssets();
            String proguardUuid = null;
            try {
                InputStream stream = new BufferedInputStream(assets.open("sentry-debug-meta.properties"));
                String property;
                try {
                    Properties properties = new Properties();
                    properties.load(stream);
                    property = properties.getProperty("io.sentry.ProguardUuids");
                    assetLogger.log(SentryLevel.DEBUG, "Proguard UUID found: %s", property);
                } catch (Throwable readError) {
                    // On a read failure the stream is closed first, any close error is attached as
                    // suppressed, and the read error is rethrown to the catches below.
                    try {
                        stream.close();
                    } catch (Throwable closeError) {
                        readError.addSuppressed(closeError);
                    }
                    throw readError;
                }
                stream.close();
                proguardUuid = property;
            } catch (FileNotFoundException e) {
                assetLogger.log(SentryLevel.INFO, "sentry-debug-meta.properties file was not found.");
            } catch (IOException e2) {
                assetLogger.logThrowable(SentryLevel.ERROR, "Error getting Proguard UUIDs.", e2);
            } catch (RuntimeException e3) {
                assetLogger.logThrowable(SentryLevel.ERROR, "sentry-debug-meta.properties file is malformed.", e3);
            }
            // This also stores null when the file is missing, unreadable or malformed.
            sentryAndroidOptions.setProguardUuid(proguardUuid);
        }
        // The delegate runs after all defaults above, so it can override any of them.
        configurator.configure(sentryAndroidOptions);
        // The disk cache is replaced only while it is still an EmptyCollector and a cache path
        // exists, so a cache set by the delegate is kept.
        if (sentryAndroidOptions.getCacheDirPath() != null && (sentryAndroidOptions.getEnvelopeDiskCache() instanceof EmptyCollector)) {
            sentryAndroidOptions.setEnvelopeDiskCache(new EnvelopeDiskCache(sentryAndroidOptions));
        }
        // One recorder holder is shared by the initializer call and the recorder event processor,
        // so both work with the same recorder.
        RecorderHolder recorderHolder = new RecorderHolder(sharedInitializer, sentryAndroidOptions);
        SentryInitializer3.configure(context, sentryAndroidOptions, loggerAdapter, sharedInitializer, recorderHolder, isFragmentAvailable, isTimberAvailable);
        sentryAndroidOptions.addEventProcessor(new ContextEventProcessor(context, loggerAdapter, sentryAndroidOptions));
        sentryAndroidOptions.addEventProcessor(new RecorderEventProcessor(sentryAndroidOptions, recorderHolder));
        sentryAndroidOptions.setTransportGate(new AndroidTransportGate(context, sentryAndroidOptions.getLogger()));
        sentryAndroidOptions.setTransactionProfiler(new FrameCollector(context, sentryAndroidOptions, loggerAdapter, new ProfilerContext(context, sentryAndroidOptions, loggerAdapter)));
        sentryAndroidOptions.setModulesLoader(new ExternalModulesLoader(context, sentryAndroidOptions.getLogger()));
        // Runs last, after every integration has been added, using the same availability flags as
        // above.
        SentryInitializer2.removeDuplicateIntegrations(sentryAndroidOptions, isFragmentAvailable, isTimberAvailable);
    }
}
