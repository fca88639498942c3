/*
 * Object set using open addressing in a power-of-two array, with null marking an empty slot. add
 * probes linearly from the hashed slot and doubles the table once size reaches three quarters of
 * its length. shiftBack deletes by moving later entries of the probe run back into the gap, so
 * lookups that start at their home slots still reach them.
 */
package unnamed;

public final class ObjectHashSet<KType> {
    public int mask;
    public int size;
    public int threshold;
    public KType[] table;

    public static int hash(int value) {
        // Multiplies by a fixed odd constant and xors the high half into the low half, so the mask
        // keeps bits from the whole hash.
        int mixed = value * (-1640531527);
        return mixed ^ (mixed >>> 16);
    }

    public ObjectHashSet() {
        int arraySize = HashSizes.arraySize(16);
        this.mask = arraySize - 1;
        // With 32 slots the threshold is 24; the 24th add doubles the table to 64 slots with
        // threshold 48.
        this.threshold = (int) (arraySize * 0.75f);
        this.table = (KType[]) new Object[arraySize];
    }

    public boolean add(KType ktype) {
        KType[] table = this.table;
        int mask = this.mask;
        // Null cannot be added: hashCode on null throws, and null is the empty-slot marker.
        int slot = hash(ktype.hashCode()) & mask;
        KType existing = table[slot];
        if (existing != null) {
            if (existing.equals(ktype)) {
                return false;
            }
            // Linear probing until a free slot or an equal element is found
            while (true) {
                slot = (slot + 1) & mask;
                KType candidate = table[slot];
                if (candidate == null) {
                    break;
                }
                if (candidate.equals(ktype)) {
                    return false;
                }
            }
        }
        table[slot] = ktype;
        int newSize = this.size + 1;
        this.size = newSize;
        if (newSize >= this.threshold) {
            KType[] oldTable = this.table;
            int length = oldTable.length;
            int newLength = length << 1;
            int newMask = newLength - 1;
            Object[] newTable = new Object[newLength];
            int remaining = newSize;
            while (true) {
                int next = remaining - 1;
                if (remaining != 0) {
                    do {
                        // Walks the old table downward from its end; remaining counts the elements
                        // still to move, so the walk stops at the last one.
                        length--;
                    } while (oldTable[length] == null);
                    int newSlot = hash(oldTable[length].hashCode()) & newMask;
                    if (newTable[newSlot] != null) {
                        do {
                            newSlot = (newSlot + 1) & newMask;
                        } while (newTable[newSlot] != null);
                    }
                    newTable[newSlot] = oldTable[length];
                    remaining = next;
                } else {
                    this.mask = newMask;
                    this.threshold = (int) (newLength * 0.75f);
                    this.table = (KType[]) newTable;
                    break;
                }
            }
        }
        return true;
    }

    // Removes the element at the given slot and moves later probed elements back into the gap
    public boolean shiftBack(int gap, KType[] table, int mask) {
        this.size--;
        while (true) {
            int slot = (gap + 1) & mask;
            while (true) {
                KType ktype = table[slot];
                if (ktype == null) {
                    table[gap] = null;
                    return true;
                }
                int home = hash(ktype.hashCode()) & mask;
                // An entry moves into the gap unless its home slot lies cyclically in (gap, slot];
                // with mask 7 and gap 2, an entry at slot 3 whose home is 2 moves back, while one
                // whose home is 3 stays.
                if (gap <= slot ? gap >= home || home > slot : gap >= home && home > slot) {
                    table[gap] = ktype;
                    gap = slot;
                    break;
                }
                slot = (slot + 1) & mask;
            }
        }
    }
}
