package com.zebra.service.net.diagnose;

import com.netease.LDNetDiagnoService.LDNetDiagnoService;

import unnamed.NetDiagnoseHandle;

public final class NetDiagnoseTask implements NetDiagnoseHandle {

    /**
     * The service argument is accepted but not stored.
     */
    public NetDiagnoseTask(LDNetDiagnoService service) {
    }
}
