package unnamed;

import android.util.Log;

/**
 * Log tree planted in non-online environments, next to the debug window: writes every line, with
 * its tag, to the system log under "Pandora".
 */
public final class PandoraLogger extends Logger4.Tree {
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        Log.println(priority, "Pandora", tag != null ? tag + ": " + message : message);
    }
}
