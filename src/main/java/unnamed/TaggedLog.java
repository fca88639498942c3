package unnamed;

import android.util.Log;

/**
 * Tagged logging to logcat: TaggedLog.tag(name), or a Logger with a name and a biz tag.
 */
public final class TaggedLog {

    public static Logger tag(String name) {
        return new Logger(name, null);
    }

    public static final class Logger {
        private final String tag;

        public Logger(String name, Object bizTag) {
            this.tag = bizTag == null ? name : bizTag + "/" + name;
        }

        public void log(String msg) {
            Log.i(tag, msg);
        }

        public void i(String msg) {
            Log.i(tag, msg);
        }

        public void info(String msg) {
            Log.i(tag, msg);
        }

        public void w(Throwable e, String msg) {
            Log.w(tag, msg, e);
        }

        public void error(Throwable e, String msg) {
            Log.e(tag, msg, e);
        }
    }
}
