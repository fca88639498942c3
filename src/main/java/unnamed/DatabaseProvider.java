package unnamed;

/**
 * What BaseSubjectService.getEpisodeDbStore() returns. Its callers use none of its members, so it
 * declares none.
 */
public interface DatabaseProvider {
}
