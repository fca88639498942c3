/*
 * Builds the WebSocket URL for the lop service. The static block registers a lop host for each of
 * four environments through HostEntries, indexes the configs by name and hands the set to the
 * player config manager. Each URL call then resolves the host for the active environment.
 */
package com.zensazo.android.common.ape.api;

import com.zensazo.android.common.network.api.BaseApi;
import com.zensazo.android.common.network.host.ConfigHostSets;
import com.zensazo.android.common.network.host.HostSets;

import java.util.HashMap;
import java.util.Map;

import unnamed.DeviceUtils;
import unnamed.HostConfig;
import unnamed.HostEntries;
import unnamed.PlayerConfigManager;

public class ApeLopApi implements BaseApi {

    private static HostSets hostSets;
    static {
        HostSets.HostGroup hostGroup = new HostSets.HostGroup();
        Map<String, HostConfig.Builder> hosts = new HashMap<>();
        HostConfig.Builder devBuilder = new HostConfig.Builder();
        devBuilder.config.name = HostSets.Type.DEV.getName();
        hosts.put(HostSets.Type.DEV.getName(), devBuilder);
        HostConfig.Builder tstBuilder = new HostConfig.Builder();
        tstBuilder.config.name = HostSets.Type.TST.getName();
        hosts.put(HostSets.Type.TST.getName(), tstBuilder);
        HostConfig.Builder preBuilder = new HostConfig.Builder();
        preBuilder.config.name = HostSets.Type.PRE.getName();
        hosts.put(HostSets.Type.PRE.getName(), preBuilder);
        HostConfig.Builder olBuilder = new HostConfig.Builder();
        olBuilder.config.name = HostSets.Type.OL.getName();
        hosts.put(HostSets.Type.OL.getName(), olBuilder);
        // Same four-environment layout as in ApeGalleryApi, but entries are added through
        // HostEntries under the "lop" key.
        HostEntries.put("lop.test.example", false, false, hosts.get(HostSets.Type.DEV.getName()).config.hosts, "lop");
        HostEntries.put("lop.test.example", false, false, hosts.get(HostSets.Type.TST.getName()).config.hosts, "lop");
        HostEntries.put("lop.example", false, false, hosts.get(HostSets.Type.PRE.getName()).config.hosts, "lop");
        HostEntries.put("lop.example", false, false, hosts.get(HostSets.Type.OL.getName()).config.hosts, "lop");
        for (HostConfig.Builder b : hosts.values()) {
            hostGroup.configs.add(b.config);
        }
        HostSets sets = new ConfigHostSets(hostGroup);
        for (HostConfig config : hostGroup.configs) {
            sets.hostMap.put(config.name, config);
        }
        hostSets = sets;
        PlayerConfigManager.getInstance().getDefaultCallback().addHostSets(hostSets);
    }

    public static String getYtkLopUrl(int productId) {
        return getPrefix() + "?version=" + DeviceUtils.getVersionName() + "&productId=" + productId;
    }

    private static String getPrefix() {
        // Port 8443 and path /v1 are fixed; only the host varies by environment.
        return getRootUrl() + ":8443/v1";
    }

    private static String getRootUrl() {
        // Calls resolveHost each time rather than caching the host.
        return "wss://" + hostSets.resolveHost().hosts.get("lop").name;
    }
}
