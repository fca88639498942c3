package unnamed;

/**
 * A home card that reports its own exposure. The lists call exposeRecommend when a card first
 * shows; the cards name their exposure hook in several ways, so each name is a no-op unless the
 * card overrides it.
 */
public interface ExposeReporter {

    default void exposeRecommend() {
    }

    default void onExpose() {
    }

    default void reportExpose() {
    }

    default void trackExpose() {
    }

    default void trackExposure() {
    }

    default void reportExposure() {
    }

    default void onExposure() {
    }

    default void onExposed() {
    }

    default void exposeAd() {
    }

    default void reportEnter() {
    }

    default void onRelease() {
    }

    default void onReset() {
    }
}
