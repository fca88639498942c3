// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): a collector of the system log lines that the log writer saves.
package com.hpplay.logwriter;

public interface ILogcatCollect {
    void start();

    void stop();
}
