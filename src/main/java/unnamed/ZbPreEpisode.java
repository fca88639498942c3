package unnamed;

/**
 * The record of pre-downloaded episodes and of the playgrounds already reported.
 */
public interface ZbPreEpisode {

    boolean isInPreList(long episodeId);

    void clearCache();

    boolean hasUploaded(int playgroundId);

    void markUploaded(int playgroundId);
}
