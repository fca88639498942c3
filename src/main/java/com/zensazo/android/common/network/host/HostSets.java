package com.zensazo.android.common.network.host;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import unnamed.Host;
import unnamed.HostSetsRegistry;

public abstract class HostSets {

    public enum Type {
        DEV("dev"),
        TST("test"),
        PRE("pre"),
        OL("online"),
        /**
         * UDF has a null name, so callers of getName() must handle null.
         */
        UDF(null);

        private final String name;

        private Type(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }
    }

    public static class HostGroup {
        public Set<Host> hosts = new HashSet<>();
        public Host defaultHost;
    }

    public interface HostSetsListener {
    }


    public HostSets.HostSetsListener listener;
    public HostSetsRegistry environment;
    public Map<String, Host> hostMap;

    public HostSets() {
        this.hostMap = new HashMap<>();
    }

    public Host resolveHost() {
        // Fails fast when no environment has been set.
        Objects.requireNonNull(this.environment);
        // Looks up the null key; a mapping stored there overrides defaultHost(), even if its value
        // is null.
        return this.hostMap.containsKey(null) ? this.hostMap.get(null) : this.defaultHost();
    }

    public abstract Host defaultHost();
}
