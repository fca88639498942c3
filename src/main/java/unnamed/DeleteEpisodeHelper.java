package unnamed;

/**
 * What BaseSubjectService.getDeleteEpisodeHelper() returns. Its callers use none of its members, so
 * it declares none.
 */
public interface DeleteEpisodeHelper {
}
