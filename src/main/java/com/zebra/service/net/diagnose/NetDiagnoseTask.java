/*
 * Handle returned to callers of startNetDiagnose for each diagnosis started.
 */
package com.zebra.service.net.diagnose;

import unnamed.NetDiagnoseHandle;
import unnamed.PingTraceTask;

public final class NetDiagnoseTask implements NetDiagnoseHandle {

    public NetDiagnoseTask(PingTraceTask service) {
    }
}
