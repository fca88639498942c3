package unnamed;

/**
 * A store that hands out the table its episode reports are kept in, by id (EpisodeStore answers the episode
 * database's report table).
 */
public interface EpisodeReportTableSource {
    PrefIdTable getEpisodeReportTable();
}
