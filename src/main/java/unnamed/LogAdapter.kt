/*
 * Shows LogEntry items in a RecyclerView, each row a TextLogView whose text is the entry's
 * toString and whose color follows its log level.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.debugWindow.log.LogLevel
import com.vallenix.android.zebraenglish.debugWindow.view.TextLogView

class LogAdapter(dataSource: List<LogEntry>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list calls no notify method, so the RecyclerView redraws only when told.
     */
    var logs: List<LogEntry> = dataSource

    class LogViewHolder(
        itemView: TextLogView
    ) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val contextView = TextLogView(parent.context)

        return LogViewHolder(contextView)
    }

    override fun getItemCount(): Int = logs.size

    /**
     * Every row has the same view type, so any holder can be reused for any entry.
     */
    override fun getItemViewType(position: Int): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only LogViewHolder.
        val logHolder = holder as LogViewHolder
        val log = logs[position]
        // The when covers each of the five levels, each mapped to its own color resource.
        val color = when (log.level) {
            LogLevel.VERBOSE -> ColorResources.log_color_verbose
            LogLevel.DEBUG -> ColorResources.log_color_debug
            LogLevel.INFO -> ColorResources.log_color_info
            LogLevel.WARN -> ColorResources.log_color_warn
            LogLevel.ERROR -> ColorResources.log_color_error
        }
        (logHolder.itemView as TextLogView).apply {
            logTextView.text = log.toString()
            logTextView.setTextColor(resources.getColor(color))
        }
    }
}
