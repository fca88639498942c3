// Stands in for android-startup's StartupProviderConfig (the fork the app uses), in the package
// the app's startup configs import. A provider's meta-data names the class that implements it.
package unnamed;

public interface StartupConfigProvider {
    StartupConfig getConfig();
}
