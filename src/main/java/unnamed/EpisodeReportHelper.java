package unnamed;

/**
 * What BaseSubjectService.createEpisodeReportHelper() returns. Its callers use none of its members,
 * so it declares none.
 */
public interface EpisodeReportHelper {
}
