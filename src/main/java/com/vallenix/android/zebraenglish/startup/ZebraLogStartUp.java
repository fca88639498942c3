/*
 * Sets up file logging through xlog and plugs it into the app's Logger. create reads the app
 * context, user id and console flag from LogConfigManager. It opens the xlog appender once per
 * process, guarded by XlogTree's initialized flag, and adds an XlogTree to Logger. It then makes
 * sure the configured log directory exists and writes a start banner with app and device details.
 * The task runs on the main thread after InitYtkStartUp, MMKVStartUp and the Ytk end anchor.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;
import android.os.Build;

import com.vallenix.android.zebraenglish.log.XlogTree;
import com.rousetime.android_startup.AndroidStartup;
import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;
import com.zebra.android.lib.log.LogConfigManager;

import java.io.File;
import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DeviceUtils;
import unnamed.ProcessNameHelper;
import unnamed.Logger;
import unnamed.Logger4;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CollectionUtils3;
import unnamed.TagFactory;

public final class ZebraLogStartUp extends AndroidStartup<Object> {
    @Override
    @Nullable
    public List<String> dependenciesByName() {
        return CollectionUtils3.listOfElements(new String[]{"com.vallenix.android.zebraenglish.startup.anchor.YtkEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.InitYtkStartUp", "com.vallenix.android.zebraenglish.startup.MMKVStartUp"});
    }

    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override
    @Nullable
    public Object create(@NotNull Context context) {
        String processDirName;
        Intrinsics.checkNotNullParameter(context, "context");
        XlogTree.Companion xlogTree = XlogTree.Companion;
        LogConfigManager logConfigManager = LogConfigManager.INSTANCE;
        Context appContext = LogConfigManager.getConfig().getAppContext();
        // The user id, as text, becomes the log file name prefix; for example, an id of 1024 gives
        // the prefix "1024".
        String fileNamePrefix = String.valueOf(LogConfigManager.getConfig().getUserId());
        boolean isConsoleLogOpen = LogConfigManager.getConfig().getZLogConfig().isConsoleLogOpen();
        Intrinsics.checkNotNullParameter(appContext, "context");
        Intrinsics.checkNotNullParameter(fileNamePrefix, "fileNamePrefix");
        // The flag stops the appender from being opened twice in one process. A repeat call only
        // warns and appends to the same files, but it still reaches the addTree call below and
        // adds another XlogTree.
        if (xlogTree.getInitialized()) {
            Log.w("XlogTree", "XlogTree is already initialized, your log will append to the same log file: " + XlogTree.getLogDirPath());
        } else {
            // The flag is set before the appender opens, so if opening throws, a later call still
            // skips initialisation.
            xlogTree.setInitialized(true);
            Log.setLogImp(new Xlog());
            String processName = ProcessNameHelper.getProcessName(appContext);
            // Without a process name the pid is used instead, so each process still gets its own
            // directory name; for example, pid 4321 gives pid_4321.
            if (processName == null) {
                processDirName = "pid_" + android.os.Process.myPid();
            } else {
                processDirName = processName;
            }
            // The cache path is per process under the app's private files dir, for example
            // <filesDir>/xlog/com.example.app:push, so processes do not share one cache directory.
            String cacheDirPath = appContext.getFilesDir() + "/xlog/" + processDirName;
            Log.i("XlogTree", "xlog is stored under logDirPath = " + XlogTree.getLogDirPath() + ", cacheDirPath = " + cacheDirPath);
            Log.setConsoleLogOpen(isConsoleLogOpen);
            // setLogImp runs first so that this call reaches the Xlog implementation. The cache
            // dir and XlogTree.getLogDirPath() are the cache and final log locations, and the
            // numeric arguments are passed as they stand.
            Log.appenderOpen(1, 0, cacheDirPath, XlogTree.getLogDirPath(), fileNamePrefix, 0);
        }
        Logger.addTree(new XlogTree("xlog"));
        // A null configured dir skips this step. Otherwise a missing dir is created, and any
        // throwable is logged rather than allowed to abort startup.
        String logDir = LogConfigManager.getConfig().getZLogConfig().getLogDir();
        if (logDir != null) {
            Throwable error = null;
            try {
                File file = new File(logDir);
                if (!file.exists()) {
                    file.mkdirs();
                }
            } catch (Throwable th) {
                error = th;
            }
            if (error != null) {
                Logger4.Tree tree = Logger4.tag(TagFactory.createSecondTagged("XlogTree").getTag());
                Intrinsics.checkNotNullExpressionValue(tree, "tag(commonTag.tag)");
                tree.error(error);
            }
        }
        // The banner is logged on every call, including when xlog was already initialised.
        Logger4.Tree tree = Logger4.tag(TagFactory.createSecondTagged("XlogTree").getTag());
        Intrinsics.checkNotNullExpressionValue(tree, "tag(commonTag.tag)");
        // trimMargin strips each line's leading whitespace up to and including the "|" marker, so
        // the banner lines start flush.
        tree.info(StringsKt.trimMargin("\n                    |=============================== Acme Learning Log Start =======================================\n                    | App Version: " + DeviceUtils.getVersionName() + "\n                    | VersionCode: " + DeviceUtils.getVersionCode() + "\n                    | Phone: " + Build.BRAND + ' ' + Build.MODEL + "\n                    | System Version: Android " + Build.VERSION.RELEASE + "\n                    | Log Dir: " + XlogTree.getLogDirPath(), "|"));
        return null;
    }
}
