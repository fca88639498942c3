/*
 * Renders the live task entry into a container. Presenter calls set its visibility, icon,
 * countdown and notice. Tapping the entry opens the task page and hides the notice. Each shown
 * notice hides itself after three seconds unless onDetach cancels the pending hide first.
 */
package com.vallenix.zebra.live.module.sale.livetask

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.vallenix.zebra.live.commerce.R
import com.vallenix.zebra.live.commerce.databinding.MercLayoutLiveTaskBinding

class LiveTaskModuleView(val container: FrameLayout?, override var presenter: LiveTaskContract.ILiveTaskPresenter?,private val onBusinessVisibilityChanged: (Boolean) -> Unit = {}) :
    LiveTaskContract.ILiveTaskView {

    // Inflates the layout and attaches it to the container at construction, so the views exist
    // before any presenter call.
    private val binding = MercLayoutLiveTaskBinding.inflate(
        LayoutInflater.from(container?.context),
        container,
        true
    )
    // Holds the last visibility passed to showTaskEnter, starting hidden, so only changes are
    // reported.
    private var taskVisible = false

    // Uses a main-looper handler so the delayed hide updates views on the UI thread.
    private val noticeHandler = Handler(Looper.getMainLooper())

    private val noticeRunnable = Runnable {
        dismissNotice()
    }

    init {
        binding.liveTaskLayout.setOnClickListener {
            onTaskClick()
        }
    }

    private fun onTaskClick() {
        presenter?.gotoTaskWeb()
        hideTaskNotice()
    }



    override fun hideTaskNotice(){
            binding.mercLiveTaskNotice.visibility = View.GONE
            binding.liveTaskLayout.setBackgroundResource(0)
    }

    private fun dismissNotice() {
        binding.mercLiveTaskNotice.visibility = View.GONE
        binding.liveTaskLayout.setBackgroundResource(0)
    }

    override fun onDetach() {

        // Removes every pending post of the hide runnable, so none runs after detach.
        noticeHandler.removeCallbacks(noticeRunnable)
    }

    override fun setTaskCountDownText(countDownText: String) {
        binding.mercLiveTaskCountdown.text = countDownText
    }

    override fun showTaskEnter(taskVisible: Boolean, iconUrl:String?) {
        binding.liveTaskLayout.visibility = if (taskVisible) View.VISIBLE else View.GONE
        // The callback fires only on a real change: going from false to true reports once, and
        // repeated true calls report nothing.
        if (this.taskVisible != taskVisible) {
            this.taskVisible = taskVisible
            onBusinessVisibilityChanged(taskVisible)
        }
        if (taskVisible) {
            // 设置图标
            if (!iconUrl.isNullOrEmpty()){
                Glide.with(binding.root.context)
                    .asDrawable()
                    .load(iconUrl)
                    .into(binding.mercLiveTaskIcon)
            }

        }
    }

    override fun showTaskNotice(noticeText: String) {
            binding.mercLiveTaskNotice.visibility = View.VISIBLE
            binding.mercLiveTaskNoticeTitle.text = noticeText
            binding.liveTaskLayout.setBackgroundResource(R.drawable.merc_live_task_notice)
            // Hides the notice and clears the background after 3000 ms; each call posts its own
            // hide.
            noticeHandler.postDelayed(noticeRunnable, 3000)
    }
}
