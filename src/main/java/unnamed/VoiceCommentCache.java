package unnamed;

/**
 * What BaseSubjectService.getVoiceCommentCache() returns. Its callers use none of its members, so
 * it declares none.
 */
public interface VoiceCommentCache {
}
