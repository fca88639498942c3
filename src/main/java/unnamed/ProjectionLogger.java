/*
 * Sends projection analytics events to SlsClog, each carrying a shared parameter set: mission id,
 * subject, chapter type, projection mode, the device's first non-loopback IP address and any extra
 * pairs from the LogData. Start events record a timestamp and raise a static flag. The matching
 * success or failure event reports the elapsed milliseconds as duration and clears the flag, so
 * only the first outcome after a start is timed. Projection and device search keep separate flags
 * and clocks. All of this state is static, so every caller shares it through the single instance.
 */
package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProjectionLogger {

    @NotNull
    public static final ProjectionLogger instance;
    /**
     * Holds the wall-clock time of the latest logProjectionStart; success and error read it to
     * compute duration.
     */
    public static long projectionStartTime;
    /**
     * Plays the same role for device search and is set by logSearchDeviceStart.
     */
    public static long searchStartTime;
    /**
     * True from logProjectionStart until the first success or error event consumes it.
     */
    public static boolean projecting;
    public static boolean searching;

    static {
        ProjectionLogger projectionLogger = new ProjectionLogger();
        instance = projectionLogger;
    }

    /**
     * Builds the parameter array that every event carries, logging the int as projectionMode.
     * Without LogData only that one pair is returned, and no IP lookup happens.
     */
    public final Pair<String, Object>[] buildCommonParams(int i, LogData params) {
        if (params == null) {
            Pair[] pairs = new Pair[1];
            pairs[0] = new Pair<>("projectionMode", Integer.valueOf(i));
            return pairs;
        }
        Object obj;
        // Converting projectionParam into pairs is guarded: any throwable becomes a failure value
        // that is then mapped to null, so the extras are dropped and the five-pair form is used.
        try {
            Map extras = params.projectionParam;
            Collection extraPairs;
            if (extras != null) {
                extraPairs = new ArrayList<>(extras.size());
                for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
                    extraPairs.add(new Pair<>(entry.getKey(), entry.getValue()));
                }
            } else {
                extraPairs = null;
            }
            obj = extraPairs;
        } catch (Throwable th) {
            obj = kotlin.ResultKt.createFailure(th);
        }
        if (obj instanceof Result.Failure) {
            obj = null;
        }
        List list = (List) obj;
        // Stays empty when no non-loopback address exists or when listing the interfaces throws
        // SocketException; the IpAddress pair is added either way.
        String str = "";
        Pair[] pairs;
        if (list == null) {
            pairs = new Pair[5];
            pairs[0] = new Pair<>("missionid", params.missionId);
            pairs[1] = new Pair<>("subject", params.subject);
            pairs[2] = new Pair<>("chapterType", params.chapterType);
            pairs[3] = new Pair<>("projectionMode", Integer.valueOf(i));
            try {
                // Walks the interfaces and their addresses in enumeration order and takes the
                // first non-loopback one, IPv4 or IPv6; the labelled break leaves both loops at
                // once.
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                search:
                while (networkInterfaces.hasMoreElements()) {
                    Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                    while (inetAddresses.hasMoreElements()) {
                        InetAddress inetAddress = inetAddresses.nextElement();
                        if (!inetAddress.isLoopbackAddress()) {
                            String hostAddress = inetAddress.getHostAddress();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hostAddress, "inetAddress.hostAddress");
                            str = hostAddress;
                            break search;
                        }
                    }
                }
            } catch (SocketException e) {
                Logger4.tag("DeviceInfoUtil").e(e);
            }
            pairs[4] = new Pair<>("IpAddress", str);
        } else {
            // With extras, the five fixed pairs come first and the extras follow in map iteration
            // order: extras {grade=2} give missionid, subject, chapterType, projectionMode,
            // IpAddress, grade. An extra with the same key as a fixed pair, such as subject, adds
            // a second pair instead of replacing the first. An empty projectionParam still takes
            // this branch and adds nothing.
            ArgList spreadList = new ArgList(6);
            ((ArrayList) spreadList.items).add(new Pair<>("missionid", params.missionId));
            ((ArrayList) spreadList.items).add(new Pair<>("subject", params.subject));
            ((ArrayList) spreadList.items).add(new Pair<>("chapterType", params.chapterType));
            ((ArrayList) spreadList.items).add(new Pair<>("projectionMode", Integer.valueOf(i)));
            try {
                Enumeration<NetworkInterface> networkInterfaces2 = NetworkInterface.getNetworkInterfaces();
                search2:
                while (networkInterfaces2.hasMoreElements()) {
                    Enumeration<InetAddress> inetAddresses2 = networkInterfaces2.nextElement().getInetAddresses();
                    while (inetAddresses2.hasMoreElements()) {
                        InetAddress inetAddress2 = inetAddresses2.nextElement();
                        if (!inetAddress2.isLoopbackAddress()) {
                            String hostAddress2 = inetAddress2.getHostAddress();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hostAddress2, "inetAddress.hostAddress");
                            str = hostAddress2;
                            break search2;
                        }
                    }
                }
            } catch (SocketException e2) {
                Logger4.tag("DeviceInfoUtil").e(e2);
            }
            ((ArrayList) spreadList.items).add(new Pair<>("IpAddress", str));
            spreadList.addSpread(list.toArray(new Pair[0]));
            pairs = (Pair[]) ((ArrayList) spreadList.items).toArray(new Pair[spreadList.size2()]);
        }
        return pairs;
    }

    /**
     * The deviceName pair is placed ahead of the common parameters, so it is the first pair
     * logged.
     */
    public final void logChooseTvDevice(int i, @Nullable LogData params, @Nullable String deviceName) {
        SlsClog.Companion companion = SlsClog.companion;
        ArgList spreadList = new ArgList(2);
        ((ArrayList) spreadList.items).add(new Pair<>("deviceName", deviceName));
        spreadList.addSpread(buildCommonParams(i, params));
        SlsClog.Companion.log("Zebra/Projection/ChooseTvDevice", (Pair[]) ((ArrayList) spreadList.items).toArray(new Pair[spreadList.size2()]));
    }

    /**
     * Panel-show, button-click and end events carry only the common parameters and leave both
     * timing flags untouched.
     */
    public final void logEndProjection(int i, @Nullable LogData params) {
        SlsClog.Companion companion = SlsClog.companion;
        Pair[] buildCommonParams = buildCommonParams(i, params);
        SlsClog.Companion.log("Zebra/Projection/EndProjection", Arrays.copyOf(buildCommonParams, buildCommonParams.length));
    }

    public final void logProjectionBtnClick(int i, @Nullable LogData params) {
        SlsClog.Companion companion = SlsClog.companion;
        Pair[] buildCommonParams = buildCommonParams(i, params);
        SlsClog.Companion.log("Zebra/Projection/ProjectionBtnClick", Arrays.copyOf(buildCommonParams, buildCommonParams.length));
    }

    /**
     * The ProjectionError event is always sent; a ProjectionFailed event with duration follows
     * only while a start is still pending.
     */
    public final void logProjectionError(int i, @Nullable LogData params, @Nullable String errorMsg) {
        SlsClog.Companion companion = SlsClog.companion;
        ArgList spreadList = new ArgList(2);
        ((ArrayList) spreadList.items).add(new Pair<>("errorMsg", errorMsg));
        spreadList.addSpread(buildCommonParams(i, params));
        SlsClog.Companion.log("Zebra/Projection/ProjectionError", (Pair[]) ((ArrayList) spreadList.items).toArray(new Pair[spreadList.size2()]));
        if (!projecting) {
            return;
        }
        // Clearing the flag here means a later logProjectionSuccess for the same attempt logs
        // nothing. For example, a start at 10000 ms and an error at 13500 ms give a duration of
        // 3500.
        projecting = false;
        long elapsed = System.currentTimeMillis() - projectionStartTime;
        ArgList spreadList2 = new ArgList(2);
        ((ArrayList) spreadList2.items).add(new Pair<>("duration", Long.valueOf(elapsed)));
        // buildCommonParams runs a second time here, so the IP lookup is repeated for the second
        // event.
        spreadList2.addSpread(buildCommonParams(i, params));
        SlsClog.Companion.log("Zebra/Projection/ProjectionFailed", (Pair[]) ((ArrayList) spreadList2.items).toArray(new Pair[spreadList2.size2()]));
    }

    public final void logProjectionPanelShow(int i, @Nullable LogData params) {
        SlsClog.Companion companion = SlsClog.companion;
        Pair[] buildCommonParams = buildCommonParams(i, params);
        SlsClog.Companion.log("Zebra/Projection/ProjectionPanelShow", Arrays.copyOf(buildCommonParams, buildCommonParams.length));
    }

    public final void logProjectionStart(int i, @Nullable LogData params) {
        // A second start before any outcome just restarts the clock, and the earlier attempt is
        // never timed.
        projecting = true;
        projectionStartTime = System.currentTimeMillis();
        SlsClog.Companion companion = SlsClog.companion;
        Pair[] buildCommonParams = buildCommonParams(i, params);
        SlsClog.Companion.log("Zebra/Projection/ProjectionStart", Arrays.copyOf(buildCommonParams, buildCommonParams.length));
    }

    public final void logProjectionSuccess(int i, @Nullable LogData params) {
        // With no pending start nothing is logged at all, unlike the error path, which always
        // sends its own event.
        if (!projecting) {
            return;
        }
        projecting = false;
        long elapsed = System.currentTimeMillis() - projectionStartTime;
        SlsClog.Companion companion = SlsClog.companion;
        ArgList spreadList = new ArgList(2);
        ((ArrayList) spreadList.items).add(new Pair<>("duration", Long.valueOf(elapsed)));
        spreadList.addSpread(buildCommonParams(i, params));
        SlsClog.Companion.log("Zebra/Projection/ProjectionSuccess", (Pair[]) ((ArrayList) spreadList.items).toArray(new Pair[spreadList.size2()]));
    }

    /**
     * As with projection success, a failure with no pending search is dropped silently, and
     * whichever of failed or success comes first after a start consumes the flag.
     */
    public final void logSearchDeviceFailed(int i, @Nullable LogData params) {
        if (!searching) {
            return;
        }
        searching = false;
        long elapsed = System.currentTimeMillis() - searchStartTime;
        SlsClog.Companion companion = SlsClog.companion;
        ArgList spreadList = new ArgList(2);
        ((ArrayList) spreadList.items).add(new Pair<>("duration", Long.valueOf(elapsed)));
        spreadList.addSpread(buildCommonParams(i, params));
        SlsClog.Companion.log("Zebra/Projection/SearchDeviceFailed", (Pair[]) ((ArrayList) spreadList.items).toArray(new Pair[spreadList.size2()]));
    }

    public final void logSearchDeviceStart(int i, @Nullable LogData params) {
        // Search state is kept apart from projection state, so a search can be timed while a
        // projection is also pending.
        searching = true;
        searchStartTime = System.currentTimeMillis();
        SlsClog.Companion companion = SlsClog.companion;
        Pair[] buildCommonParams = buildCommonParams(i, params);
        SlsClog.Companion.log("Zebra/Projection/SearchDeviceStart", Arrays.copyOf(buildCommonParams, buildCommonParams.length));
    }

    public final void logSearchDeviceSuccess(int i, @Nullable LogData params) {
        if (!searching) {
            return;
        }
        searching = false;
        long elapsed = System.currentTimeMillis() - searchStartTime;
        SlsClog.Companion companion = SlsClog.companion;
        ArgList spreadList = new ArgList(2);
        ((ArrayList) spreadList.items).add(new Pair<>("duration", Long.valueOf(elapsed)));
        spreadList.addSpread(buildCommonParams(i, params));
        SlsClog.Companion.log("Zebra/Projection/SearchDeviceSuccess", (Pair[]) ((ArrayList) spreadList.items).toArray(new Pair[spreadList.size2()]));
    }
}
