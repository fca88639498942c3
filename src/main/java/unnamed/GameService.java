package unnamed;

/** The game-time limits the pedia Unity scene reads and writes. */
public interface GameService {
    long getGameLimit();

    long getTodayGameDuration();

    long getLastVerifiedTime();

    void setTodayGameDuration(long duration);

    void setLastVerifiedTime(long time);
}
