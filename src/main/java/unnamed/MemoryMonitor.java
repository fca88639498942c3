/*
 * Contract with a nullable config setter, a conditional start, and a stop.
 */
package unnamed;

import com.vallenix.android.common.monitor.memory.data.ZBMemoryMonitorConfig;

import org.jetbrains.annotations.Nullable;

public interface MemoryMonitor {

   void setConfig(@Nullable ZBMemoryMonitorConfig config);

   void startIfNecessary();

   void stop();
}
