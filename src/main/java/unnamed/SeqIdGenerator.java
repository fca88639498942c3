package unnamed;

/**
 * Hands out the sequence ids of the request logger's entries, one after the other. The mapped cache
 * (MmapQueue) keeps its counter across restarts; IdGenerator counts in memory.
 */
public interface SeqIdGenerator {
    long next();
}
