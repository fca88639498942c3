package unnamed

import com.vallenix.android.common.monitor.memory.data.ZBMemoryInfo

/**
 * The event the memory monitor posts on the event bus each round, carrying that round's memory figures.
 */
class MemoryInfoEvent(val memoryInfo: ZBMemoryInfo)
