package com.engagelab.privates.core.api;

/**
 * Stand-in for the EngageLab MTPush SDK's server address settings (no registry serves that SDK).
 */
public class Address {
    public String defaultHost;
    public int defaultPort;
    public String defaultReportUrl;

    public Address setDefaultHost(String host) {
        this.defaultHost = host;
        return this;
    }

    public Address setDefaultPort(int port) {
        this.defaultPort = port;
        return this;
    }

    public Address setDefaultReportUrl(String url) {
        this.defaultReportUrl = url;
        return this;
    }
}
