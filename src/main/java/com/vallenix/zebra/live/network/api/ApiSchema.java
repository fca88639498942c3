/*
 * Resolves backend addresses from the network module's supports object: a test or production
 * backdoor host, and the service host with an optional "/android/" path.
 */
package com.vallenix.zebra.live.network.api;

import com.vallenix.zebra.live.network.LiveNetworkModule;

public final class ApiSchema {

    private ApiSchema() {
    }

    /**
     * 获取后门使用的地址
     */
    public static String getBackdoorHost() {
        if (LiveNetworkModule.supports().isTest()) {
            return "http://tutor-test.backend.example/";
        } else {
            return "http://tutor.backend.example/";

        }
    }

    @SuppressWarnings("unused")
    public static String getOldServicePath() {
        // Appends "/android/" directly to the service host, with no check for an existing trailing
        // slash.
        return getServiceHost() + "/android/";
    }

    /**
     * 获取主机地址
     */
    public static String getServiceHost() {
        return LiveNetworkModule.supports().getServiceHost();
    }
}
