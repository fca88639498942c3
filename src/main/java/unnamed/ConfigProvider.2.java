/*
 * Declares one accessor that returns a MessageHeaders value as configuration.
 */
package unnamed;

public interface ConfigProvider {
    MessageHeaders getConfig();
}
