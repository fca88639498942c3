package unnamed;

/**
 * A job that polls a position at a fixed interval and hands it to a callback.
 */
public interface ProgressCallbackJob {
}
