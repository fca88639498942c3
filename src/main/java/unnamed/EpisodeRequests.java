package unnamed;

import com.zebra.pedia.api.border.base.subject.internal.EpisodeStore;

/**
 * Builds the request object for one episode row of the episode table (moved out of
 * CollectionUtils3, whose other members are collection and HTTP helpers).
 */
public final class EpisodeRequests {
    public static NoOpLockConnection createEpisodeRequest(EpisodeSource episodeSource, String episodeId, boolean flag, int mask) {
        // mask bit 2 means the flag was left at its default
        boolean resolvedFlag = (mask & 2) != 0 ? false : flag;
        return new NoOpLockConnection(((EpisodeStore) episodeSource).getEpisodeTable(), episodeId, resolvedFlag);
    }
}
