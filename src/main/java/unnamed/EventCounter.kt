/*
 * Counts four kinds of heap records as they are reported. The counts go into IntRef holders that
 * the caller keeps, so the caller can read the totals afterwards.
 */
package unnamed

import kotlin.jvm.internal.Ref

class EventCounter(
    val firstCount: Ref.IntRef,
    val secondCount: Ref.IntRef,
    val thirdCount: Ref.IntRef,
    val fourthCount: Ref.IntRef
) :
    TimedEventListener {
    override fun onEvent(timestamp: Long, record: HeapRecord) {
        // Any other record type falls through without touching a counter.
        when (record) {
            is HeapRecord.LoadClassRecord -> {
                firstCount.element++
            }

            is HeapRecord.HeapDumpRecord.HeapObjectRecord.ObjectArrayDumpRecord -> {
                secondCount.element++

            }

            is HeapRecord.HeapDumpRecord.HeapObjectRecord.PrimitiveFieldRecord -> {
                thirdCount.element++
            }

            is HeapRecord.HeapDumpRecord.HeapObjectRecord.PrimitiveValueRecord -> {
                fourthCount.element++
            }
        }
    }
}
