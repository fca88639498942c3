/*
 * Supplies a screen's name and its properties, where the properties are typed as DownloadEvent.
 */
package unnamed;

public interface ScreenNameProvider {
    String getScreenName();

    DownloadEvent getScreenProperties();
}
