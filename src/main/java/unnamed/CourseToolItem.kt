package unnamed

import com.vallenix.android.encyclopedia.data.ToolBoxItem

/**
 * One item view of the course pack tool box (a plain tool or the consecutive-learning counter):
 * binds a tool box item and reports clicks with it.
 */
interface CourseToolItem {
    fun setData(item: ToolBoxItem, onClick: (ToolBoxItem) -> Unit)
}
