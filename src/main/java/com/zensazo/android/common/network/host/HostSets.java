/*
 * Picks a HostConfig for the current environment. resolveHost reads the environment name from the
 * HostSetsRegistry and returns the hostMap entry stored for it, or the subclass's defaultHost()
 * when there is none. Type pairs environment constants with names, and HostGroup holds a list of
 * configs plus a default.
 */
package com.zensazo.android.common.network.host;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.HostConfig;
import unnamed.HostSetsRegistry;

public abstract class HostSets {

    public enum Type {
        DEV("dev"),
        TST("test"),
        PRE("pre"),
        OL("online"),
        /**
         * UDF carries a null name, so getName() returns null for it.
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
        public List<HostConfig> configs = new ArrayList<>();
        public HostConfig defaultHost;
    }

    public interface HostSetsListener {
    }


    public HostSets.HostSetsListener listener;
    public HostSetsRegistry environment;
    /**
     * Keyed by environment name and empty after construction, so until filled, resolveHost always
     * returns defaultHost().
     */
    public Map<String, HostConfig> hostMap;

    public HostSets() {
        this.hostMap = new HashMap<>();
    }

    public HostConfig resolveHost() {
        // environment must be assigned before resolveHost is called, or this throws
        // NullPointerException.
        Objects.requireNonNull(this.environment);
        // Looks up the registry's current environment; a mapping stored there overrides
        // defaultHost(), even if its value is null.
        return this.hostMap.containsKey(this.environment.envName) ? this.hostMap.get(this.environment.envName) : this.defaultHost();
    }

    public abstract HostConfig defaultHost();
}
