/*
 * On class load, builds the default UrlGroup, keeps it in the static config field and registers it
 * with the network host listener.
 */
package unnamed;

public class ConfigBootstrap {
    public static UrlGroup config;

    static {
        ApiHostConfig.UrlConfigBuilder builder = new ApiHostConfig.UrlConfigBuilder();
        builder.applyDefaults();
        config = builder.build();
        HostRegistry hostListener = NetworkTools.getHostListener();
        hostListener.register(config);
    }
}
