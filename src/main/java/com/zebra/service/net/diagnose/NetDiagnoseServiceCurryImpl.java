/*
 * Runs a network diagnosis against a set of domains and returns a handle for the run.
 * startNetDiagnose uses the caller's domains or, when none are given, getDomains, which reads a
 * remote switch config, picks a list by country region, and falls back to a built-in list. It then
 * builds a PingTraceTask carrying app, device and user identity. The task is linked to a
 * CurryDiagnoseListener that forwards to the callbacks, then started, and the start is logged.
 */
package com.zebra.service.net.diagnose;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zebra.lib.log.tags.ContainerTag;
import com.zebra.service.account.AccountServiceApi;
import com.zebra.service.config.ConfigServiceApi;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppInfo;
import unnamed.AppUtils2;
import unnamed.CollectionUtils3;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NetDiagnoListener;
import unnamed.NetDiagnoseHandle;
import unnamed.NoOpLockConnection;
import unnamed.PingTraceTask;
import unnamed.PlaybackListener2;
import unnamed.TagBuilder;
import kotlin.Unit;

@Route(path = "/NetDiagnose/NetDiagnoseReport")
public final class NetDiagnoseServiceCurryImpl implements NetDiagnoseReportService {

    /**
     * Config key; getDomains uses the same literal for the switch lookup.
     */
    @NotNull
    public static final String NET_DIAGNOSE_LIST = "net.diagnose.curry";

    /**
     * Fallback list used when the config is missing, throws, or yields no domains for the region.
     */
    private static final List<String> defaultDomains = CollectionUtils3.listOfElements("api-serv.example", "img-pub.example", "content-online.example");

    /**
     * Each failure path ends at defaultDomains, so the result is never null or empty. Example:
     * region SG gives the getIndia list, region US gives the getKorea list, and an empty getKorea
     * list gives the defaults.
     */
    private final List<String> getDomains() {
        List<String> selected;
        CurryNetDiagnoseDomains domainConfig;
        try {
            domainConfig = ConfigServiceApi.INSTANCE.getSwitchManager().getConfig("net.diagnose.curry", null, CurryNetDiagnoseDomains.class);
            if (domainConfig == null) {
                return NetDiagnoseServiceCurryImpl.defaultDomains;
            }

            // The region is read up to three times; IN, SG and MY select the getIndia list, and
            // any other region selects the getKorea list.
            boolean isIndiaOrSGOrMY = Intrinsics.areEqual((Object) NoOpLockConnection.getCountryRegionName(), (Object) "IN") || Intrinsics.areEqual((Object) NoOpLockConnection.getCountryRegionName(), (Object) "SG") || Intrinsics.areEqual((Object) NoOpLockConnection.getCountryRegionName(), (Object) "MY");
            List<String> domains = isIndiaOrSGOrMY ? domainConfig.getIndia() : domainConfig.getKorea();
            if (domains == null) {
                return NetDiagnoseServiceCurryImpl.defaultDomains;
            }
            selected = domains;
        } catch (Throwable e) {
            return NetDiagnoseServiceCurryImpl.defaultDomains;
        }
        if (selected.isEmpty()) {
            return NetDiagnoseServiceCurryImpl.defaultDomains;
        }
        return selected;
    }

    /**
     * Builds the diagnosis task without starting it; the caller starts it after wiring the
     * listener.
     */
    private final PingTraceTask newLDNetDiagnoseService(List<String> domains, NetDiagnoListener listener) {
        Context appContext = AppUtils2.getAppContext();
        String appCode = AppInfo.getAppCode();
        String appVersion = AppInfo.getAppVersion();
        String deviceId = AppInfo.getDeviceId();
        AccountServiceApi api = AccountServiceApi.INSTANCE;
        // A user id of -1 is sent as the text (null), and any other id as its decimal text, so 42
        // becomes 42.
        PingTraceTask service = new PingTraceTask(
                appContext,
                0,
                appCode,
                appVersion,
                deviceId,
                api.getUserLogic().getUserId() == -1 ? "(null)" : api.getUserLogic().getUserId() + "",
                AppInfo.getAppId(),
                domains,
                null,
                null,
                null,
                null,
                listener
        );
        // Traceroute is turned off (the project's copy has no JNI trace at all), so the run performs
        // only the library's remaining checks.
        service.setEnableTraceRoute(false);
        return service;
    }

    @Override
    public void init(@Nullable Context context) {

    }

    @Override
    @NotNull
    public NetDiagnoseHandle startNetDiagnose(@Nullable Function1<? super String, Unit> logCallback, @Nullable Function1<? super StringBuilder, Unit> resultCallback, @Nullable List<String> domains, boolean verbose, @NotNull Pair<String, String>... clogExtras) {
        Intrinsics.checkNotNullParameter(clogExtras, "clogExtras");
        // A null list and an empty list both mean the configured domains are used.
        if ((domains == null || domains.isEmpty())) {
            domains = getDomains();
        }
        List<String> targetDomains = domains;

        // The varargs array is copied, so the listener holds its own array apart from the
        // caller's.
        CurryDiagnoseListener diagnoseListener = new CurryDiagnoseListener(logCallback, resultCallback, verbose, Arrays.copyOf(clogExtras, clogExtras.length));
        PingTraceTask service = newLDNetDiagnoseService(targetDomains, diagnoseListener);
        Intrinsics.checkNotNullParameter(service, "service");
        // The listener gets the task before execute, so it already knows the task when callbacks
        // can fire.
        diagnoseListener.setService(service);
        service.execute(new String[0]);

        PlaybackListener2 diagnoseLog = NetDiagnoseServiceCurryImpl.TAG;
        ContainerTag containerTag = ContainerTag.NativeContainer;
        Intrinsics.checkNotNullParameter(diagnoseLog, "bizTag");
        Intrinsics.checkNotNullParameter(containerTag, "containerTag");

        StringBuilder sb = new StringBuilder();

        // The log tag joins the TAG name and the native container tag with '-' separators.
        TagBuilder.appendTags(diagnoseLog, sb, '-', containerTag, '-');

        TagBuilder.build(sb, null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")").log("startDiagnose");
        return new NetDiagnoseTask(service);
    }

    public static final class NetDiagnoseCompanion {
    }

    /**
     * Business log tag whose name is NetDiagnoseServiceImpl.
     */
    static final PlaybackListener2 TAG = new PlaybackListener2() {
        @Override
        @NotNull
        public String getTag() {
            return "NetDiagnoseServiceImpl";
        }
    };

    @NotNull
    public static final NetDiagnoseCompanion Companion = new NetDiagnoseCompanion();
}
