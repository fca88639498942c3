package unnamed;

/**
 * The shared recorder helper that IAudioRecorder creates once. Its callers only create it and hand
 * it on, and use no member of it, so it declares none.
 */
public final class AudioRecorderFactory {
}
