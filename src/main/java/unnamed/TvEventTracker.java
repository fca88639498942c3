/*
 * Sends analytics events, each under a fixed path, with parameters built from a LogData by
 * buildParams. Every report method turns the LogData into an array of key/value Pairs and passes a
 * copy to Analytics.track, and reportProjectFailed puts a reason pair in front. The static flag
 * sSearchEnterPending links the searching-enter event to the device-list and no-device events that
 * come after it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;

import org.jetbrains.annotations.Nullable;

public final class TvEventTracker {
    /**
     * Set by reportSearchingEnter and cleared by whichever of reportDeviceListEnter or
     * reportNoDeviceEnter runs first, so only one of those two events is sent after each searching
     * enter.
     */
    public static boolean sSearchEnterPending;

    public static final Pair<String, Object>[] buildParams(LogData logData) {
        // A null LogData gives an empty array, so the event is tracked with no parameters.
        if (logData == null) {
            return new Pair[0];
        }
        Object result;
        try {
            // Copies the projectionParam entries into Pairs in the map's iteration order; any
            // Throwable during the copy becomes a Result failure instead of escaping.
            Map params = logData.projectionParam;
            Collection collection;
            if (params != null) {
                collection = new ArrayList<>(params.size());
                for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                    collection.add(new Pair<>(entry.getKey(), entry.getValue()));
                }
            } else {
                collection = null;
            }
            result = collection;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // A failure and a null map both give null here and pick the six-pair branch; an empty map
        // gives an empty list and picks the four-pair branch with nothing after it.
        Collection extraPairs = (List) (!(result instanceof Result.Failure) ? result : null);

        Pair[] pairs;
        if (extraPairs == null) {
            // Without extras, projecttype is fixed at 1 and projectid repeats subject.
            pairs = new Pair[]{new Pair<>("missionid", logData.missionId), new Pair<>("subject", logData.subject), new Pair<>("chaptertype", logData.chapterType), new Pair<>("projectmode", 1), new Pair<>("projecttype", 1), new Pair<>("projectid", logData.subject)};
        } else {
            // With extras, projecttype and projectid are not added: the four fixed pairs come
            // first and the extras follow, so projectionParam {a=1} gives missionid, subject,
            // chaptertype, projectmode=1 and then (a, 1), which is five pairs.
            ArgList args = new ArgList(5);
            ((ArrayList) args.items).add(new Pair<>("missionid", logData.missionId));
            ((ArrayList) args.items).add(new Pair<>("subject", logData.subject));
            ((ArrayList) args.items).add(new Pair<>("chaptertype", logData.chapterType));
            ((ArrayList) args.items).add(new Pair<>("projectmode", 1));
            args.addSpread(extraPairs.toArray(new Pair[0]));
            Pair[] array = new Pair[args.size2()];
            pairs = (Pair[]) ((ArrayList) args.items).toArray(array);
        }

        return pairs;
    }

    public static final void reportConnectingEnter(@Nullable LogData logData) {
        Pair[] params = buildParams(logData);
        Pair[] arr$ = params;
        int len$ = params.length;

        // A full-length copy of the array is passed, so Analytics.track gets its own array and not
        // the one buildParams returned.
        Analytics.track("/event/ConnectionPage/connectingEnter", Arrays.copyOf(arr$, len$));
    }

    public static final void reportDeviceListEnter(@Nullable LogData logData) {
        if (sSearchEnterPending) {
            sSearchEnterPending = false;
            Pair[] params = buildParams(logData);
            Pair[] arr$ = params;
            int len$ = params.length;

            // Sent only once after a searching enter; later calls send nothing until
            // reportSearchingEnter sets the flag again.
            Analytics.track("/event/SearchTV/DeviceListEnter", Arrays.copyOf(arr$, len$));
        }
    }

    public static final void reportExitTvClick(@Nullable LogData logData) {
        Pair[] params = buildParams(logData);
        Pair[] arr$ = params;
        int len$ = params.length;

        Analytics.track("/click/ConnectionPage/exitTvButton", Arrays.copyOf(arr$, len$));
    }

    public static final void reportInstructionClick(@Nullable LogData logData) {
        Pair[] params = buildParams(logData);
        Pair[] arr$ = params;
        int len$ = params.length;

        Analytics.track("/click/SearchTV/instructionButton", Arrays.copyOf(arr$, len$));
    }

    public static final void reportNoDeviceEnter(@Nullable LogData logData) {
        // Shares the flag with reportDeviceListEnter, so if that event was already sent this one
        // is skipped.
        if (sSearchEnterPending) {
            sSearchEnterPending = false;
            Pair[] params = buildParams(logData);
            Pair[] arr$ = params;
            int len$ = params.length;

            Analytics.track("/event/SearchTV/NoDeviceEnter", Arrays.copyOf(arr$, len$));
        }
    }

    public static final void reportProjectDetailEnter(@Nullable LogData logData) {
        Pair[] params = buildParams(logData);
        Pair[] arr$ = params;
        int len$ = params.length;

        Analytics.track("/event/ProjectScreenDetail/enter", Arrays.copyOf(arr$, len$));
    }

    public static final void reportEpisodeProjectClick(@Nullable LogData logData) {
        Pair[] params = buildParams(logData);
        Pair[] arr$ = params;
        int len$ = params.length;

        Analytics.track("/click/EpisodeChapterTime/project", Arrays.copyOf(arr$, len$));
    }

    public static final void reportConnectFail(@Nullable LogData logData) {
        Pair[] params = buildParams(logData);
        Pair[] arr$ = params;
        int len$ = params.length;

        Analytics.track("/event/ConnectionPage/FailEnter", Arrays.copyOf(arr$, len$));
    }

    public static final void reportProjectFailed(@Nullable LogData logData, @Nullable Integer reason) {
        ArgList args = new ArgList(2);
        ((ArrayList) args.items).add(new Pair<>("reason", reason));
        args.addSpread(buildParams(logData));
        Pair[] pairs = new Pair[args.size2()];

        Analytics.track("/event/ProjectScreenDetail/failed", (Pair[]) ((ArrayList) args.items).toArray(pairs));
    }

    public static final void reportSearchingEnter(@Nullable LogData logData) {
        // The flag is set before tracking, so the next device-list or no-device report is allowed
        // to fire.
        sSearchEnterPending = true;
        Pair[] params = buildParams(logData);
        Pair[] arr$ = params;
        int len$ = params.length;

        Analytics.track("/event/SearchTV/SearchingEnter", Arrays.copyOf(arr$, len$));
    }

    public static final void reportTvExitEnter(@Nullable LogData logData) {
        Pair[] params = buildParams(logData);
        Pair[] arr$ = params;
        int len$ = params.length;

        Analytics.track("/event/ConnectionPage/TvExitEnter", Arrays.copyOf(arr$, len$));
    }

    public static final void reportUpdateClick(@Nullable LogData logData) {
        // Like the other click reports, sends the buildParams output unchanged under its own path.
        Pair[] params = buildParams(logData);
        Pair[] arr$ = params;
        int len$ = params.length;

        Analytics.track("/click/SearchTV/updateButton", Arrays.copyOf(arr$, len$));
    }
}
