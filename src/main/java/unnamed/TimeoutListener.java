/*
 * Declares a single-method callback that is invoked with a long token id when a timeout occurs.
 */
package unnamed;

public interface TimeoutListener {
    void onTimeout(long tokenId);
}
