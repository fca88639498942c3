package unnamed;

/**
 * What BaseSubjectServiceImpl.createVoiceDownloadCancelUtil returns, a new one per call. No caller uses a member yet.
 */
public final class VoiceDownloadCancelUtilImpl implements VoiceDownloadCancelUtil {
}
