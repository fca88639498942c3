/*
 * Pool resetter that empties the object in place; the object must be a List, or the cast throws
 * ClassCastException.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public class ListClearer implements ObjectPools.Resetter {
    @Override
    public void reset(@NonNull Object obj) {
        ((List) obj).clear();
    }
}
