package unnamed;

import com.zebra.android.common.util.Type;
import com.zebra.android.lib.net.NetConfigManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Host names are built from the network config when the class loads, so that config must be ready
 * before first use.
 */
public class BizHostConfig {
    public static final String devBizHost = getHostPrefix() + "." + DomainConfig.domain + ".biz";
    public static final String tstBizHost = getHostPrefix() + "." + DomainConfig.domain + ".biz";
    /**
     * Pre hosts use .com and dev/test hosts use .biz; the dev and test values are the same string.
     */
    public static final String preBizHost = getHostPrefix() + "." + DomainConfig.domain + ".com";
    public static final String devKeHost = "ke." + DomainConfig.domain + ".biz";
    public static final String tstKeHost = "ke." + DomainConfig.domain + ".biz";
    public static final String preKeHost = "ke." + DomainConfig.domain + ".com";

    public static final String testEnvPrefix = getEnvName() + "-test";
    public static final String customTestPrefix = getEnvName() + "-test";
    public static final String onlinePrefix = getEnvName() + "-online";

    public static final String testEnvHost = testEnvPrefix + DomainConfig.getHostSuffix();
    public static final String customTestHost = customTestPrefix + DomainConfig.getHostSuffix();
    public static final String onlineHost = onlinePrefix + DomainConfig.getHostSuffix();
    public static final String onlineHost2 = getEnvName() + "-online2" + DomainConfig.getHostSuffix();

    public static final String xystDevBizHost = "xyst." + DomainConfig.domain + ".biz";
    public static final String xystTstBizHost = "xyst." + DomainConfig.domain + ".biz";
    public static final String xystComHost = "xyst." + DomainConfig.domain + ".com";

    public static final String hostPrefix = getHostPrefix();

    /**
     * Holds the biz, ke and xyst hosts; the env-name-based hosts are not in it.
     */
    public static List<String> allHosts = new ArrayList<String>();

    static {
        allHosts.add(devBizHost);
        allHosts.add(tstBizHost);
        allHosts.add(preBizHost);
        allHosts.add(devKeHost);
        allHosts.add(tstKeHost);
        allHosts.add(preKeHost);

        allHosts.add(xystDevBizHost);
        allHosts.add(xystTstBizHost);
        allHosts.add(xystComHost);
    }

    public static String getEnvName() {
        return NetConfigManager.getConfig().getHostConfig().getEnvName();
    }

    public static String getHostPrefix() {
        return NetConfigManager.getConfig().getHostConfig().getHostPrefix();
    }

    /**
     * One ServerConfig builder per environment type, keyed by the type name; build adds all of
     * them to the manager.
     */
    public static class UrlConfigBuilder {
        public ConfigManager.Builder configBuilder = new ConfigManager.Builder();

        public Map<String, ServerConfig.Builder> envConfigs;

        public UrlConfigBuilder() {
            envConfigs = new HashMap<String, ServerConfig.Builder>();
            ServerConfig.Builder devBuilder = new ServerConfig.Builder();
            devBuilder.config.envName = Type.DEV.getName();
            envConfigs.put(Type.DEV.getName(), devBuilder);
            ServerConfig.Builder tstBuilder = new ServerConfig.Builder();
            tstBuilder.config.envName = Type.TST.getName();
            envConfigs.put(Type.TST.getName(), tstBuilder);
            ServerConfig.Builder preBuilder = new ServerConfig.Builder();
            preBuilder.config.envName = Type.PRE.getName();
            envConfigs.put(Type.PRE.getName(), preBuilder);
            ServerConfig.Builder olBuilder = new ServerConfig.Builder();
            olBuilder.config.envName = Type.OL.getName();
            envConfigs.put(Type.OL.getName(), olBuilder);
            ServerConfig.Builder customBuilder = new ServerConfig.Builder();
            customBuilder.config.envName = Type.CUSTOM.getName();
            envConfigs.put(Type.CUSTOM.getName(), customBuilder);
        }

        public ConfigManager build() {
            // Read from a HashMap, so configs are added in no fixed order.
            for (ServerConfig.Builder builder : envConfigs.values()) {
                configBuilder.configs.add(builder.config);
            }
            return configBuilder.build();
        }

        public UrlConfigBuilder addBizHosts() {

            envConfigs.get(Type.DEV.getName()).addConfig(hostPrefix, devBizHost);
            envConfigs.get(Type.TST.getName()).addConfig(hostPrefix, tstBizHost);
            envConfigs.get(Type.PRE.getName()).addConfig(hostPrefix, preBizHost);
            // Online shares the pre host.
            envConfigs.get(Type.OL.getName()).addConfig(hostPrefix, preBizHost);
            // The custom environment gets the type name itself as the host value, not a domain.
            envConfigs.get(Type.CUSTOM.getName()).addConfig(hostPrefix, Type.CUSTOM.getName());

            return this;
        }

        public UrlConfigBuilder addBizHostsWithFlags(boolean useHttps, boolean wsAsHttps) {

            envConfigs.get(Type.DEV.getName()).addConfigWithFlags(hostPrefix, devBizHost, useHttps, wsAsHttps);
            envConfigs.get(Type.TST.getName()).addConfigWithFlags(hostPrefix, tstBizHost, useHttps, wsAsHttps);
            envConfigs.get(Type.PRE.getName()).addConfigWithFlags(hostPrefix, preBizHost, useHttps, wsAsHttps);
            envConfigs.get(Type.OL.getName()).addConfigWithFlags(hostPrefix, preBizHost, useHttps, wsAsHttps);
            envConfigs.get(Type.CUSTOM.getName()).addConfigWithFlags(hostPrefix, Type.CUSTOM.getName(), useHttps, wsAsHttps);

            return this;
        }

        public UrlConfigBuilder addKeHosts() {
            envConfigs.get(Type.DEV.getName()).addConfig("ke", devKeHost);
            envConfigs.get(Type.TST.getName()).addConfig("ke", tstKeHost);
            envConfigs.get(Type.PRE.getName()).addConfig("ke", preKeHost);
            envConfigs.get(Type.OL.getName()).addConfig("ke", preKeHost);
            // The custom environment falls back to the test ke host.
            envConfigs.get(Type.CUSTOM.getName()).addConfig("ke", tstKeHost);
            return this;
        }

    }

}
