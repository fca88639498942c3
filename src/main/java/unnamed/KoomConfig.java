/*
 * Holds a listener, path and tag, along with Options built from the runtime. Options picks a
 * threshold from the heap ceiling, fixes the track count at 3 and the timeout at 5000 ms, and
 * prepares the koom folder under the app cache. It also records the package name, so
 * ServiceLocator must already have an application.
 */
package unnamed;

import java.io.File;

public class KoomConfig {
    public String path;
    public String tag;
    public KoomListener listener;

    public KoomConfig(KoomListener listener,String path, String tag) {
        this.path = path;
        this.tag = tag;
        this.listener = listener;
    }
    public static class Options {
        public float threshold;
        public int maxTrackCount;
        public int timeoutMs;
        public String packageName;
        public String hprofDir;
        public Options() {
            // The heap ceiling is divided by MemoryUnits.MB and cast to int, which truncates the
            // result.
            int maxMemory = (int) (Runtime.getRuntime().maxMemory() / MemoryUnits.MB);
            LogHelper.info("koom", "max mem " + maxMemory);
            // 600 gives 80, 300 gives 85, 200 gives 90, and 100 falls through to 80.
            if (maxMemory >= 510) {
                threshold = 80;
            } else if (maxMemory >= 250) {
                threshold = 85;
            } else if ( maxMemory >= 128) {
                threshold = 90;
            } else {
                threshold = 80;
            }
            maxTrackCount = 3;
            timeoutMs = 5000;
            hprofDir = ServiceLocator.getApplication().getCacheDir().getAbsolutePath() + File.separator + "koom";
            File file = new File(hprofDir);
            // The directory is created only when it is missing, so repeated construction reuses
            // it.
            if (!file.exists()) {
                file.mkdirs();
            }
            packageName = ServiceLocator.getApplication().getPackageName();
        }
    }
}
