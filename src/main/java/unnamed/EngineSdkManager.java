package unnamed;

/**
 * Holder of the media engine SDK set-up.
 */
public interface EngineSdkManager {
}
