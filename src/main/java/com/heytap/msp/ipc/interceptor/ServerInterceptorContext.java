/*
 * Gathers what a server-side interceptor sees about an incoming call: the app Context, the calling
 * package name, the request Bundle and a map for output data. Instances come from the constructor
 * or from Builder, which starts with an empty calling package and a null bundle, map and context.
 * outData is also a public field, and getOutData returns that same map, so entries an interceptor
 * puts into it are visible to whoever holds the map.
 */
package com.heytap.msp.ipc.interceptor;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

/**
 * Server拦截器上下文
 */

public class ServerInterceptorContext {

    private String callingPackage;
    private Bundle inBundle;
    public Map<String, Object> outData;
    private String targetClassName;
    private Context context;

    public ServerInterceptorContext(
            Context context,
            String callingPackage,
            Bundle bundle,
            Map<String, Object> extraInfo) {
        this.context = context;
        this.callingPackage = callingPackage;
        this.inBundle = bundle;
        this.outData = extraInfo;
    }

    public String getCallingPackage() {
        return this.callingPackage;
    }

    public Bundle getInBundle() {
        return this.inBundle;
    }

    public Context getContext() {
        return context;
    }

    public Map<String, Object> getOutData() {
        return outData;
    }

    public static class Builder {
        private String callingPackage = "";
        private Bundle inBundle = null;
        /**
         * Stays null unless outData is called, so getOutData can return null and callers must
         * check it before writing.
         */
        private Map<String, Object> outData = null;
        private String targetClassName = "";
        private Context context = null;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder callingPackage(String callingPackage) {
            this.callingPackage = callingPackage;
            return this;
        }

        public Builder inBundle(Bundle bundle) {
            this.inBundle = bundle;
            return this;
        }

        public Builder outData(Map<String, Object> outData) {
            this.outData = outData;
            return this;
        }

        public Builder targetClassName(String targetClassName) {
            this.targetClassName = targetClassName;
            return this;
        }

        /**
         * Uses the builder's current values; calling build again makes another context that shares
         * the same bundle and map.
         */
        public ServerInterceptorContext build() {
            return new ServerInterceptorContext(
                    context,
                    callingPackage,
                    inBundle,
                    outData);
        }
    }

}
