/*
 * Declares no members and only implements TransitionVideoPlayer and ViewCallback.
 */
package unnamed;

public final class EmptyMarker implements TransitionVideoPlayer, ViewCallback {
}
