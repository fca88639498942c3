package unnamed;

/**
 * What RecognizeService.getAudioAmplitudeUtil() hands out. Its callers (the recognize service's
 * facade) only pass it on and use no member of it, so it declares none.
 */
public interface AudioAmplitudeUtil {
}
