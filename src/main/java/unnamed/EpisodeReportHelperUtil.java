package unnamed;

/**
 * What BaseSubjectService.getEpisodeReportHelperUtil() returns. Its callers use none of its
 * members, so it declares none.
 */
public interface EpisodeReportHelperUtil {
}
