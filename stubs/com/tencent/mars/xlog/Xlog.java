// Stand-in for the mars xlog logger (com.tencent.mars.xlog, not served by any registry): the implementation
// that writes the lines, as plain text, to one file a day per name prefix in the log directory.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {

    private static final String[] LEVEL_NAMES = {"V", "D", "I", "W", "E", "F"};

    private int level = Log.LEVEL_VERBOSE;
    private String logDir;
    private String namePrefix;
    private boolean consoleLogOpen;

    @Override
    public synchronized void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        this.level = level;
        this.logDir = logDir;
        this.namePrefix = namePrefix;
        new File(logDir).mkdirs();
    }

    @Override
    public void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }

    @Override
    public synchronized void log(int level, String tag, String msg) {
        if (level < this.level) {
            return;
        }
        String levelName = LEVEL_NAMES[Math.max(0, Math.min(level, LEVEL_NAMES.length - 1))];
        if (consoleLogOpen) {
            android.util.Log.println(Math.min(android.util.Log.VERBOSE + level, android.util.Log.ASSERT), tag, msg);
        }
        // Lines logged before the appender is open have no file to go to.
        if (logDir == null) {
            return;
        }
        Date now = new Date();
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(now);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now);
        File file = new File(logDir, namePrefix + "_" + day + ".xlog");
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write("[" + levelName + "][" + time + "][" + tag + "] " + msg + "\n");
        } catch (IOException e) {
            // A line that cannot be written is dropped; logging must not fail the caller.
        }
    }
}
