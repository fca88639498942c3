/*
 * Derives host names and CDN paths from the network config manager when the class is first
 * initialised, and assembles per-environment server configs into a URL group. The static block
 * builds every host once, so later changes to the network config are not reflected in the hosts.
 * EnvironmentUrlConfig creates one builder per environment type. setGalleryHosts assigns each
 * builder a gallery host, and build collects them with the online config as the fallback.
 */
package unnamed;

import com.zebra.android.common.util.Type;
import com.zebra.android.lib.net.NetConfigManager;

import java.util.HashMap;
import java.util.Map;

public class UrlConfig {

    public static final String apeComHost;
    public static final String defaultHost;
    public static final String defaultYtkHost;
    public static final String galleryComHost;
    public static final String galleryDefaultHost;
    public static final String gallery2Path;
    public static final String galleryPath;
    public static final String baseDomain;
    public static final String planetComHost;
    public static final String ytk1BizHost;
    public static final String ytk1Host;
    public static final String ytkGalleryBizHost;
    public static final String ytkGallery2BizHost;
    public static final String ytkGalleryHost;
    public static final String ytkGallery2Host;
    public static final String ytkPlanetHost;
    public static final String ytkPath;
    public static final String ytkPlanetBizHost;
    public static final String ytkComHost;
    public static final String galleryBizHost;

    static {
        NetConfigManager instance = NetConfigManager.INSTANCE;
        // The config must already hold the main domain when UrlConfig is first touched, since
        // every host below is built from it.
        baseDomain = NetConfigManager.getConfig().getHostConfig().getMainDomain();
        // Biz hosts take the form prefix.domain.biz; a main domain of example gives
        // ytk1.example.biz.
        ytk1BizHost = "ytk1." + baseDomain + ".biz";
        ytkGalleryBizHost = "ytkgallery." + baseDomain + ".biz";
        ytkGallery2BizHost = "ytkgallery2." + baseDomain + ".biz";
        // galleryBizHost is the same string as ytkGalleryBizHost, and defaultYtkHost below
        // likewise equals ytk1BizHost.
        galleryBizHost = ytkGalleryBizHost;
        ytkPlanetBizHost = "ytkplanet." + baseDomain + ".biz";
        defaultYtkHost = ytk1BizHost;
        // These hosts use the same prefix.domain.biz form as the ones above, so each equals its
        // counterpart by value.
        ytk1Host = "ytk1." + baseDomain + ".biz";
        ytkGalleryHost = "ytkgallery." + baseDomain + ".biz";
        ytkGallery2Host = "ytkgallery2." + baseDomain + ".biz";
        galleryDefaultHost = ytkGalleryHost;
        ytkPlanetHost = "ytkplanet." + baseDomain + ".biz";
        defaultHost = ytk1Host;
        // Com hosts use the prefix.domain.com form instead.
        apeComHost = "ape." + baseDomain + ".com";
        ytkComHost = "ytk." + baseDomain + ".com";
        // Paths append the CDN suffix directly to a prefix; a suffix of -a gives gallery-a.
        galleryPath = new StringBuilder().append("gallery").append(getHostSuffix()).toString();
        gallery2Path = new StringBuilder().append("gallery2").append(getHostSuffix()).toString();
        galleryComHost = "gallery." + baseDomain + ".com";
        planetComHost = "planet." + baseDomain + ".com";
        ytkPath = new StringBuilder().append("ytk").append(getHostSuffix()).toString();
    }

    /**
     * Reads the suffix from the config on each call, unlike the hosts fixed at class load.
     */
    public static String getHostSuffix() {
        NetConfigManager instance = NetConfigManager.INSTANCE;
        return NetConfigManager.getConfig().getHostConfig().getCdnHostSuffix();
    }

    public static class EnvironmentUrlConfig {
        /**
         * Keyed by environment type name; each builder's config type is set to that same name.
         */
        public Map<String, ServerConfig.Builder> envConfigs;
        public UrlGroup.UrlGroupBuilder configBuilder = new UrlGroup.UrlGroupBuilder();

        /**
         * Creates one builder for each of DEV, TST, PRE, OL and CUSTOM. build depends on the OL
         * entry existing.
         */
        public EnvironmentUrlConfig() {
            this.envConfigs = new HashMap<>();
            ServerConfig.Builder devBuilder = new ServerConfig.Builder();
            devBuilder.config.type = Type.DEV.getName();
            this.envConfigs.put(Type.DEV.getName(), devBuilder);
            ServerConfig.Builder tstBuilder = new ServerConfig.Builder();
            tstBuilder.config.type = Type.TST.getName();
            this.envConfigs.put(Type.TST.getName(), tstBuilder);
            ServerConfig.Builder preBuilder = new ServerConfig.Builder();
            preBuilder.config.type = Type.PRE.getName();
            this.envConfigs.put(Type.PRE.getName(), preBuilder);
            ServerConfig.Builder olBuilder = new ServerConfig.Builder();
            olBuilder.config.type = Type.OL.getName();
            this.envConfigs.put(Type.OL.getName(), olBuilder);
            ServerConfig.Builder customBuilder = new ServerConfig.Builder();
            customBuilder.config.type = Type.CUSTOM.getName();
            this.envConfigs.put(Type.CUSTOM.getName(), customBuilder);
        }

        public UrlGroup build() {
            // Adds each environment's config to the group's entry set in HashMap iteration order,
            // which is unspecified.
            for (ServerConfig.Builder builder : this.envConfigs.values()) {
                this.configBuilder.entrySet.add(builder.config);
            }
            // With no environment selected the group resolves to the online config.
            this.configBuilder.fallback = this.envConfigs.get(Type.OL.getName()).config;
            return this.configBuilder.build();
        }

        /**
         * Sets the gallery key per environment. DEV gets the biz gallery host, TST and CUSTOM get
         * the ytkgallery biz host, and PRE and OL get the gallery.domain.com host. Returns this so
         * calls can be chained.
         */
        public EnvironmentUrlConfig setGalleryHosts() {
            this.envConfigs.get(Type.DEV.getName()).addConfig("gallery", UrlConfig.galleryBizHost);
            this.envConfigs.get(Type.TST.getName()).addConfig("gallery", UrlConfig.galleryDefaultHost);
            this.envConfigs.get(Type.PRE.getName()).addConfig("gallery", UrlConfig.galleryComHost);
            this.envConfigs.get(Type.OL.getName()).addConfig("gallery", UrlConfig.galleryComHost);
            this.envConfigs.get(Type.CUSTOM.getName()).addConfig("gallery", UrlConfig.galleryDefaultHost);
            return this;
        }
    }
}
