package unnamed;

/**
 * What RecognizeService.createAmplitudeManager() hands out: it reports the recording's amplitude. Written from its callers: the callers in the build (the recognize service's
 * facade) only pass it on and use no member of it yet, so it declares none.
 */
public interface AmplitudeListener {
}
