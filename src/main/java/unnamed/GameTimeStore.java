package unnamed;

/**
 * Read-write verified time and today's game duration; the limit is read-only.
 */
public interface GameTimeStore {
    long getLastVerifiedTime();
    void setLastVerifiedTime(long l);
    long getTodayGameDuration();
    void setTodayGameDuration(long l);
    long getGameLimit();
}
