// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): told when an encoder or an EGL thread has released its resources.
package com.hpplay.component.screencapture.encode;

public interface OnReleaseCompletionListener {
    void onReleaseCompletion();
}
