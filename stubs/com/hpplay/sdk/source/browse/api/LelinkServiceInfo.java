// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): a cast receiver found on the network.
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
    private String name;
    private String uid;
    private String alias;
    private String types;
    private String ip;

    public LelinkServiceInfo(String name, String uid, String alias, String types, String ip) {
        this.name = name;
        this.uid = uid;
        this.alias = alias;
        this.types = types;
        this.ip = ip;
    }

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public String getAlias() {
        return alias;
    }

    public String getTypes() {
        return types;
    }

    public String getIp() {
        return ip;
    }
}
