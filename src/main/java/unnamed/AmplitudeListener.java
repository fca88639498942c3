package unnamed;

/**
 * What RecognizeService.createAmplitudeManager() hands out: it reports the recording's amplitude.
 * Its callers (the recognize service's facade) only pass it on and use no member of it, so it
 * declares none.
 */
public interface AmplitudeListener {
}
