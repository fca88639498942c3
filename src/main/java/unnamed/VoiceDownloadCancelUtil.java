package unnamed;

/**
 * What BaseSubjectService.createVoiceDownloadCancelUtil() returns. Its callers use none of its
 * members, so it declares none.
 */
public interface VoiceDownloadCancelUtil {
}
