package unnamed;

/**
 * The shared recorder helper that IAudioRecorder creates once. Written from its callers: they only
 * create it and hand it on, and use no member of it yet, so it declares none.
 */
public final class AudioRecorderFactory {
}
