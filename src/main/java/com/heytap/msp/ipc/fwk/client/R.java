package com.heytap.msp.ipc.fwk.client;

public final class R {
    private R() {} // To prevent anyone from instantiating
}
