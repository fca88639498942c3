/*
 * Maps the cursor's current row to one object. Implementations may throw any exception.
 */
package unnamed;

import android.database.Cursor;

public interface RowMapper<T> {
    T mapRow(Cursor cursor) throws Exception;
}
