/*
 * Store of LogEntry items that can be added, cleared, or queried with a nullable filter string and
 * a minimum LogLevel.
 */
package unnamed;

import com.vallenix.android.zebraenglish.debugWindow.log.LogLevel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LogStore {
    void addLog(@NotNull LogEntry logEntry);

    void clear();

    @NotNull
    List<LogEntry> queryLogs(@Nullable String filter, @NotNull LogLevel minimumLevel);
}
