package unnamed;

/**
 * Preloads the capsule-toy mall. The web app's capsule mall asks whether the preload is
 * done before it adds the preload fragment.
 */
public interface CapsulePreloadManager {
    boolean isPreloaded();
}
