/*
 * Keeps a Config carrying a name and an appId.
 */
package unnamed;

public class ConfigHolder {

    public static Config config;
    public static ConfigHolder instance;

    public ConfigHolder(Config config) {
        // This writes the static field, so each new holder replaces the config seen through every
        // instance.
        this.config = config;
    }

    public static class Config{
        public String name;
        public String appId;


    }

}
