/*
 * Checks that ReversedList maps its index i to index size-1-i of the delegate for get, set and
 * removeAt. add at index i inserts at delegate index size-i.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ReversedListTest {

    @Test
    public void readsAndWritesTheDelegateFromItsEnd() {
        List<String> delegate = new ArrayList<>(Arrays.asList("a", "b", "c"));
        ReversedList<String> reversed = new ReversedList<>(delegate);

        assertEquals("c", reversed.get(0));
        reversed.set(0, "z");
        // Inserting at reversed index 0 appends to the end of the delegate.
        reversed.add(0, "d");
        assertEquals(Arrays.asList("a", "b", "z", "d"), delegate);
        // With four elements, reversed index 3 is delegate index 0, which holds "a".
        assertEquals("a", reversed.removeAt(3));
        assertEquals(Arrays.asList("d", "z", "b"), new ArrayList<>(reversed));
        // Three elements remain, so index 3 is out of range.
        assertThrows(IndexOutOfBoundsException.class, () -> reversed.get(3));
    }
}
