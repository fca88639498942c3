package unnamed;

public final class IdGenerator implements SeqIdGenerator {
    public volatile long counter = 0;

    /**
     * @return the next sequential id
     */
    @Override
    public synchronized long next() {
        // Synchronized so concurrent callers never get the same id; ids start at 0.
        return counter++;
    }
}
