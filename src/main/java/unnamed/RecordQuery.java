/*
 * Storage contract for DataRecord rows of a given class: saving and counting batches, counting by
 * status or id list, and fetching rows filtered by time and status with a limit.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RecordQuery {
	
	int saveRecords(@NotNull List<? extends DataRecord> list);
	
	int countRecords(@NotNull List<? extends DataRecord> list);
	
	int countByStatus(int status, @NotNull Class<? extends DataRecord> cls);
	
	int countByIds(@NotNull List<Long> ids, int status, int limit, @NotNull Class<? extends DataRecord> cls);
	
	@Nullable
	List<DataRecord> queryByTime(long time, int status, int limit, @NotNull Class<? extends DataRecord> cls);
	
	/**
	 * Adds an offset to queryByTime so callers can page through results; both queries may return
	 * null instead of a list, so callers must check for it.
	 */
	@Nullable
	List<DataRecord> queryByTimeAndLimit(long time, int status, int offset, int limit, @NotNull Class<? extends DataRecord> cls);
}
