/*
 * Room DAO with two abstract @Transaction operations: one takes a list of Long values, the other a
 * header item together with a list of entries.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Transaction;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public abstract class BatchDao {

    @Transaction
    public abstract void delete(@NotNull List<Long> list);

    @Transaction
    public abstract void insertPairs(@NotNull CommonLogHeaderItem commonLogHeaderItem, @NotNull List<CommonLogEntry> list);
}
