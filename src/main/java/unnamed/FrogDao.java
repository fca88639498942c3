/*
 * Room DAO for frog_item rows. It reads a limited batch, inserts with replacement, and deletes
 * rows by id or by age.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public abstract class FrogDao {

    public static final int[] LEVELS = {1, 2, 3};

    @Query(" SELECT * FROM frog_item LIMIT :limit ")
    @NotNull
    public abstract List<FrogItemEntity> queryLatest(int limit);

    /**
     * Conflict strategy 1 is Room's REPLACE, so rows with an existing key overwrite the stored
     * ones.
     */
    @Insert(onConflict = 1)
    public abstract void insertItems(@NotNull List<FrogItemEntity> items);

    /** Deletes the rows with these ids (in batches, see FrogItemDaoImpl). */
    public abstract void deleteByIds(@NotNull List<Long> ids);

    @Query("DELETE FROM frog_item WHERE timestamp < :date")
    public abstract void deleteOlderThan(long date);
}
