// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): what a screen recording reports.
package com.hpplay.component.common.screencupture;

public interface IScreenRecordListener {
    void onStartRecord(String path, int trackCount);

    void onStopRecord(String path);

    void onError(int code, String message);
}
