// Stand-in for the core monitor class of the OOM-monitor SDK (com.kwai.koom 1.x, not served by any
// registry; the app names it by its shrunk name `a`): only the members the app's code uses. It
// keeps its thread handler, the started flag and the file handler that takes finished reports;
// this stand-in dumps no heap, so it never hands a file over.
package com.kwai.koom.javaoom;

import android.app.Application;
import android.os.Handler;

import unnamed.FileHandler;

public class a {
    public Handler c;
    public boolean d;
    public FileHandler resourceCleanup;

    public a(Application application) {
    }

    /**
     * Starts monitoring once; later calls do nothing.
     */
    public void start() {
        if (d) {
            return;
        }
        d = true;
    }
}
