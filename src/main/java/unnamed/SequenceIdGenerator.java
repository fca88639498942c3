/*
 * Builds long ids from a random int shifted left by 12 bits and a 12-bit sequence number placed in
 * the low bits. The sequence starts from the "sequence" value in the "data" shared preferences, or
 * from a random value when none is stored. It is then incremented by one with wraparound.
 */
package unnamed;

import android.content.Context;

import java.util.Random;
import java.util.UUID;

public class SequenceIdGenerator {
    // 序列位数(12位)
    private final long sequenceBits = 12L;
    // 序列最大值 
    public long sequenceMask = -1L ^ (-1L << sequenceBits);

    public long lastSequence = -1L;

    public Random random = new Random();

    /**
     * 产生下一个ID
     */
    public synchronized long nextId(Context context) {
        long datacenterId = generateRandomId();

        lastSequence = context.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getLong("sequence", -1);
        if (lastSequence == -1) {
            // With nothing stored, the start value is random in 0 to 4094, because nextInt
            // excludes its bound.
            lastSequence = random.nextInt((int) sequenceMask);
        }
        // Adding one and masking wraps 4095 around to 0, so the sequence stays in 0 to 4095.
        lastSequence = (lastSequence + 1) & sequenceMask;

        if (lastSequence > sequenceMask
                || lastSequence < 0) {
            throw new IllegalArgumentException(String.format(
                    "sequence Id can't be greater than %d or less than 0", lastSequence));
        }

        // For example, random id 5 and sequence 7 give 5 << 12 | 7 = 20487. An int shifted left by
        // 12 still fits in a long, so no bits are lost.
        return (datacenterId << sequenceBits) | lastSequence;
    }

    /**
     * 产生下一个sequence ID
     */
    public synchronized long nextUniqueId(Context context) {
        long datacenterId = generateRandomId();

        lastSequence = context.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getLong("sequence", -1);
        if (lastSequence == -1) {
            lastSequence = random.nextInt((int) sequenceMask);
        }

        lastSequence = (lastSequence + 1) & sequenceMask;
        if (lastSequence > sequenceMask
                || lastSequence < 0) {
            throw new IllegalArgumentException(String.format(
                    "sequence Id can't be greater than %d or less than 0", lastSequence));
        }

        return (datacenterId << sequenceBits) | lastSequence;
    }

    public final int generateRandomId() {
        // Hashes the 32 hex digits of a fresh UUID and negates a negative hash.
        int id = UUID.randomUUID().toString().replace("-", "").hashCode();
        id = (id < 0) ? -id : id;
        return id;
    }
}
