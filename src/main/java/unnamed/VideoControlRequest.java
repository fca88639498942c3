package unnamed;

/**
 * The request type of the video-control speech recognizer. Its callers (the recognize service's
 * facade) only pass it on and use no member of it, so it declares none.
 */
public interface VideoControlRequest {
}
