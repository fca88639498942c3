/*
 * Builds the app's host names from the network config's main host prefix and bucket prefix, plus
 * the domain, and lists the biz, ke and xyst ones in allHosts. UrlConfigBuilder keeps one
 * ServerConfig.Builder for each of the five environment types. Its add methods put a host under a
 * key in each one, and build collects the five configs into one UrlGroup. Every static field is
 * computed once, when the class loads, so a later change to the network config does not reach
 * these values.
 */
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
public class ApiHostConfig {
    /**
     * For example, with main host prefix "api" and domain "foo" this gives "api.foo.biz".
     */
    public static final String devBizHost = getHostPrefix() + "." + DomainConfig.domain + ".biz";
    public static final String tstBizHost = getHostPrefix() + "." + DomainConfig.domain + ".biz";
    /**
     * Pre hosts use .com and dev/test hosts use .biz; the dev and test values are the same string.
     */
    public static final String preBizHost = getHostPrefix() + "." + DomainConfig.domain + ".com";
    /**
     * The ke hosts use the fixed label "ke" in place of the config's prefix, with the same .biz
     * and .com split as the biz hosts.
     */
    public static final String devKeHost = "ke." + DomainConfig.domain + ".biz";
    public static final String tstKeHost = "ke." + DomainConfig.domain + ".biz";
    public static final String preKeHost = "ke." + DomainConfig.domain + ".com";

    /**
     * These prefixes come from the bucket prefix, not the main host prefix. The test and
     * custom-test prefixes are the same string, so testEnvHost and customTestHost are equal too.
     */
    public static final String testEnvPrefix = getEnvName() + "-test";
    public static final String customTestPrefix = getEnvName() + "-test";
    public static final String onlinePrefix = getEnvName() + "-online";

    /**
     * No dot is added before getHostSuffix, so any separator has to come from the suffix itself.
     */
    public static final String testEnvHost = testEnvPrefix + DomainConfig.getHostSuffix();
    public static final String customTestHost = customTestPrefix + DomainConfig.getHostSuffix();
    public static final String onlineHost = onlinePrefix + DomainConfig.getHostSuffix();
    public static final String onlineHost2 = getEnvName() + "-online2" + DomainConfig.getHostSuffix();

    /**
     * The xyst hosts follow the ke pattern with the fixed label "xyst".
     */
    public static final String xystDevBizHost = "xyst." + DomainConfig.domain + ".biz";
    public static final String xystTstBizHost = "xyst." + DomainConfig.domain + ".biz";
    public static final String xystComHost = "xyst." + DomainConfig.domain + ".com";

    /**
     * This holds the bare main host prefix, for example "api", not a full host, and the builders
     * use it as the key of the biz host.
     */
    public static final String hostPrefix = getHostPrefix();

    // The names the api holders use for the same hosts and keys.
    public static final String devHost = devBizHost;
    public static final String tstHost = tstBizHost;
    public static final String preHost = preBizHost;
    /**
     * The bucket names map the env-name hosts onto environments: dev gets the test-env host, test
     * gets the custom-test host, and pre gets the online host.
     */
    public static final String devBucketHost = testEnvHost;
    public static final String tstBucketHost = customTestHost;
    public static final String preBucketHost = onlineHost;
    public static final String olBucketAlt = onlineHost2;
    public static final String hostDev = xystDevBizHost;
    public static final String hostTest = xystTstBizHost;
    public static final String hostOnline = xystComHost;
    /**
     * All of these hold the same bare prefix, so inside one builder they name one and the same
     * entry.
     */
    public static final String HOST_CONAN = hostPrefix;
    public static final String SHARE_HOST = hostPrefix;
    public static final String HOST_KEY = hostPrefix;
    public static final String webHost = hostPrefix;
    public static final String DOMAIN_SUFFIX = DomainConfig.getHostSuffix();
    // The key of the biz host in every group the builder makes (addBizHosts puts it under hostPrefix).
    public static final String hostName = hostPrefix;
    public static final String current = hostPrefix;
    public static final String baseDomain = hostPrefix;
    public static final String host = hostPrefix;

    /**
     * Holds the biz, ke and xyst hosts; the env-name-based hosts are not in it.
     */
    public static List<String> allHosts = new ArrayList<String>();

    static {
        // The list is filled in field order. Because the dev and test values are equal, each of
        // those hosts appears twice, so allHosts can hold duplicates.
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

    /**
     * Both getters read NetConfigManager.getConfig() again on each call, while the static fields
     * keep only the value read at class load.
     */
    public static String getEnvName() {
        return NetConfigManager.getConfig().getHostConfig().getBucketPrefix();
    }

    public static String getHostPrefix() {
        return NetConfigManager.getConfig().getHostConfig().getMainHostPrefix();
    }

    /**
     * One ServerConfig builder per environment type, keyed by the type name; build adds all of
     * them to the manager.
     */
    public static class UrlConfigBuilder {
        /**
         * Each UrlConfigBuilder has its own group builder, and build fills that builder's entry
         * set and fallback.
         */
        public UrlGroup.UrlGroupBuilder configBuilder = new UrlGroup.UrlGroupBuilder();

        public Map<String, ServerConfig.Builder> builders;

        public UrlConfigBuilder() {
            // Each config is tagged with its type name, and the map key is the same string, so a
            // config can be found either by its type or by its key.
            builders = new HashMap<String, ServerConfig.Builder>();
            ServerConfig.Builder devBuilder = new ServerConfig.Builder();
            devBuilder.config.type = Type.DEV.getName();
            builders.put(Type.DEV.getName(), devBuilder);
            ServerConfig.Builder tstBuilder = new ServerConfig.Builder();
            tstBuilder.config.type = Type.TST.getName();
            builders.put(Type.TST.getName(), tstBuilder);
            ServerConfig.Builder preBuilder = new ServerConfig.Builder();
            preBuilder.config.type = Type.PRE.getName();
            builders.put(Type.PRE.getName(), preBuilder);
            ServerConfig.Builder olBuilder = new ServerConfig.Builder();
            olBuilder.config.type = Type.OL.getName();
            builders.put(Type.OL.getName(), olBuilder);
            ServerConfig.Builder customBuilder = new ServerConfig.Builder();
            customBuilder.config.type = Type.CUSTOM.getName();
            builders.put(Type.CUSTOM.getName(), customBuilder);
        }

        public UrlGroup build() {
            // Read from a HashMap, so configs are added in no fixed order.
            for (ServerConfig.Builder builder : builders.values()) {
                configBuilder.entrySet.add(builder.config);
            }
            // With no environment selected the group resolves to the online config.
            configBuilder.fallback = builders.get(Type.OL.getName()).config;
            return configBuilder.build();
        }

        /**
         * Puts each environment's biz host under the key hostPrefix. For example, the dev builder
         * maps "api" to devBizHost. It returns this so that calls can be chained before build.
         */
        public UrlConfigBuilder addBizHosts() {

            builders.get(Type.DEV.getName()).addConfig(hostPrefix, devBizHost);
            builders.get(Type.TST.getName()).addConfig(hostPrefix, tstBizHost);
            builders.get(Type.PRE.getName()).addConfig(hostPrefix, preBizHost);
            // Online shares the pre host.
            builders.get(Type.OL.getName()).addConfig(hostPrefix, preBizHost);
            // The custom environment gets the type name itself as the host value, not a domain.
            builders.get(Type.CUSTOM.getName()).addConfig(hostPrefix, Type.CUSTOM.getName());

            return this;
        }

        /**
         * Uses the same key and host mapping as addBizHosts, and passes the two flags on to each
         * environment's entry.
         */
        public UrlConfigBuilder addBizHostsWithFlags(boolean useHttps, boolean wsAsHttps) {

            builders.get(Type.DEV.getName()).addConfigWithFlags(hostPrefix, devBizHost, useHttps, wsAsHttps);
            builders.get(Type.TST.getName()).addConfigWithFlags(hostPrefix, tstBizHost, useHttps, wsAsHttps);
            builders.get(Type.PRE.getName()).addConfigWithFlags(hostPrefix, preBizHost, useHttps, wsAsHttps);
            builders.get(Type.OL.getName()).addConfigWithFlags(hostPrefix, preBizHost, useHttps, wsAsHttps);
            builders.get(Type.CUSTOM.getName()).addConfigWithFlags(hostPrefix, Type.CUSTOM.getName(), useHttps, wsAsHttps);

            return this;
        }

        /**
         * Every alias below with no arguments adds the plain biz hosts. The two-boolean configure
         * and setFlags take the flagged path instead.
         */
        public UrlConfigBuilder applyDefaults() {
            return addBizHosts();
        }

        public UrlConfigBuilder useDefaults() {
            return addBizHosts();
        }

        public UrlConfigBuilder useDefaultFlags() {
            return addBizHosts();
        }

        public UrlConfigBuilder setupDefaults() {
            return addBizHosts();
        }

        public UrlConfigBuilder configure() {
            return addBizHosts();
        }

        public UrlConfigBuilder useConanHost() {
            return addBizHosts();
        }

        public UrlConfigBuilder setup() {
            return addBizHosts();
        }

        public UrlConfigBuilder configure(boolean useHttps, boolean wsAsHttps) {
            return addBizHostsWithFlags(useHttps, wsAsHttps);
        }

        public UrlConfigBuilder setFlags(boolean useHttps, boolean wsAsHttps) {
            return addBizHostsWithFlags(useHttps, wsAsHttps);
        }

        /**
         * Adds only the ke hosts, so the biz hosts need their own call.
         */
        public UrlConfigBuilder setupExtras() {
            return addKeHosts();
        }

        /**
         * Keyed by the literal "ke", unlike the biz hosts, which are keyed by the prefix. As with
         * the biz hosts, online reuses the pre host.
         */
        public UrlConfigBuilder addKeHosts() {
            builders.get(Type.DEV.getName()).addConfig("ke", devKeHost);
            builders.get(Type.TST.getName()).addConfig("ke", tstKeHost);
            builders.get(Type.PRE.getName()).addConfig("ke", preKeHost);
            builders.get(Type.OL.getName()).addConfig("ke", preKeHost);
            // The custom environment falls back to the test ke host.
            builders.get(Type.CUSTOM.getName()).addConfig("ke", tstKeHost);
            return this;
        }

    }

}
