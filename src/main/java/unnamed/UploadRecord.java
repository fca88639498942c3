/*
 * Exposes a stored record's id, sequence id, create and upload counts, and event time.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * 打点数据在数据库的本地化记录
 */
public interface UploadRecord {
    public long get_id();

    public long getCreateNum();

    @NotNull
    public String getSequenceId();

    public long getUploadNum();

    public long getEventTime();
}
