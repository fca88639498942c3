/*
 * Runs one of four actions on a target object, chosen by an integer kind fixed at construction:
 * issuing a camera capture manager's next request, refreshing a catalog fragment's title position
 * and margins, running a presenter's delayed task, or starting KOOM heap monitoring. For the KOOM
 * case it marks the instance started, links both triggers back to it and checks whether monitoring
 * is enabled. It then scans the report directory for an unfinished report that still has its heap
 * dump. If one is found, a REANALYSIS reason goes to the analysis trigger; otherwise every monitor
 * is started and posted to the monitor loop's handler.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.camera.core.imagecapture.TakePictureManager;

import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaBigCatalogDetailFragment;
import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaBigCatalogGroupFragment;
import com.vallenix.zebra.live.module.large.videomic.VideoMicLivePresenter;
import com.google.gson.Gson;
import com.kwai.koom.javaoom.KOOMEnableChecker;
import com.kwai.koom.javaoom.analysis.HeapAnalysisTrigger;
import com.kwai.koom.javaoom.common.KHeapFile;
import com.kwai.koom.javaoom.dump.HeapDumpTrigger;
import com.kwai.koom.javaoom.monitor.TriggerReason;
import com.kwai.koom.javaoom.report.HeapReport;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable26 implements Runnable {
    // Selects which task runs on the target object.
    public final int kind;
    /**
     * Cast to the type that matches kind in run; a target of the wrong type throws
     * ClassCastException there.
     */
    public final Object target;

    public DispatchRunnable26(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((TakePictureManager) target).issueNextRequest();
                return;
            case 1: {
                PediaBigCatalogDetailFragment fragment = (PediaBigCatalogDetailFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PediaBigCatalogGroupFragment groupFragment = fragment.groupFragment;
                // A missing group fragment counts as collapsed, so the title goes to position 1.0;
                // only an expanded panel gives 0.0.
                boolean expanded = true;
                if (groupFragment == null || !groupFragment.isPanelExpanded()) {
                    expanded = false;
                }
                fragment.updateTitlePosition(expanded ? 0.0f : 1.0f, true);
                // Margins are reset only while the view model does not lock them.
                if (!fragment.getViewModel().isTitleMarginLocked()) {
                    fragment.resetTitleMargins();
                }
                return;
            }
            case 2:
                VideoMicLivePresenter.runDelayedTask((VideoMicLivePresenter) target);
                return;
            // Every kind other than 0, 1 and 2 is treated as the KOOM start.
            default: {
                com.kwai.koom.javaoom.a koom = (com.kwai.koom.javaoom.a) target;
                // The flag is set before the enable check, so after a failed check a later run
                // logs "already started!" and does nothing.
                if (koom.d) {
                    KoomLog.info("KOOM", "already started!");
                    return;
                }
                koom.d = true;
                // Both triggers get their back-reference to this instance even when the enable
                // check below then stops the start.
                koom.a.C = koom;
                koom.b.z = koom;
                if (KOOMEnableChecker.a() != KOOMEnableChecker.Result.NORMAL) {
                    KoomLog.error("KOOM", "koom start failed, check result: " + KOOMEnableChecker.a());
                    return;
                }
                // Look for a report left unfinished by an earlier run before starting the monitors.
                KHeapFile heapFile = null;
                // listFiles returns null for a missing or unreadable directory, and then no
                // reanalysis is attempted.
                File[] reportFiles = new File(KoomDirs.getReportDir()).listFiles();
                if (reportFiles != null) {
                    for (File reportFile : reportFiles) {
                        Gson gson = new Gson();
                        HeapReport report;
                        FileInputStream stream = null;
                        try {
                            stream = new FileInputStream(reportFile);
                            // The buffer is sized from available() and filled with a single read
                            // call.
                            byte[] bytes = new byte[stream.available()];
                            stream.read(bytes);
                            String json = new String(bytes);
                            KoomLog.info("ReanalysisChecker", "loadFile " + reportFile.getPath() + " str:" + json);
                            report = gson.fromJson(json, HeapReport.class);
                            // Gson returns null for empty content; the empty report that replaces
                            // it has null fields, so it counts as unfinished and eligible.
                            if (report == null) {
                                report = new HeapReport();
                            }
                        } catch (IOException e) {
                            // A read failure also yields an empty report, which takes the same
                            // reanalysis path.
                            report = new HeapReport();
                        } finally {
                            if (stream != null) {
                                try {
                                    stream.close();
                                } catch (IOException ignored) {
                                }
                            }
                        }
                        Boolean analysisDone = report.analysisDone;
                        // Reports marked done are skipped and left on disk.
                        if (analysisDone == null || !analysisDone.booleanValue()) {
                            Integer reAnalysisTimes = report.reAnalysisTimes;
                            // Fewer than two earlier attempts makes the report a candidate: with 1
                            // attempt it is reanalyzed, with 2 the report and its dump are
                            // deleted.
                            if (reAnalysisTimes == null || reAnalysisTimes.intValue() < 2) {
                                KoomLog.info("ReanalysisChecker", "find reanalyze report");
                                File hprofFile = findHprofFile(reportFile);
                                if (hprofFile != null) {
                                    heapFile = KHeapFile.buildInstance(hprofFile, reportFile);
                                    // The first candidate with a matching dump ends the scan.
                                    break;
                                }
                                KoomLog.error("ReanalysisChecker", "Reanalyze hprof file not found!");
                                // A candidate without a dump is deleted and also ends the scan,
                                // leaving heapFile null so the monitors start instead.
                                reportFile.delete();
                                break;
                            }
                            KoomLog.error("ReanalysisChecker", "Reanalyze " + reportFile.getName() + " too many times");
                            File hprofFile = findHprofFile(reportFile);
                            if (hprofFile != null) {
                                hprofFile.delete();
                            }
                            reportFile.delete();
                        }
                    }
                }
                if (heapFile != null) {
                    KoomLog.info("KOOM", "detected reanalysis file");
                    HeapAnalysisTrigger analysisTrigger = koom.b;
                    TriggerReason.AnalysisReason reason = TriggerReason.AnalysisReason.REANALYSIS;
                    // One shared TriggerReason is created lazily and its reason field is
                    // overwritten on each use.
                    if (TriggerReason.c == null) {
                        TriggerReason.c = new TriggerReason();
                    }
                    TriggerReason triggerReason = TriggerReason.c;
                    triggerReason.b = reason;
                    analysisTrigger.b(triggerReason);
                } else {
                    HeapDumpTrigger dumpTrigger = koom.a;
                    MonitorGroup group = dumpTrigger.z;
                    MonitorLoop loop = group.loop;
                    List<Monitor> monitors = group.monitors;
                    // The stopped flag is cleared before the runnables are posted so that they
                    // run.
                    loop.stopped = false;
                    Log.i("MonitorThread", "start");
                    ArrayList<Runnable> runnables = new ArrayList<>();
                    // Each monitor is started before its runnable is built; posting waits until
                    // all are started.
                    for (Monitor monitor : monitors) {
                        monitor.start();
                        runnables.add(loop.new MonitorRunnable(monitor));
                    }
                    for (Runnable runnable : runnables) {
                        loop.handler.post(runnable);
                    }
                    MonitorGroup currentGroup = dumpTrigger.z;
                    DumpTriggerCallback callback = new DumpTriggerCallback(dumpTrigger);
                    // The callback is attached only after the runnables have been posted.
                    currentGroup.loop.callback = callback;
                }
                return;
            }
        }
    }

    // A report and its heap dump share the file name without extension.
    private static File findHprofFile(File reportFile) {
        String reportName = reportFile.getName();
        // The last five characters of the report name and the last six of each dump name are
        // dropped before comparing; shorter names throw StringIndexOutOfBoundsException. The first
        // match is returned, and null if nothing matches or the directory cannot be listed.
        String baseName = reportName.substring(0, reportName.length() - 5);
        File[] hprofFiles = new File(KoomDirs.getHprofDir()).listFiles();
        if (hprofFiles != null) {
            for (File hprofFile : hprofFiles) {
                String hprofName = hprofFile.getName();
                if (TextUtils.equals(baseName, hprofName.substring(0, hprofName.length() - 6))) {
                    return hprofFile;
                }
            }
        }
        return null;
    }
}
